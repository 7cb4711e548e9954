/*
 * Connects ResetPinCodeFragment to Moxy's presenter handling. The list holds one PresenterField
 * for the field named resetPinCodePresenter. Its providePresenter creates a new
 * ResetPinCodePresenter with no arguments, and its bind stores the presenter it is given in the
 * fragment's lateinit field.
 */
package com.branevia.iris.dynamicforms.ui.fragment

import com.branevia.iris.dynamicforms.mvp.presentation.presenter.ResetPinCodePresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `ResetPinCodeFragment$$PresentersBinder` : PresenterBinder<ResetPinCodeFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in ResetPinCodeFragment>> =
        arrayListOf(ResetPinCodePresenterBinder())

    inner class ResetPinCodePresenterBinder : PresenterField<ResetPinCodeFragment>(
        "resetPinCodePresenter",
        null,
        ResetPinCodePresenter::class.java
    ) {
        override fun bind(fragment: ResetPinCodeFragment, presenter: MvpPresenter<*>) {
            // Throws ClassCastException if the presenter supplied is not a ResetPinCodePresenter.
            fragment.resetPinCodePresenter = presenter as ResetPinCodePresenter
        }

        override fun providePresenter(fragment: ResetPinCodeFragment): MvpPresenter<*> =
            ResetPinCodePresenter()
    }
}
