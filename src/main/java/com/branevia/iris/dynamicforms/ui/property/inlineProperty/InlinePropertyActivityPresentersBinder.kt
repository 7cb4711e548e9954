/*
 * Attaches a DocumentPresenter to InlinePropertyActivity for Moxy. getPresenterFields returns one
 * field binder. Its providePresenter gets the instance from the activity's @ProvidePresenter
 * method, and its bind stores that instance in documentPresenter.
 */
package com.branevia.iris.dynamicforms.ui.property.inlineProperty

import com.branevia.iris.dynamicforms.mvp.presentation.presenter.DocumentPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

// Generated code from Moxy

@Suppress("DEPRECATION")
class `InlinePropertyActivity$$PresentersBinder` : PresenterBinder<InlinePropertyActivity>() {
    override fun getPresenterFields(): List<PresenterField<in InlinePropertyActivity>> {
        // Capacity 1 matches the single presenter field.
        val presenters = ArrayList<PresenterField<in InlinePropertyActivity>>(1)

        presenters.add(DocumentPresenterBinder())

        return presenters
    }

    /** Binder for presenter [InlinePropertyActivity.documentPresenter] of [InlinePropertyActivity]  */

    inner class DocumentPresenterBinder :
            PresenterField<InlinePropertyActivity>("documentPresenter", null, DocumentPresenter::class.java) {
        override fun bind(target: InlinePropertyActivity, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter below always returns a DocumentPresenter.
            target.documentPresenter = presenter as DocumentPresenter
        }

        override fun providePresenter(delegateTarget: InlinePropertyActivity): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }
}
