/*
 * Tells Moxy how to fill the activity's presenter field: one PresenterField named "presenter",
 * with no tag, of type WorkflowStatesPresenter. Moxy asks providePresenter for a new instance,
 * which defers to the activity's createPresenter. Then bind assigns that instance to the
 * activity's lateinit property.
 */
package com.branevia.iris.dynamicforms.ui.activity.search

import com.branevia.iris.dynamicforms.mvp.presentation.presenter.WorkflowStatesPresenter

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `WorkflowStatesSearchActivity$$PresentersBinder`:
    moxy.PresenterBinder<WorkflowStatesSearchActivity>() {

    override fun getPresenterFields() = mutableListOf<PresenterField<in WorkflowStatesSearchActivity>>()
        .apply {
            add(PresenterBinder())
        }

    inner class PresenterBinder: PresenterField<WorkflowStatesSearchActivity>("presenter", null,
        WorkflowStatesPresenter::class.java) {
        override fun bind(target: WorkflowStatesSearchActivity?, presenter: MvpPresenter<*>?) {
            target!!.presenter = presenter as WorkflowStatesPresenter
        }

        override fun providePresenter(delegateView: WorkflowStatesSearchActivity?)
            = delegateView!!.createPresenter()
    }
}
