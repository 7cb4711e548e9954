/*
 * Handles the document-list response that FilterDocumentsTemplateHandler requests. It first sets
 * each form's workflow-state colorInt from its hex color. It then appends the forms to the
 * presenter's list. If reading is allowed, they go to the database, to the last-user-input
 * refresh, and to the view. Otherwise the view shows a read denial. A null body means there is no
 * more data: a first load shows the empty-documents state, and a lazy load only hides the
 * pagination view.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm
import com.branevia.iris.dynamicforms.utils.ColorsUtils
import retrofit2.Response

internal class FilterDocumentsResponseHandler(

    private val parent: FilterDocumentsTemplateHandler

) : (Response<List<DocumentForm>>) -> Unit {

    override fun invoke(response: Response<List<DocumentForm>>) {
        val documentForms = response.body()
        if (documentForms != null) {
            for (documentForm in documentForms) {
                documentForm.meta?.workflowState?.let {
                    it.colorInt = ColorsUtils.colorFromHex(it.color)
                }
            }

            // Forms are appended before the read check, so they are kept in the list even when
            // reading is denied.
            parent.presenter.documentForms.addAll(documentForms)

            if (parent.presenter.isLazyLoading) {
                parent.presenter.viewState.onHidePaginationView()
            }

            if (parent.presenter.canReadDocument()) {
                parent.presenter.databaseModel.updateDocuments(documentForms)
                parent.presenter.refreshLastUserInput(parent.pageCode, parent.templateId, parent.projectId)
                (parent.presenter.viewState as DocumentsListView).onLoadedSuccess(documentForms, parent.presenter.isLazyLoading)
            } else {
                parent.presenter.viewState.onReadDeny()
            }
        } else {
            if (!parent.presenter.isLazyLoading) {
                parent.presenter.viewState.onEmptyDocuments()
            } else {
                parent.presenter.viewState.onHidePaginationView()
            }
        }
    }
}
