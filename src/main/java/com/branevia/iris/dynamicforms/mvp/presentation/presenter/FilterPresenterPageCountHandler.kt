/*
 * Turns a document count reply into the presenter's pageCount. It then fetches documents on an io
 * thread and hands them, on the main thread, to FilterPresenterDocumentsHandler, which reaches the
 * presenter through this handler's outer.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.google.gson.JsonObject
import com.branevia.iris.dynamicforms.R

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class FilterPresenterPageCountHandler constructor(
    val outer: FilterPresenter, private val pageCode: String?,
    private val templateId: String, private val projectId: Long
) : (JsonObject) -> Unit {

    override fun invoke(it: JsonObject) {
        val count = it["count"].asLong.toInt()
        // documents are paged 25 per page
        outer.pageCount = if (count % 25 == 0) count / 25 else count / 25 + 1
        // This is a ceiling division: 50 gives 2 pages and 51 gives 3, while 0 gives 0, so the
        // view shows the no-documents failure and no request is made.
        if (outer.pageCount != 0) outer.getPagedDocuments(pageCode, templateId, projectId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(FilterPresenterDocumentsHandler(this))
        else outer.viewState.onLoadedFailed(outer.res.getString(R.string.no_docs_found))
    }
}
