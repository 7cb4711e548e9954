/*
 * Maps CountrySearchActivity's presenter for Moxy: getPresenterFields exposes one field,
 * providePresenter delegates creation to the activity, and bind assigns the instance Moxy hands
 * over to the activity's presenter property.
 */
package com.branevia.iris.dynamicforms.ui.activity.search

import com.branevia.iris.dynamicforms.mvp.presentation.presenter.CountrySearchPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `CountrySearchActivity$$PresentersBinder` : moxy.PresenterBinder<CountrySearchActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<in CountrySearchActivity>> = mutableListOf(
            PresenterBinder()
    )

    inner class PresenterBinder : PresenterField<CountrySearchActivity>("presenter", null, CountrySearchPresenter::class.java) {

        override fun bind(target: CountrySearchActivity, presenter: MvpPresenter<*>) {
            // The downcast throws ClassCastException for anything other than a
            // CountrySearchPresenter.
            target.presenter = presenter as CountrySearchPresenter
        }

        override fun providePresenter(target: CountrySearchActivity): MvpPresenter<*> {
            return target.providePresenter()
        }
    }
}
