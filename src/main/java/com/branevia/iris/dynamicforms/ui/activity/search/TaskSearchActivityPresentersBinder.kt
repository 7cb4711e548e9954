/*
 * Wires the presenter field of TaskSearchActivity into Moxy by hand. A single PresenterField,
 * tagged "presenter" with a null second argument, gets a new instance from the activity's
 * providePresenter. Its bind method stores the instance Moxy returns into the lateinit field.
 */
package com.branevia.iris.dynamicforms.ui.activity.search

import com.branevia.iris.dynamicforms.mvp.presentation.presenter.TasksSearchPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `TaskSearchActivity$$PresentersBinder` : moxy.PresenterBinder<TaskSearchActivity>() {
    inner class PresenterBinder : PresenterField<TaskSearchActivity>("presenter", null,
        TasksSearchPresenter::class.java){
        override fun bind(activity: TaskSearchActivity, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if Moxy passes any presenter type other than
            // TasksSearchPresenter.
            activity.presenter = presenter as TasksSearchPresenter
        }

        override fun providePresenter(activity: TaskSearchActivity): MvpPresenter<*> {
            return activity.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in TaskSearchActivity>> {
        return mutableListOf(PresenterBinder())
    }


}
