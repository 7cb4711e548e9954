/*
 * Lets Moxy fill PathSelectionFragment's @InjectPresenter field. getPresenterFields registers one
 * field named "presenter" for SettingsPresenter, providePresenter routes creation through the
 * fragment's @ProvidePresenter method, and bind casts the instance Moxy hands back and assigns it.
 * The cast in bind relies on the presenter having come from that provider.
 */
package com.branevia.iris.dynamicforms.ui.fragment

import com.branevia.iris.dynamicforms.mvp.presentation.presenter.SettingsPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

// Moxy binder for the injected presenter field
class `PathSelectionFragment$$PresentersBinder` : moxy.PresenterBinder<PathSelectionFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in PathSelectionFragment>> =
        mutableListOf<PresenterField<in PathSelectionFragment>>().apply {
            add(
                PresenterBinder()
            )
        }

    inner class PresenterBinder : PresenterField<PathSelectionFragment>(
        "presenter",
        null,
        SettingsPresenter::class.java
    ) {
        override fun bind(viewState: PathSelectionFragment, presenter: MvpPresenter<*>) {
            viewState.presenter = presenter as SettingsPresenter
        }

        override fun providePresenter(viewState: PathSelectionFragment): MvpPresenter<*> =
            viewState.providePresenter()
    }
}
