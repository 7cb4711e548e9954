/*
 * Moxy uses this binder to inject the activity's presenter: each getPresenterFields call returns
 * one new field, whose providePresenter asks the activity to build the presenter and whose bind
 * stores it in the activity.
 */
package com.branevia.iris.dynamicforms.ui.activity

import com.branevia.iris.dynamicforms.mvp.presentation.presenter.DynamicImageEditorPresenter

import moxy.MvpPresenter
import moxy.presenter.PresenterField

/**
 * Moxy binder that fills the "presenter" field with no tag, built by the activity's
 * providePresenter.
 */
class `DynamicImageEditorActivity$$PresentersBinder` : moxy.PresenterBinder<DynamicImageEditorActivity>() {

    inner class PresenterBinder : PresenterField<DynamicImageEditorActivity>("presenter", null, DynamicImageEditorPresenter::class.java) {
        override fun bind(target: DynamicImageEditorActivity, presenter: MvpPresenter<*>) {
            // The cast throws if the presenter given here is of another class.
            target.presenter = presenter as DynamicImageEditorPresenter
        }
        override fun providePresenter(delegated: DynamicImageEditorActivity): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in DynamicImageEditorActivity>> {
        return mutableListOf(PresenterBinder())
    }
}
