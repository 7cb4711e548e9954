/*
 * Registers TemplateSelectionFragment's presenter with Moxy through a single PresenterField for
 * the field named presenter. providePresenter delegates to the fragment's createPresenter so the
 * presenter receives the navigation arguments. bind casts the result and assigns it to the
 * fragment's lateinit presenter.
 */
package com.branevia.iris.dynamicforms.ui.fragment

import com.branevia.iris.dynamicforms.mvp.presentation.presenter.TemplateSearchPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `TemplateSelectionFragment$$PresentersBinder` : moxy.PresenterBinder<TemplateSelectionFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in TemplateSelectionFragment>> =
        arrayListOf(PresenterBinder())

    inner class PresenterBinder : PresenterField<TemplateSelectionFragment>(
        "presenter",
        null,
        TemplateSearchPresenter::class.java
    ) {
        override fun bind(fragment: TemplateSelectionFragment, presenter: MvpPresenter<*>) {
            fragment.presenter = presenter as TemplateSearchPresenter
        }

        // createPresenter reads the fragment's navArgs, so the fragment's arguments must already
        // be set when Moxy calls this.
        override fun providePresenter(fragment: TemplateSelectionFragment): MvpPresenter<*> =
            fragment.createPresenter()
    }
}
