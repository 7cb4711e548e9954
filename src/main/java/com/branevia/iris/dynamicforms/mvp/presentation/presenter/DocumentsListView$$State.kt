/*
 * Stands between a presenter and its DocumentsListView screens. Each call is recorded as a command
 * object and then passed on to every attached view. Each interface method builds its matching
 * inner command, records it with viewCommands.beforeApply, calls the same method on each attached
 * view, and then calls afterApply. Every command uses AddToEndSingleStrategy, so the queue keeps
 * at most one entry per command class, and that entry is the most recent one. A view that attaches
 * later has the queue replayed to it through each command's apply, in queue order.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.mvp.data.Filter
import com.branevia.iris.dynamicforms.mvp.data.PinnedFilter
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowState
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.TemplateProjectCombination
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

/**
 * Implements DocumentsListView so the presenter can call it as if it were the screen. The views
 * set and the viewCommands queue come from MvpViewState, which tracks attached views and replays
 * the queue when a view attaches.
 */
class `DocumentsListView$$State` : MvpViewState<DocumentsListView>(), DocumentsListView {

    /**
     * Every method below follows this pattern: build the command, record it, stop if no view is
     * attached, otherwise call the same method on each attached view. Because recording happens
     * first, a call made while the screen is detached is kept and waits in the queue for the next
     * attach.
     */
    override fun onLoading() {
        val command: ViewCommand<DocumentsListView> = OnLoadingCommand()
        // This must stay before the hasNotView check. If it moved after, calls made with no view
        // attached would be dropped, and a view attaching later would never receive them.
        viewCommands.beforeApply(command)
        // With zero attached views this returns early, so afterApply is skipped for this command,
        // though the command stays queued.
        if (hasNotView()) return
        // Attached views are called directly here. The queued command is applied only to views
        // that attach afterwards, during replay.
        for (view in views) {
            view.onLoading()
        }
        // Lets the strategy adjust the queue after delivery. It is reached only when at least one
        // view was present.
        viewCommands.afterApply(command)
    }

    /**
     * Only the latest result is kept. Calling this with list A and then list B leaves one
     * OnLoadedSuccessCommand holding B, so a view attaching later receives B with B's
     * isLazyLoading flag and never sees A.
     */
    override fun onLoadedSuccess(documentForms: List<DocumentForm>, isLazyLoading: Boolean) {
        // Replacement moves the command to the end of the queue. Take the calls onLoading,
        // onLoadedSuccess(A), onLoading, onLoadedSuccess(B): the queue goes [L], [L, S(A)], [S(A),
        // L], [L, S(B)], so replay ends with the B list.
        val command: ViewCommand<DocumentsListView> = OnLoadedSuccessCommand(documentForms, isLazyLoading)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onLoadedSuccess(documentForms, isLazyLoading)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Failure and success are different command classes, so neither removes the other. After a
     * failure and then a success the queue is [failed, success], and replay shows the failure
     * before the loaded list.
     */
    override fun onLoadedFailed(error: String) {
        val command: ViewCommand<DocumentsListView> = OnLoadedFailedCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onLoadedFailed(error)
        }
        viewCommands.afterApply(command)
    }

    override fun onLinkingTemplatesLoaded(filteredTemplates: List<TemplateProjectCombination>) {
        val command: ViewCommand<DocumentsListView> = OnLinkingTemplatesLoadedCommand(filteredTemplates)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onLinkingTemplatesLoaded(filteredTemplates)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Both arguments travel in one command, so on replay the documents always arrive with the
     * template they were loaded for.
     */
    override fun onLinkingDocsLoaded(docsLinkTo: List<DocumentForm>, selectedTempl: TemplateProjectCombination) {
        val command: ViewCommand<DocumentsListView> = OnLinkingDocsLoadedCommand(docsLinkTo, selectedTempl)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onLinkingDocsLoaded(docsLinkTo, selectedTempl)
        }
        viewCommands.afterApply(command)
    }

