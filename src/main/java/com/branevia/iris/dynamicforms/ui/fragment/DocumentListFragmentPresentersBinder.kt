/*
 * Binds a DocumentListPresenter into DocumentListFragment for Moxy: getPresenterFields returns one
 * field descriptor, whose providePresenter builds the presenter and whose bind assigns it to the
 * fragment.
 */
package com.branevia.iris.dynamicforms.ui.fragment

import com.branevia.iris.dynamicforms.mvp.presentation.presenter.DocumentListPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

/**
 * The fragment's presenter property must stay writable from here, because bind assigns it after
 * the presenter is created.
 */
class `DocumentListFragment$$PresentersBinder`: moxy.PresenterBinder<DocumentListFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in DocumentListFragment>> {
        return mutableListOf<PresenterField<in DocumentListFragment>>(
            PresenterBinder())
    }

    inner class PresenterBinder: PresenterField<DocumentListFragment>(
        "presenter", null, DocumentListPresenter::class.java
    ) {
        override fun bind(targetView: DocumentListFragment, presenter: MvpPresenter<*>) {
            // The cast fails if Moxy passes in any other presenter type.
            targetView.presenter = presenter as DocumentListPresenter
        }

        override fun providePresenter(delegateView: DocumentListFragment): MvpPresenter<*> {
            // The fragment has no @ProvidePresenter method, so the presenter is built directly.
            return DocumentListPresenter()
        }
    }
}
