/*
 * Tells Moxy how to fill PathSelectionActivity's presenter field with a SettingsPresenter: the
 * single listed field object supplies the instance and assigns it once Moxy returns it.
 */
package com.branevia.iris.dynamicforms.ui.activity

import com.branevia.iris.dynamicforms.mvp.presentation.presenter.SettingsPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `PathSelectionActivity$$PresentersBinder` :
    moxy.PresenterBinder<PathSelectionActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in PathSelectionActivity>> =
        mutableListOf<PresenterField<in PathSelectionActivity>>(PresenterBinder())

    inner class PresenterBinder :
        PresenterField<PathSelectionActivity>("presenter", null, SettingsPresenter::class.java) {
        override fun bind(activity: PathSelectionActivity, presenter: MvpPresenter<*>) {
            activity.presenter = presenter as SettingsPresenter
        }

        // Builds the presenter directly rather than asking the activity, since the activity
        // declares no factory method of its own.
        override fun providePresenter(activity: PathSelectionActivity) =
            SettingsPresenter()
    }
}
