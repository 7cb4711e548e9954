/*
 * Wires the presenter field of UserSearchActivity into Moxy by hand. A single PresenterField,
 * tagged "presenter" with a null second argument, gets a new instance from the activity's
 * createPresenter. Its bind method writes the instance Moxy returns into the lateinit field.
 */
package com.branevia.iris.dynamicforms.ui.activity.search

import com.branevia.iris.dynamicforms.mvp.presentation.presenter.UserSearchPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `UserSearchActivity$$PresentersBinder` : moxy.PresenterBinder<UserSearchActivity>() {
    inner class PresenterBinder : PresenterField<UserSearchActivity>("presenter", null,
        UserSearchPresenter::class.java){
        override fun bind(activity: UserSearchActivity, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if Moxy passes any presenter type other than
            // UserSearchPresenter.
            activity.presenter = presenter as UserSearchPresenter
        }

        override fun providePresenter(activity: UserSearchActivity): MvpPresenter<*> {
            return activity.createPresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in UserSearchActivity>> {
        return mutableListOf(PresenterBinder())
    }


}
