/*
 * Tells Moxy how to fill CheckPinCodeFragment's checkPinCodePresenter. A single PresenterField
 * names that field and creates a new CheckPinCodePresenter when Moxy asks for one. Its bind step
 * stores the presenter Moxy delivers into the lateinit field.
 */
package com.branevia.iris.dynamicforms.ui.fragment

import com.branevia.iris.dynamicforms.mvp.presentation.presenter.CheckPinCodePresenter

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `CheckPinCodeFragment$$PresentersBinder` : PresenterBinder<CheckPinCodeFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in CheckPinCodeFragment>> =
        java.util.ArrayList<PresenterField<in CheckPinCodeFragment>>(1).apply {
            add(CheckPinCodePresenterBinder())
        }

    inner class CheckPinCodePresenterBinder :
        PresenterField<CheckPinCodeFragment>("checkPinCodePresenter", null, CheckPinCodePresenter::class.java) {
        override fun bind(target: CheckPinCodeFragment, presenter: MvpPresenter<*>) {
            // The cast relies on Moxy delivering a presenter of the type this field declares.
            target.checkPinCodePresenter = presenter as CheckPinCodePresenter
        }

        override fun providePresenter(delegateTag: CheckPinCodeFragment): MvpPresenter<*> = CheckPinCodePresenter()
    }
}
