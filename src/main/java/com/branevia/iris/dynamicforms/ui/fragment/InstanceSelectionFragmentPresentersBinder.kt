/*
 * Connects InstanceSelectionFragment to Moxy's presenter handling. It registers one PresenterField
 * for the fragment's "presenter" property, typed SettingsPresenter and with a null tag. Moxy gets
 * the instance through providePresenter, which delegates to the fragment's own factory method.
 * Moxy then hands that instance to bind, which stores it in the lateinit field.
 */
package com.branevia.iris.dynamicforms.ui.fragment

import com.branevia.iris.dynamicforms.mvp.presentation.presenter.SettingsPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

// Generated code from Moxy Compiler. Do not modify!
class `InstanceSelectionFragment$$PresentersBinder` : moxy.PresenterBinder<com.branevia.iris.dynamicforms.ui.fragment.InstanceSelectionFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in com.branevia.iris.dynamicforms.ui.fragment.InstanceSelectionFragment>> =
        arrayListOf<PresenterField<in com.branevia.iris.dynamicforms.ui.fragment.InstanceSelectionFragment>>(PresenterBinder())

    inner class PresenterBinder : PresenterField<com.branevia.iris.dynamicforms.ui.fragment.InstanceSelectionFragment>(
        "presenter",
        null,
        SettingsPresenter::class.java
    ) {

        override fun bind(target: com.branevia.iris.dynamicforms.ui.fragment.InstanceSelectionFragment, presenter: MvpPresenter<*>) {
            // The cast expects the instance that providePresenter built from the fragment's
            // SettingsPresenter factory.
            target.presenter = presenter as SettingsPresenter
        }

        override fun providePresenter(delegateTarget: com.branevia.iris.dynamicforms.ui.fragment.InstanceSelectionFragment): MvpPresenter<*> =
            delegateTarget.providePresenter()
    }
}
