/*
 * Connects the activity's presenter field to Moxy. getPresenterFields reports a single field named
 * presenter, typed DepartmentSelectionPresenter. Its bind stores the instance Moxy supplies into
 * the activity, and its providePresenter asks the activity's own providePresenter method for a new
 * instance.
 */
package com.branevia.iris.dynamicforms.ui.activity.property

import com.branevia.iris.dynamicforms.mvp.presentation.presenter.DepartmentSelectionPresenter

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `DepartmentsSelectionActivity$$PresentersBinder` :
    moxy.PresenterBinder<DepartmentsSelectionActivity>() {
    public override fun getPresenterFields(): List<PresenterField<in DepartmentsSelectionActivity>> {
        val presenters: MutableList<PresenterField<in DepartmentsSelectionActivity>> =
            ArrayList(1)
        presenters.add(PresenterBinder())
        return presenters
    }

    inner class PresenterBinder : PresenterField<DepartmentsSelectionActivity>("presenter",
        null, DepartmentSelectionPresenter::class.java
    ) {
        override fun bind(
            target: DepartmentsSelectionActivity,
            presenter: MvpPresenter<*>
        ) {
            target.presenter = presenter as DepartmentSelectionPresenter
        }

        override fun providePresenter(
            delegateTarget: DepartmentsSelectionActivity
        ): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }
}
