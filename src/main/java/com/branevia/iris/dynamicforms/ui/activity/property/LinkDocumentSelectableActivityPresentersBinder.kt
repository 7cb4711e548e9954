/*
 * Lets Moxy fill LinkDocumentSelectableActivity's presenter field. The single field entry is named
 * presenter and has no tag; it gets its instance from the activity's providePresenter and stores
 * the presenter Moxy hands back into the lateinit field.
 */
package com.branevia.iris.dynamicforms.ui.activity.property

import com.branevia.iris.dynamicforms.mvp.presentation.presenter.LinkDocumentPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `LinkDocumentSelectableActivity$$PresentersBinder` :
    moxy.PresenterBinder<LinkDocumentSelectableActivity>() {
    override fun getPresenterFields(): List<PresenterField<in LinkDocumentSelectableActivity>> {
        val list = ArrayList<PresenterField<in LinkDocumentSelectableActivity>>(1)
        list.add(PresenterBinder())
        return list
    }
    inner class PresenterBinder :
        PresenterField<LinkDocumentSelectableActivity>("presenter", null, LinkDocumentPresenter::class.java)
    {
        override fun bind(`object`: LinkDocumentSelectableActivity, presenter: MvpPresenter<*>) {
            // The cast expects the LinkDocumentPresenter that this field's providePresenter
            // created.
            `object`.presenter = presenter as LinkDocumentPresenter
        }
        override fun providePresenter(`object`: LinkDocumentSelectableActivity): MvpPresenter<*> {
            return `object`.providePresenter()
        }
    }
}
