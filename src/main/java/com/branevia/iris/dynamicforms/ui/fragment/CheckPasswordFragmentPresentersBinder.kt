/*
 * Tells Moxy how to fill CheckPasswordFragment's checkPasswordPresenter. A single PresenterField
 * names that field and creates a new CheckPasswordPresenter when Moxy asks for one. Its bind step
 * stores the presenter Moxy delivers into the lateinit field.
 */
package com.branevia.iris.dynamicforms.ui.fragment

import com.branevia.iris.dynamicforms.mvp.presentation.presenter.CheckPasswordPresenter

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `CheckPasswordFragment$$PresentersBinder` : PresenterBinder<CheckPasswordFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in CheckPasswordFragment>> =
        java.util.ArrayList<PresenterField<in CheckPasswordFragment>>(1).apply {
            add(CheckPasswordPresenterBinder())
        }

    inner class CheckPasswordPresenterBinder :
        PresenterField<CheckPasswordFragment>("checkPasswordPresenter", null, CheckPasswordPresenter::class.java) {
        override fun bind(target: CheckPasswordFragment, presenter: MvpPresenter<*>) {
            // The cast relies on Moxy delivering a presenter of the type this field declares.
            target.checkPasswordPresenter = presenter as CheckPasswordPresenter
        }

        override fun providePresenter(delegateTag: CheckPasswordFragment): MvpPresenter<*> = CheckPasswordPresenter()
    }
}
