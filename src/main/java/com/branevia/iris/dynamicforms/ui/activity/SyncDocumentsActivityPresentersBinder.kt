/*
 * Connects the Moxy presenter to SyncDocumentsActivity by registering one presenter field, named
 * syncDocumentsPresenter. The field creates the presenter through the activity's providePresenter,
 * which reads the intent extras. It then binds the result by assigning it to the activity's
 * lateinit syncDocumentsPresenter property.
 */
package com.branevia.iris.dynamicforms.ui.activity

import com.branevia.iris.dynamicforms.mvp.presentation.presenter.SyncDocumentsPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `SyncDocumentsActivity$$PresentersBinder` : PresenterBinder<SyncDocumentsActivity>() {

    override fun getPresenterFields(): List<PresenterField<in SyncDocumentsActivity>> {
        val presenters: MutableList<PresenterField<in SyncDocumentsActivity>> = ArrayList(1)

        presenters.add(SyncDocumentsPresenterBinder())
        return presenters
    }

    inner class SyncDocumentsPresenterBinder : PresenterField<SyncDocumentsActivity>
            (PRESENTER, null, SyncDocumentsPresenter::class.java) {
        public override fun providePresenter(delegateView: SyncDocumentsActivity): MvpPresenter<*> {
             return delegateView.providePresenter()
        }

        public override fun bind(delegateView: SyncDocumentsActivity, presenter: MvpPresenter<*>) {
            // After this assignment, onResume can safely call fetchLocalDocuments on the lateinit
            // property.
            delegateView.syncDocumentsPresenter = presenter as SyncDocumentsPresenter
        }
    }

    companion object {
        private const val PRESENTER = "syncDocumentsPresenter"
    }
}
