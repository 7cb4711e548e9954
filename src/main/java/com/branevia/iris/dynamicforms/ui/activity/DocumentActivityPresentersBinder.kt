/*
 * A Moxy presenter binder for DocumentActivity with a single field tagged "presenter". When Moxy
 * needs a presenter for that field, it creates a DocumentPresenter through providePresenter. It
 * then hands the presenter to bind, which casts it and stores it on the activity.
 */
package com.branevia.iris.dynamicforms.ui.activity

import com.branevia.iris.dynamicforms.mvp.presentation.presenter.DocumentPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `DocumentActivity$$PresentersBinder` : moxy.PresenterBinder<DocumentActivity>() {

    override fun getPresenterFields() = mutableListOf<PresenterField<DocumentActivity>>(
            PresenterBinder());

    inner class PresenterBinder : PresenterField<DocumentActivity>(
            "presenter", null,
            DocumentPresenter::class.java
    ) {
        override fun bind(target: DocumentActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as DocumentPresenter
        }

        override fun providePresenter(target: DocumentActivity) = DocumentPresenter()
    }
}
