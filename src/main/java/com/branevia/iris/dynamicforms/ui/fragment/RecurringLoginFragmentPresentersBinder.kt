/*
 * Connects RecurringLoginFragment's single presenter field to Moxy under the name "presenter" with
 * type LoginPresenter. Moxy gets a new instance through the fragment's own providePresenter. bind
 * then writes it into the fragment's lateinit field, so that field can be read only after binding.
 */
package com.branevia.iris.dynamicforms.ui.fragment

import com.branevia.iris.dynamicforms.mvp.presentation.presenter.LoginPresenter

class `RecurringLoginFragment$$PresentersBinder` : moxy.PresenterBinder<com.branevia.iris.dynamicforms.ui.fragment.RecurringLoginFragment>() {
    override fun getPresenterFields(): MutableList<moxy.presenter.PresenterField<in com.branevia.iris.dynamicforms.ui.fragment.RecurringLoginFragment>> {
        return mutableListOf(PresenterBinder())
    }

    inner class PresenterBinder : moxy.presenter.PresenterField<com.branevia.iris.dynamicforms.ui.fragment.RecurringLoginFragment>(
            "presenter",
            null,
            LoginPresenter::class.java
    ) {
        override fun bind(target: com.branevia.iris.dynamicforms.ui.fragment.RecurringLoginFragment, presenter: moxy.MvpPresenter<*>) {
            // The cast relies on Moxy handing back the presenter this field provided.
            target.presenter = presenter as LoginPresenter
        }

        override fun providePresenter(delegateProvider: com.branevia.iris.dynamicforms.ui.fragment.RecurringLoginFragment): moxy.MvpPresenter<*> {
            return delegateProvider.providePresenter()
        }
    }
}
