/*
 * Lets Moxy fill PmhFragment's @InjectPresenter field. One field named "presenter" is registered
 * for PmhPresenter, providePresenter creates a new PmhPresenter directly because the fragment
 * declares no @ProvidePresenter method, and bind casts the instance Moxy hands back and assigns
 * it.
 */
package com.branevia.iris.dynamicforms.ui.fragment

import com.branevia.iris.dynamicforms.mvp.presentation.presenter.PmhPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

// Moxy binder for the injected presenter field
class `PmhFragment$$PresentersBinder` : moxy.PresenterBinder<PmhFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in PmhFragment>> =
        mutableListOf<PresenterField<in PmhFragment>>().apply {
            add(PresenterBinder())
        }

    inner class PresenterBinder : PresenterField<PmhFragment>("presenter", null,
        PmhPresenter::class.java) {
        override fun bind(viewState: PmhFragment, presenter: MvpPresenter<*>) {
            viewState.presenter = presenter as PmhPresenter
        }

        override fun providePresenter(viewState: PmhFragment): MvpPresenter<*> =
            PmhPresenter()
    }
}
