/*
 * Callbacks a document-linking screen receives from its presenter; each call is queued per method
 * and replayed to views that attach later.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface LinkDocumentView: MvpView {

    fun onLoading() {}

    /**
     * Has no default body, so every implementer must override it, as with onLoadedFailed and
     * onError.
     */
    fun onDocumentsLoaded(
        documentsList: List<DocumentForm>
    )

    fun onDocumentLoaded(
        document: DocumentForm
    ) {
    }

    fun onLoadedFailed(error: String)

    fun onError(error: String)

    fun onLoadDocumentSuccess(filterDocument: ArrayList<Any>) {
    }
}
