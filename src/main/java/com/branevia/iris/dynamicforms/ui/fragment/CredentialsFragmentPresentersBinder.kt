/*
 * Connects CredentialsFragment to Moxy's presenter handling. It declares one field named
 * "presenter" of type LoginPresenter and has Moxy obtain instances through the fragment's
 * providePresenter. bind then writes the instance into the fragment's lateinit property.
 */
package com.branevia.iris.dynamicforms.ui.fragment

import com.branevia.iris.dynamicforms.mvp.presentation.presenter.LoginPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `CredentialsFragment$$PresentersBinder` : moxy.PresenterBinder<CredentialsFragment>() {

    inner class PresenterBinder : PresenterField<CredentialsFragment>(
        "presenter",
        null,
        LoginPresenter::class.java
    ) {
        override fun bind(target: CredentialsFragment, presenter: MvpPresenter<*>) {
            // The cast throws if Moxy supplies a presenter of any other type.
            target.presenter = presenter as LoginPresenter
        }

        override fun providePresenter(delegateTarget: CredentialsFragment): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }

    override fun getPresenterFields(): List<PresenterField<in CredentialsFragment>> =
        listOf(PresenterBinder())
}
