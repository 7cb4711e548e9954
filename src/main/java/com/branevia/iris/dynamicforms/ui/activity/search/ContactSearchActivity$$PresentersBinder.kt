/*
 * Lets Moxy fill ContactSearchActivity's presenter field: the single entry from getPresenterFields
 * creates the presenter through the activity's providePresenter, and bind puts the instance Moxy
 * supplies into the activity's field.
 */
package com.branevia.iris.dynamicforms.ui.activity.search

import com.branevia.iris.dynamicforms.mvp.presentation.presenter.ContactSearchPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `ContactSearchActivity$$PresentersBinder` : moxy.PresenterBinder<ContactSearchActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<in ContactSearchActivity>> = mutableListOf(
            PresenterBinder()
    )

    inner class PresenterBinder : PresenterField<ContactSearchActivity>("presenter", null, ContactSearchPresenter::class.java) {

        override fun bind(target: ContactSearchActivity, presenter: MvpPresenter<*>) {
            // A presenter of any other type makes this cast throw ClassCastException.
            target.presenter = presenter as ContactSearchPresenter
        }

        override fun providePresenter(target: ContactSearchActivity): MvpPresenter<*> {
            return target.providePresenter()
        }
    }
}
