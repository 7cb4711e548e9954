/*
 * Wires TaskListActivity's presenter field into Moxy. One PresenterField names the field
 * "presenter" with a null tag and the TaskListPresenter class. It creates the instance through the
 * activity's providePresenter and assigns it to the lateinit field in bind.
 */
package com.branevia.iris.dynamicforms.ui.activity.property

import com.branevia.iris.dynamicforms.mvp.presentation.presenter.TaskListPresenter

import moxy.MvpPresenter
import moxy.presenter.PresenterField

open class `TaskListActivity$$PresentersBinder` : moxy.PresenterBinder<TaskListActivity>() {

        inner class PresenterBinder : PresenterField<TaskListActivity>(
                "presenter",
                null,
                TaskListPresenter::class.java
        ){
                override fun bind(view: TaskListActivity, presenter: MvpPresenter<*>) {
                        (view as TaskListActivity).presenter = (presenter as TaskListPresenter)
                }

                override fun providePresenter(view: TaskListActivity): MvpPresenter<*> {
                        return (view as TaskListActivity).providePresenter()
                }
        }

        /**
         * A new list is returned on each call, sized for its single entry.
         */
        override fun getPresenterFields():MutableList<PresenterField<in TaskListActivity>> {
                val presenters = ArrayList<PresenterField<in TaskListActivity>>(1)
                presenters.add(PresenterBinder())
                return presenters
        }
}
