/*
 * Sends each locally stored document version to DocumentsModel.synchronizeDocuments one at a time,
 * as a detached copy in a single-item list. Successes are forwarded to the caller's listener. On
 * failure, the form handed to onError is marked with a DocumentSynchronizationError carrying its
 * id, version and reason. That form is saved through databaseModel and then reported.
 */
package com.branevia.iris.dynamicforms.mvp.model

import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentSynchronizationError
import com.branevia.iris.dynamicforms.utils.extension.detach

internal suspend inline fun synchronizeLocalDocuments(
        model: DocumentsModel,
        localDocumentVersions: Map<String, List<DocumentForm>>,
        templateId: Long,
        syncListener: SyncResultListener<List<DocumentForm>>) {

    // With an empty map the loop never runs, so onSyncComplete is never called; a group with an
    // empty list still counts toward the index.
    localDocumentVersions.values.forEachIndexed { index, documentForms ->
        documentForms.forEach { originalDocumentForm ->
            model.synchronizeDocuments(templateId, arrayListOf(originalDocumentForm.detach()), object : SyncResultListener<List<DocumentForm>> {

                override fun onSuccess(value: List<DocumentForm>) {
                    syncListener.onSuccess(value)
                }

                override fun onError(error: String?, originalDocumentForm: DocumentForm) {
                    originalDocumentForm.synchronizationErrors = DocumentSynchronizationError().apply {
                        documentId = originalDocumentForm.documentId
                        version = originalDocumentForm.meta().version
                        reason = error
                    }
                    model.databaseModel.saveDocument(originalDocumentForm)
                    syncListener.onError(error, originalDocumentForm)
                }

                // Completion for each single document is ignored; only the outer loop reports
                // completion.
                override fun onSyncComplete() {
                }
            })
        }
        // Completion is reported once the last group of document versions has been processed
        if (index + 1 == localDocumentVersions.values.size) {
            syncListener.onSyncComplete()
        }
    }
}
