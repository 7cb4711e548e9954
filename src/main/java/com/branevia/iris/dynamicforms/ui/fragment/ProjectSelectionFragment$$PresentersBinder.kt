/*
 * Connects ProjectSelectionFragment to its ProjectSearchPresenter through Moxy. getPresenterFields
 * returns one field descriptor. Its providePresenter asks the fragment's createPresenter for an
 * instance, and its bind writes the presenter Moxy supplies into the fragment's presenter
 * property.
 */
package com.branevia.iris.dynamicforms.ui.fragment

import com.branevia.iris.dynamicforms.mvp.presentation.presenter.ProjectSearchPresenter

import moxy.MvpPresenter
import moxy.presenter.PresenterField

// default generated moxy presenter binder
class `ProjectSelectionFragment$$PresentersBinder` : moxy.PresenterBinder<ProjectSelectionFragment>() {

    inner class PresenterBinder : PresenterField<ProjectSelectionFragment>("presenter", null, ProjectSearchPresenter::class.java) {
        override fun bind(target: ProjectSelectionFragment, presenter: MvpPresenter<*>) {
            // The unchecked cast holds because providePresenter only ever yields a
            // ProjectSearchPresenter.
            target.presenter = presenter as ProjectSearchPresenter
        }

        override fun providePresenter(delegateTarget: ProjectSelectionFragment): MvpPresenter<*> {
            return delegateTarget.createPresenter()
        }
    }


    override fun getPresenterFields(): List<PresenterField<in ProjectSelectionFragment>> {
        val presenters = ArrayList<PresenterField<in ProjectSelectionFragment>>(1)
        presenters.add(PresenterBinder())
        return presenters
    }
}
