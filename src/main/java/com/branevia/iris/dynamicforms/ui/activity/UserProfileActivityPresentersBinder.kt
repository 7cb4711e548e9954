/*
 * Moxy presenter binder for UserProfileActivity that registers a single field,
 * userProfilePresenter. Its binder gets a new instance from the activity's providePresenter and
 * later writes the presenter back into that field.
 */
package com.branevia.iris.dynamicforms.ui.activity

import com.branevia.iris.dynamicforms.mvp.presentation.presenter.UserProfilePresenter

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `UserProfileActivity$$PresentersBinder` : PresenterBinder<UserProfileActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<in UserProfileActivity?>> {
        val list: MutableList<PresenterField<in UserProfileActivity?>> = ArrayList(1)
        list.add(UserProfilePresenterBinder())
        return list
    }

    inner class UserProfilePresenterBinder : PresenterField<UserProfileActivity?>("userProfilePresenter", null, UserProfilePresenter::class.java) {
        override fun bind(target: UserProfileActivity?, presenter: MvpPresenter<*>) {
            // Assumes a non-null target; the cast holds because this field was declared with the
            // UserProfilePresenter type.
            target!!.userProfilePresenter = presenter as UserProfilePresenter
        }

        override fun providePresenter(delegateHost: UserProfileActivity?): MvpPresenter<*> {
            return delegateHost!!.providePresenter()
        }
    }
}
