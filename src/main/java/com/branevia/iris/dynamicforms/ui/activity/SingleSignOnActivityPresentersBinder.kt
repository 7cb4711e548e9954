/*
 * Links SingleSignOnActivity's presenter field to Moxy. Its one field descriptor names
 * "presenter", makes the instance through the activity's providePresenter and assigns it back in
 * bind.
 */
package com.branevia.iris.dynamicforms.ui.activity

import com.branevia.iris.dynamicforms.mvp.presentation.presenter.AuthHistory

import java.util.ArrayList

import moxy.MvpPresenter
import moxy.presenter.PresenterField

open class `SingleSignOnActivity$$PresentersBinder` : moxy.PresenterBinder<SingleSignOnActivity>() {
    open inner class PresenterBinder: PresenterField<SingleSignOnActivity>(
        "presenter",
        null,
        AuthHistory::class.java
    ) {

        override fun bind(target: SingleSignOnActivity, presenter: MvpPresenter<*>) {
            // The cast assumes Moxy passes the AuthHistory instance that providePresenter created.
            target.presenter = presenter as AuthHistory
        }

        override fun providePresenter(target: SingleSignOnActivity): MvpPresenter<*> {
            return target.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in SingleSignOnActivity>> {
        // Capacity 1 matches the single presenter field.
        val presenters = ArrayList<PresenterField<in SingleSignOnActivity>>(1)
        presenters.add(PresenterBinder())
        return presenters
    }
}
