/*
 * Tells Moxy how to fill PageSelectionFragment's single presenter field. The binder returns one
 * PresenterField, which creates the presenter through the fragment's providePresenter and then
 * assigns it to the fragment's presenter property.
 */
package com.branevia.iris.dynamicforms.ui.fragment

import com.branevia.iris.dynamicforms.mvp.presentation.presenter.PageSearchPresenter

import java.util.ArrayList

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `PageSelectionFragment$$PresentersBinder` : moxy.PresenterBinder<PageSelectionFragment>() {
    override fun getPresenterFields(): List<PresenterField<in PageSelectionFragment>> {
        // A capacity of 1 matches the one presenter field that the fragment declares.
        val presenters = ArrayList<PresenterField<in PageSelectionFragment>>(1)
        presenters.add(PresenterBinder())
        return presenters
    }

    inner class PresenterBinder : PresenterField<PageSelectionFragment>(
        "presenter",
        null,
        PageSearchPresenter::class.java
    ) {
        override fun bind(delegated: PageSelectionFragment, presenter: MvpPresenter<*>) {
            delegated.presenter = presenter as PageSearchPresenter
        }

        /**
         * Delegating to the fragment makes the presenter receive the project taken from the
         * navigation arguments.
         */
        override fun providePresenter(delegated: PageSelectionFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
