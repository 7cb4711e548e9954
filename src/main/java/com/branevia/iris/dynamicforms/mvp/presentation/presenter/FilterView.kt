/*
 * Declares the callbacks a presenter drives on the filter screen: loading, document count, form
 * load success or failure, filters, a saved pinned filter and paging.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.google.gson.JsonArray
import com.branevia.iris.dynamicforms.mvp.data.PinnedFilter
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonProperty
import com.branevia.iris.dynamicforms.mvp.data.wrapper.DocSettingsWrapper
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * View callbacks for the filter screen
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface FilterView : MvpView {
    fun onLoading()
    /**
     * Has an empty default body, so implementers may skip it; the state class still records and
     * forwards the call.
     */
    fun onDocumentsCountLoaded(count: Long) {}
    fun onLoadedSuccess(form: DocumentForm)
    fun onLoadedFailed(error: String)
    fun onFiltersLoaded(filterProperties: ArrayList<JsonProperty>, page: DocSettingsWrapper, documentForm: DocumentForm, dataFilter: JsonArray)
    fun onFilterSaved(filter: PinnedFilter)
    fun onPageLoaded(currentPage: Int, pageCount: Int)
}
