/*
 * Connects the activity's two Moxy presenter fields to their factories. getPresenterFields returns
 * one PresenterField per field. When Moxy needs a presenter, that field calls the activity's own
 * factory method, and bind assigns the presenter it gets back into the matching lateinit property
 * by casting it to the field's declared class.
 */
package com.branevia.iris.dynamicforms.ui.activity

import com.branevia.iris.dynamicforms.mvp.presentation.presenter.CreateDocumentPresenter
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.DocumentPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

/**
 * The field names in each PresenterField constructor match the activity's presenter and
 * documentPresenter properties.
 */
class `CreateDocumentActivity$$PresentersBinder` : moxy.PresenterBinder<CreateDocumentActivity>() {

    override fun getPresenterFields() =
        listOf(PresenterBinder(), DocumentPresenterBinder())

    inner class PresenterBinder : PresenterField<CreateDocumentActivity>(
        "presenter", null, CreateDocumentPresenter::class.java
    ) {
        override fun bind(target: CreateDocumentActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as CreateDocumentPresenter
        }

        override fun providePresenter(delegate: CreateDocumentActivity): MvpPresenter<*> {
            return delegate.createPresenter()
        }
    }

    inner class DocumentPresenterBinder : PresenterField<CreateDocumentActivity>(
        "documentPresenter", null, DocumentPresenter::class.java
    ) {
        override fun bind(target: CreateDocumentActivity, presenter: MvpPresenter<*>) {
            target.documentPresenter = presenter as DocumentPresenter
        }

        override fun providePresenter(delegate: CreateDocumentActivity): MvpPresenter<*> {
            return delegate.providePresenter()
        }
    }
}