    override fun onEmptyDocuments() {
        val command: ViewCommand<DocumentsListView> = OnEmptyDocumentsCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onEmptyDocuments()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Keyed by command class rather than by documentId. Removing "a" and then "b" leaves only the
     * "b" command queued, so a view attaching later replays only the removal of "b".
     */
    override fun onRemoveDocuments(documentId: String) {
        val command: ViewCommand<DocumentsListView> = OnRemoveDocumentsCommand(documentId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onRemoveDocuments(documentId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The last error text stays queued after delivery, so a view that attaches later is handed it
     * again on replay. A second error replaces the first.
     */
    override fun onRemoveError(error: String) {
        val command: ViewCommand<DocumentsListView> = OnRemoveErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onRemoveError(error)
        }
        viewCommands.afterApply(command)
    }

    override fun onReadDeny() {
        val command: ViewCommand<DocumentsListView> = OnReadDenyCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onReadDeny()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Linked and linking-failed are separate classes. After one of each, both stay queued and
     * replay in the order they were last called.
     */
    override fun onDocumentsLinked() {
        val command: ViewCommand<DocumentsListView> = OnDocumentsLinkedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onDocumentsLinked()
        }
        viewCommands.afterApply(command)
    }

    override fun onDocumentsLinkingFailed() {
        val command: ViewCommand<DocumentsListView> = OnDocumentsLinkingFailedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onDocumentsLinkingFailed()
        }
        viewCommands.afterApply(command)
    }

    /**
     * A count of 0 is queued like any other value, and each new count replaces the earlier one in
     * the queue.
     */
    override fun onLoadedDocumentsCount(count: Long) {
        val command: ViewCommand<DocumentsListView> = OnLoadedDocumentsCountCommand(count)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onLoadedDocumentsCount(count)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Found and not-found are separate command classes. After one of each, both remain queued and
     * replay in the order of their latest calls.
     */
    override fun onScannedDocumentFound(documentForm: DocumentForm) {
        val command: ViewCommand<DocumentsListView> = OnScannedDocumentFoundCommand(documentForm)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onScannedDocumentFound(documentForm)
        }
        viewCommands.afterApply(command)
    }

    override fun onScannedDocumentNotFound() {
        val command: ViewCommand<DocumentsListView> = OnScannedDocumentNotFoundCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onScannedDocumentNotFound()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Show and hide do not cancel each other in the queue. The calls show, hide, show give [S],
     * then [S, H], then [H, S], so replay hides and then shows the pagination view.
     */
    override fun onShowPaginationView() {
        val command: ViewCommand<DocumentsListView> = OnShowPaginationViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onShowPaginationView()
        }
        viewCommands.afterApply(command)
    }

    override fun onHidePaginationView() {
        val command: ViewCommand<DocumentsListView> = OnHidePaginationViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onHidePaginationView()
        }
        viewCommands.afterApply(command)
    }

    override fun onLoadedPinnedFilters(pinnedFilters: List<PinnedFilter>) {
        val command: ViewCommand<DocumentsListView> = OnLoadedPinnedFiltersCommand(pinnedFilters)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onLoadedPinnedFilters(pinnedFilters)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Replacement depends on the command class, not on which filter is passed. Updating filter X
     * and then filter Y keeps only the Y update queued.
     */
    override fun onPinnedFilterUpdate(pinnedFilter: PinnedFilter) {
        val command: ViewCommand<DocumentsListView> = OnPinnedFilterUpdateCommand(pinnedFilter)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onPinnedFilterUpdate(pinnedFilter)
        }
        viewCommands.afterApply(command)
    }

    override fun onFilterRemoved() {
        val command: ViewCommand<DocumentsListView> = OnFilterRemovedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onFilterRemoved()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The whole list is stored in the command, and a newer list replaces the older command
     * outright.
     */
    override fun onUpdatedFilters(filters: List<PinnedFilter>) {
        val command: ViewCommand<DocumentsListView> = OnUpdatedFiltersCommand(filters)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onUpdatedFilters(filters)
        }
        viewCommands.afterApply(command)
    }

    override fun onEmptyAvailableWorkflowStates() {
        val command: ViewCommand<DocumentsListView> = OnEmptyAvailableWorkflowStatesCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onEmptyAvailableWorkflowStates()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The states and the document are recorded together, so replay always pairs the loaded states
     * with the document they belong to.
     */
    override fun onLoadedAvailableWorkflowStates(workflowStates: List<WorkflowState>, documentForm: DocumentForm) {
        val command: ViewCommand<DocumentsListView> = OnLoadedAvailableWorkflowStatesCommand(workflowStates, documentForm)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onLoadedAvailableWorkflowStates(workflowStates, documentForm)
        }
        viewCommands.afterApply(command)
    }

    override fun onChangedWorkflowState(documentForm: DocumentForm) {
        val command: ViewCommand<DocumentsListView> = OnChangedWorkflowStateCommand(documentForm)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onChangedWorkflowState(documentForm)
        }
        viewCommands.afterApply(command)
    }

