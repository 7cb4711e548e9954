/*
 * Tells Moxy how to fill CompanySearchActivity's presenter: getPresenterFields returns one field
 * entry, whose providePresenter has the activity build the presenter and whose bind stores the
 * instance Moxy returns back into the activity.
 */
package com.branevia.iris.dynamicforms.ui.activity.search

import com.branevia.iris.dynamicforms.mvp.presentation.presenter.CompanySearchPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `CompanySearchActivity$$PresentersBinder` : moxy.PresenterBinder<CompanySearchActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<in CompanySearchActivity>> = mutableListOf(
            PresenterBinder()
    )

    inner class PresenterBinder : PresenterField<CompanySearchActivity>("presenter", null, CompanySearchPresenter::class.java) {

        override fun bind(target: CompanySearchActivity, presenter: MvpPresenter<*>) {
            // Throws ClassCastException if Moxy passes a presenter of another type.
            target.presenter = presenter as CompanySearchPresenter
        }

        override fun providePresenter(target: CompanySearchActivity): MvpPresenter<*> {
            return target.providePresenter()
        }
    }
}
