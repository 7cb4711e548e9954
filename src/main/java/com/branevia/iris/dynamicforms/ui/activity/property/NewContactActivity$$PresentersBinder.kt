/*
 * Supplies Moxy with a single presenter field for NewContactActivity. Its providePresenter
 * delegates to the activity's own factory method, and its bind casts the created presenter and
 * stores it in the activity's presenter property.
 */
package com.branevia.iris.dynamicforms.ui.activity.property

import com.branevia.iris.dynamicforms.mvp.presentation.presenter.NewContactPresenter

import moxy.MvpPresenter
import moxy.presenter.PresenterField

// Moxy finds this binder by its class name
class `NewContactActivity$$PresentersBinder` : moxy.PresenterBinder<NewContactActivity>() {
    public override fun getPresenterFields(): MutableList<PresenterField<in NewContactActivity>> {
        val presenters = mutableListOf<PresenterField<in NewContactActivity>>()

        presenters += PresenterBinder()
        return presenters
    }

    inner class PresenterBinder : PresenterField<NewContactActivity>("presenter", null,
        NewContactPresenter::class.java) {
        public override fun bind(target: NewContactActivity, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if anything other than a NewContactPresenter is
            // passed in.
            target.presenter = presenter as NewContactPresenter
        }

        public override fun providePresenter(delegated: NewContactActivity): MvpPresenter<*> =
            delegated.providePresenter()
    }
}
