/*
 * Handles a paged documents reply: a non-null body is saved through the presenter's databaseModel
 * and reported to the view as the current page out of pageCount, while a null response or body
 * shows the no-documents failure. Paging state lives on the presenter, reached through
 * outer.outer.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm

import io.reactivex.functions.Consumer

import retrofit2.Response

class FilterPresenterDocumentsHandler constructor(private val outer: FilterPresenterPageCountHandler) :
    Consumer<Response<List<DocumentForm>>?> {

    override fun accept(it: Response<List<DocumentForm>>?) {
        it?.body()?.let {
            outer.outer.databaseModel.updateDocuments(it)
            // The view is told before the reset, so on the last page it still sees 4 of 4.
            outer.outer.viewState.onPageLoaded(outer.outer.currentPageNumber, outer.outer.pageCount)
            // last page reached: reset paging
            if (outer.outer.currentPageNumber == outer.outer.pageCount) {
                outer.outer.currentPageNumber = 0
                outer.outer.pageCount = 0
            }
        } ?: outer.outer.viewState.onLoadedFailed(outer.outer.res.getString(R.string.no_docs_found))
    }
}
