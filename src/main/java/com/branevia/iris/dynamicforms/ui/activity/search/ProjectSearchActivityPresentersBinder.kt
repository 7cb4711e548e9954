/*
 * Wires the presenter field of ProjectSearchActivity into Moxy by hand. A single PresenterField,
 * tagged "presenter" with a null second argument, asks the activity's createPresenter for a new
 * instance. Its bind method writes the instance Moxy hands back into the lateinit field.
 */
package com.branevia.iris.dynamicforms.ui.activity.search

import com.branevia.iris.dynamicforms.mvp.presentation.presenter.ProjectSearchPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `ProjectSearchActivity$$PresentersBinder` : moxy.PresenterBinder<ProjectSearchActivity>() {
    inner class PresenterBinder : PresenterField<ProjectSearchActivity>("presenter", null,
        ProjectSearchPresenter::class.java){
        override fun bind(activity: ProjectSearchActivity, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if Moxy passes any presenter type other than
            // ProjectSearchPresenter.
            activity.presenter = presenter as ProjectSearchPresenter
        }

        override fun providePresenter(activity: ProjectSearchActivity): MvpPresenter<*> {
            return activity.createPresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in ProjectSearchActivity>> {
        return mutableListOf(PresenterBinder())
    }


}
