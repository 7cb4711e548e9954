/*
 * Lets Moxy attach the presenter to ForgotPasswordFragment. The single field descriptor names the
 * presenter property and asks the fragment's providePresenter for a new instance. Its bind method
 * then stores the instance Moxy hands back in the fragment's lateinit field.
 */
package com.branevia.iris.dynamicforms.ui.fragment

import com.branevia.iris.dynamicforms.mvp.presentation.presenter.ForgotPasswordPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `ForgotPasswordFragment$$PresentersBinder` : moxy.PresenterBinder<ForgotPasswordFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in ForgotPasswordFragment>> {
        return mutableListOf<PresenterField<in ForgotPasswordFragment>>().apply {
            add(PresenterBinder())
        }
    }

    inner class PresenterBinder : PresenterField<ForgotPasswordFragment>(
            "presenter",
            null,
            ForgotPasswordPresenter::class.java) {

        override fun bind(target: ForgotPasswordFragment, presenter: MvpPresenter<*>) {
            // The cast holds for instances built by providePresenter, which returns a
            // ForgotPasswordPresenter.
            target.presenter = presenter as ForgotPasswordPresenter
        }

        override fun providePresenter(delegateTag: ForgotPasswordFragment): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}
