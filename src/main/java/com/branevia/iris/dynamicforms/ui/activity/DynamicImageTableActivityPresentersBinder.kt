/*
 * Lets Moxy fill and create the activity's presenter. PresenterBinder casts the presenter Moxy
 * supplies into the activity's presenter field. It asks the activity's providePresenter for new
 * instances, so each is built from the intent's model id. getPresenterFields returns this one
 * binder.
 */
package com.branevia.iris.dynamicforms.ui.activity

import com.branevia.iris.dynamicforms.mvp.presentation.presenter.DynamicImageTablePresenter

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `DynamicImageTableActivity$$PresentersBinder` : moxy.PresenterBinder<DynamicImageTableActivity>() {

    inner class PresenterBinder : PresenterField<DynamicImageTableActivity>("presenter", null, DynamicImageTablePresenter::class.java) {
        override fun bind(target: DynamicImageTableActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as DynamicImageTablePresenter
        }
        override fun providePresenter(delegated: DynamicImageTableActivity): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in DynamicImageTableActivity>> {
        return mutableListOf(PresenterBinder())
    }
}
