/*
 * Supplies Moxy with the one presenter field of AttachmentPropertyView: named "presenter", it
 * builds a new CreateAttachmentPresenter on request and writes the presenter Moxy passes back into
 * the view's presenter property.
 */
package com.branevia.iris.dynamicforms.ui.property

import com.branevia.iris.dynamicforms.mvp.presentation.presenter.CreateAttachmentPresenter

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `AttachmentPropertyView$$PresentersBinder` :
    moxy.PresenterBinder<AttachmentPropertyView>() {

    override fun getPresenterFields(): MutableList<PresenterField<in AttachmentPropertyView>> {
        val presenters: ArrayList<PresenterField<in AttachmentPropertyView>> =
            ArrayList(1)
        presenters.add(PresenterBinder())
        return presenters
    }

    inner class PresenterBinder : PresenterField<AttachmentPropertyView>(
        "presenter", null, CreateAttachmentPresenter::class.java
    ) {
        override fun bind(view: AttachmentPropertyView, presenter: MvpPresenter<*>) {
            // The cast assumes Moxy hands back the CreateAttachmentPresenter built by
            // providePresenter; a presenter of any other type throws ClassCastException.
            view.presenter = presenter as CreateAttachmentPresenter
        }

        override fun providePresenter(view: AttachmentPropertyView): MvpPresenter<*> {
            return CreateAttachmentPresenter()
        }
    }
}
