/*
 * Declares the callbacks a presenter sends to the document list screen: load results, pagination,
 * pinned filters, workflow state changes, linking, scanning and PIN screens. The matching state
 * class records each call and replays it to views that attach later.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.mvp.data.Filter
import com.branevia.iris.dynamicforms.mvp.data.PinnedFilter
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowState
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.TemplateProjectCombination
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Applies AddToEndSingleStrategy to every method here, since none has its own strategy annotation,
 * so the queue keeps only the latest call of each method.
 */
@StateStrategyType(value = AddToEndSingleStrategy::class)
interface DocumentsListView : MvpView {

    fun onLoading()

    fun onLoadedSuccess(documentForms: List<DocumentForm>, isLazyLoading: Boolean)

    fun onLoadedFailed(error: String)

    fun onLinkingTemplatesLoaded(filteredTemplates: List<TemplateProjectCombination>)

    fun onLinkingDocsLoaded(docsLinkTo: List<DocumentForm>, selectedTempl: TemplateProjectCombination)

    fun onEmptyDocuments()

    fun onRemoveDocuments(documentId: String)

    fun onRemoveError(error: String)

    fun onReadDeny()

    fun onDocumentsLinked()

    fun onDocumentsLinkingFailed()

    fun onLoadedDocumentsCount(count: Long)

    fun onScannedDocumentFound(documentForm: DocumentForm)

    fun onScannedDocumentNotFound()

    fun onShowPaginationView()

    fun onHidePaginationView()

    fun onLoadedPinnedFilters(pinnedFilters: List<PinnedFilter>)

    fun onPinnedFilterUpdate(pinnedFilter: PinnedFilter)

    fun onFilterRemoved()

    fun onUpdatedFilters(filters: List<PinnedFilter>)

    /**
     * Has an empty default body, as do onCurrentPathFilterLoaded, onLinkedDfTableDocumentsLoaded,
     * showPinFragment and showResetPinFragment, so an implementing screen may leave these out.
     * Calls still go through the state queue and do nothing on such a screen.
     */
    fun onEmptyAvailableWorkflowStates() {}

    fun onLoadedAvailableWorkflowStates(workflowStates: List<WorkflowState>, documentForm: DocumentForm)

    fun onChangedWorkflowState(documentForm: DocumentForm)

    fun onCurrentPathFilterLoaded(currentPathFilter: Filter?) {}

    fun onLinkedDfTableDocumentsLoaded(linkedDfTableDocuments: List<DocumentForm>) {}

    /**
     * Shares its signature with onLoadedFailed and onRemoveError, but each is queued separately
     * and does not replace the others.
     */
    fun onError(error: String)

    fun onUnsynchronizedDocumentsFound()

    fun onLocalDocumentsLoaded(documentForms: List<DocumentForm>)

    fun showPinFragment() {}

    fun showResetPinFragment() {}

}
