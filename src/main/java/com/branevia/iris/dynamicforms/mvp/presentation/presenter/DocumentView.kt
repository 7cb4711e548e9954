package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentTemplate
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowState
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.TemplateProjectCombination
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Every method uses AddToEndSingleStrategy. Each call is queued for replay to a reattached view
 * and replaces any earlier call of the same method, so only the latest arguments survive.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface DocumentView : MvpView {
    fun onLoading()

    /**
     * This method returns [DocumentForm] object that contains all fields of
     * requested Document
     *
     * @param form The object of loaded document
     */
    fun onLoadedSuccess(form: DocumentForm)

    fun onLoadedFailed(error: String)

    /**
     * Methods with empty bodies are optional for implementers. Their calls are still queued and
     * replayed like the rest.
     */
    fun onNewVersionFound(originalForm: DocumentForm, newForm: DocumentForm) {}

    fun onDocumentSynchronized() {}

    /**
     * This method returns a list of combinations of document templates and
     * the projects that these templates belong to
     */
    fun onLinkingTemplatesLoaded(filteredTemplates: List<TemplateProjectCombination>) {}

    /**
     * This method returns a list of documents to link to, based on selected template
     * @param docsLinkTo list of DocumentForm's
     */
    fun onLinkingPopupDocumentsLoaded(
        docsLinkTo: List<DocumentForm>,
        selectedTempl: TemplateProjectCombination
    ) {
    }

    fun onSaveSuccess(form: DocumentForm)

    fun onSaveFailed(error: String)

    fun onDocumentAlreadyExists(documentId: String?) {

    }

    fun onLoadedAvailableStates(states: List<WorkflowState>)

    fun onError(error: String)

    fun onCurrentWorkFlowStateLoaded(
        workflowState: WorkflowState?,
        canUserUpdateDocument: Boolean
    )

    fun onEmptyAvailableWorkflowStates() {}

    fun onTemplateLoaded(template: DocumentTemplate)

    fun onDocumentDeleted() {}

    fun onLoadingUserInfoSuccess()

    fun onDocumentsLinked() {}

    fun onDocumentsLinkingFailed() {}

    fun onReadDeny() {}

    fun onCalculating()

    fun onLinkedDocumentLoadedSuccess(linkedDocumentsData: List<Any?>)

    fun onEmptyLinkedFiles()

    fun showPinFragment() {}

    fun showResetPinFragment() {}
}
