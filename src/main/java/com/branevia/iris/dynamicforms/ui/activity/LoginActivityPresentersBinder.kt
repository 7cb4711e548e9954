/*
 * Tells Moxy how to fill LoginActivity's presenter field: the one listed field object creates the
 * presenter through the activity's providePresenter and, once Moxy hands it back, casts and
 * assigns it.
 */
package com.branevia.iris.dynamicforms.ui.activity

import com.branevia.iris.dynamicforms.mvp.presentation.presenter.LoginPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `LoginActivity$$PresentersBinder` : moxy.PresenterBinder<LoginActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in LoginActivity>> {
        return mutableListOf<PresenterField<in LoginActivity>>(
            PresenterBinder()
        )
    }

    inner class PresenterBinder : PresenterField<LoginActivity>("presenter", null, LoginPresenter::class.java) {
        override fun bind(activity: LoginActivity, presenter: MvpPresenter<*>) {
            // The cast relies on Moxy passing back the presenter made for this field.
            activity.presenter = presenter as LoginPresenter
        }

        override fun providePresenter(activity: LoginActivity) = activity.providePresenter()
    }
}