    /**
     * A null filter is recorded and delivered as given. It still replaces an earlier non-null
     * filter command in the queue.
     */
    override fun onCurrentPathFilterLoaded(currentPathFilter: Filter?) {
        val command: ViewCommand<DocumentsListView> = OnCurrentPathFilterLoadedCommand(currentPathFilter)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onCurrentPathFilterLoaded(currentPathFilter)
        }
        viewCommands.afterApply(command)
    }

    override fun onLinkedDfTableDocumentsLoaded(linkedDfTableDocuments: List<DocumentForm>) {
        val command: ViewCommand<DocumentsListView> = OnLinkedDfTableDocumentsLoadedCommand(linkedDfTableDocuments)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onLinkedDfTableDocumentsLoaded(linkedDfTableDocuments)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Like onRemoveError, the latest message stays queued and is replayed to any view that
     * attaches later.
     */
    override fun onError(error: String) {
        val command: ViewCommand<DocumentsListView> = OnErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onError(error)
        }
        viewCommands.afterApply(command)
    }

    override fun onUnsynchronizedDocumentsFound() {
        val command: ViewCommand<DocumentsListView> = OnUnsynchronizedDocumentsFoundCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onUnsynchronizedDocumentsFound()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Queued separately from onLoadedSuccess, so both lists can be replayed, in the order they
     * were last called.
     */
    override fun onLocalDocumentsLoaded(documentForms: List<DocumentForm>) {
        val command: ViewCommand<DocumentsListView> = OnLocalDocumentsLoadedCommand(documentForms)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onLocalDocumentsLoaded(documentForms)
        }
        viewCommands.afterApply(command)
    }

    /**
     * DocumentsListView gives this method an empty default body, yet the call is still queued and
     * replayed like the others.
     */
    override fun showPinFragment() {
        val command: ViewCommand<DocumentsListView> = ShowPinFragmentCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showPinFragment()
        }
        viewCommands.afterApply(command)
    }

    override fun showResetPinFragment() {
        val command: ViewCommand<DocumentsListView> = ShowResetPinFragmentCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showResetPinFragment()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Each command class pairs a tag naming the view method with AddToEndSingleStrategy. That
     * strategy matches earlier entries by class, and apply is what replay calls on a newly
     * attached view. Being inner, each command holds a reference to this state instance.
     */
    inner class ShowResetPinFragmentCommand : ViewCommand<DocumentsListView>("showResetPinFragment", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DocumentsListView) {
            view.showResetPinFragment()
        }
    }

    inner class ShowPinFragmentCommand : ViewCommand<DocumentsListView>("showPinFragment", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DocumentsListView) {
            view.showPinFragment()
        }
    }

    /**
     * Stores the list that was passed in, so replay calls the view with that same argument.
     */
    inner class OnLocalDocumentsLoadedCommand(val documentForms: List<DocumentForm>) : ViewCommand<DocumentsListView>("onLocalDocumentsLoaded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DocumentsListView) {
            view.onLocalDocumentsLoaded(documentForms)
        }
    }

    inner class OnUnsynchronizedDocumentsFoundCommand : ViewCommand<DocumentsListView>("onUnsynchronizedDocumentsFound", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DocumentsListView) {
            view.onUnsynchronizedDocumentsFound()
        }
    }

    inner class OnErrorCommand(val error: String) : ViewCommand<DocumentsListView>("onError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DocumentsListView) {
            view.onError(error)
        }
    }

    inner class OnLinkedDfTableDocumentsLoadedCommand(val linkedDfTableDocuments: List<DocumentForm>) : ViewCommand<DocumentsListView>("onLinkedDfTableDocumentsLoaded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DocumentsListView) {
            view.onLinkedDfTableDocumentsLoaded(linkedDfTableDocuments)
        }
    }

    /**
     * The nullable field lets a null filter be replayed exactly as it was sent.
     */
    inner class OnCurrentPathFilterLoadedCommand(val currentPathFilter: Filter?) : ViewCommand<DocumentsListView>("onCurrentPathFilterLoaded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DocumentsListView) {
            view.onCurrentPathFilterLoaded(currentPathFilter)
        }
    }

    inner class OnChangedWorkflowStateCommand(val documentForm: DocumentForm) : ViewCommand<DocumentsListView>("onChangedWorkflowState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DocumentsListView) {
            view.onChangedWorkflowState(documentForm)
        }
    }

    /**
     * Keeps both arguments so the states replay alongside their document.
     */
    inner class OnLoadedAvailableWorkflowStatesCommand(val workflowStates: List<WorkflowState>, val documentForm: DocumentForm) : ViewCommand<DocumentsListView>("onLoadedAvailableWorkflowStates", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DocumentsListView) {
            view.onLoadedAvailableWorkflowStates(workflowStates, documentForm)
        }
    }

    inner class OnEmptyAvailableWorkflowStatesCommand : ViewCommand<DocumentsListView>("onEmptyAvailableWorkflowStates", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DocumentsListView) {
            view.onEmptyAvailableWorkflowStates()
        }
    }

    inner class OnUpdatedFiltersCommand(val filters: List<PinnedFilter>) : ViewCommand<DocumentsListView>("onUpdatedFilters", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DocumentsListView) {
            view.onUpdatedFilters(filters)
        }
    }

    inner class OnFilterRemovedCommand : ViewCommand<DocumentsListView>("onFilterRemoved", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DocumentsListView) {
            view.onFilterRemoved()
        }
    }

    /**
     * Holds only the most recent pinned filter passed to onPinnedFilterUpdate, since a newer call
     * replaces this command.
     */
    inner class OnPinnedFilterUpdateCommand(val pinnedFilter: PinnedFilter) : ViewCommand<DocumentsListView>("onPinnedFilterUpdate", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DocumentsListView) {
            view.onPinnedFilterUpdate(pinnedFilter)
        }
    }

    inner class OnLoadedPinnedFiltersCommand(val pinnedFilters: List<PinnedFilter>) : ViewCommand<DocumentsListView>("onLoadedPinnedFilters", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DocumentsListView) {
            view.onLoadedPinnedFilters(pinnedFilters)
        }
    }

    inner class OnHidePaginationViewCommand : ViewCommand<DocumentsListView>("onHidePaginationView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DocumentsListView) {
            view.onHidePaginationView()
        }
    }

    inner class OnShowPaginationViewCommand : ViewCommand<DocumentsListView>("onShowPaginationView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DocumentsListView) {
            view.onShowPaginationView()
        }
    }

    inner class OnScannedDocumentNotFoundCommand : ViewCommand<DocumentsListView>("onScannedDocumentNotFound", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DocumentsListView) {
            view.onScannedDocumentNotFound()
        }
    }

    inner class OnScannedDocumentFoundCommand(val documentForm: DocumentForm) : ViewCommand<DocumentsListView>("onScannedDocumentFound", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DocumentsListView) {
            view.onScannedDocumentFound(documentForm)
        }
    }

    /**
     * Holds the latest count. Only one instance of this class can be in the queue at a time.
     */
    inner class OnLoadedDocumentsCountCommand(val count: Long) : ViewCommand<DocumentsListView>("onLoadedDocumentsCount", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DocumentsListView) {
            view.onLoadedDocumentsCount(count)
        }
    }

    inner class OnDocumentsLinkingFailedCommand : ViewCommand<DocumentsListView>("onDocumentsLinkingFailed", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DocumentsListView) {
            view.onDocumentsLinkingFailed()
        }
    }

    inner class OnDocumentsLinkedCommand : ViewCommand<DocumentsListView>("onDocumentsLinked", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DocumentsListView) {
            view.onDocumentsLinked()
        }
    }

    inner class OnReadDenyCommand : ViewCommand<DocumentsListView>("onReadDeny", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DocumentsListView) {
            view.onReadDeny()
        }
    }

    inner class OnRemoveErrorCommand(val error: String) : ViewCommand<DocumentsListView>("onRemoveError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DocumentsListView) {
            view.onRemoveError(error)
        }
    }

    /**
     * Holds the id from the most recent removal only. Earlier removals have already been replaced
     * in the queue.
     */
    inner class OnRemoveDocumentsCommand(val documentId: String) : ViewCommand<DocumentsListView>("onRemoveDocuments", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DocumentsListView) {
            view.onRemoveDocuments(documentId)
        }
    }

    inner class OnEmptyDocumentsCommand : ViewCommand<DocumentsListView>("onEmptyDocuments", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DocumentsListView) {
            view.onEmptyDocuments()
        }
    }

    /**
     * Holds both the documents and the selected template, so replay restores them as one pair.
     */
    inner class OnLinkingDocsLoadedCommand(val docsLinkTo: List<DocumentForm>, val selectedTempl: TemplateProjectCombination) : ViewCommand<DocumentsListView>("onLinkingDocsLoaded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DocumentsListView) {
            view.onLinkingDocsLoaded(docsLinkTo, selectedTempl)
        }
    }

    inner class OnLinkingTemplatesLoadedCommand(val filteredTemplates: List<TemplateProjectCombination>) : ViewCommand<DocumentsListView>("onLinkingTemplatesLoaded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DocumentsListView) {
            view.onLinkingTemplatesLoaded(filteredTemplates)
        }
    }

    inner class OnLoadedFailedCommand(val error: String) : ViewCommand<DocumentsListView>("onLoadedFailed", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DocumentsListView) {
            view.onLoadedFailed(error)
        }
    }

    /**
     * Holds the list together with its isLazyLoading flag, so replay repeats the exact last call.
     */
    inner class OnLoadedSuccessCommand(val documentForms: List<DocumentForm>, val isLazyLoading: Boolean) : ViewCommand<DocumentsListView>("onLoadedSuccess", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DocumentsListView) {
            view.onLoadedSuccess(documentForms, isLazyLoading)
        }
    }

    /**
     * Carries no data, so replaying it only repeats the call. A newer onLoading call moves it to
     * the queue's end.
     */
    inner class OnLoadingCommand : ViewCommand<DocumentsListView>("onLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DocumentsListView) {
            view.onLoading()
        }
    }

}
