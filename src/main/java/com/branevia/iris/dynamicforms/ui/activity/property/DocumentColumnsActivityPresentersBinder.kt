/*
 * Tells Moxy that the activity has one presenter field, "presenter", of type DocumentColumns and
 * with no tag. Moxy creates the instance through the activity's providePresenter, then hands it to
 * bind.
 */
package com.branevia.iris.dynamicforms.ui.activity.property

import com.branevia.iris.dynamicforms.mvp.presentation.presenter.DocumentColumns
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `DocumentColumnsActivity$$PresentersBinder` : moxy.PresenterBinder<DocumentColumnsActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in DocumentColumnsActivity>> {
        return arrayListOf(PresenterBinder())
    }
    @Suppress("UNCHECKED_CAST")
    inner class PresenterBinder :
        PresenterField<DocumentColumnsActivity>("presenter", null, DocumentColumns::class.java) {
        override fun bind(target: DocumentColumnsActivity, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter always returns DocumentColumns.
            target.presenter= presenter as DocumentColumns
        }
        override fun providePresenter(delegateTarget: DocumentColumnsActivity): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }

}
