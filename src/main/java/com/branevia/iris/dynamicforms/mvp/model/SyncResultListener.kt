/*
 * Callback contract for a sync run: success values, per-document errors and completion.
 */
package com.branevia.iris.dynamicforms.mvp.model

import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm

interface SyncResultListener<in T> {
    fun onSyncComplete()
    fun onSuccess(value: T)
    fun onError(error: String?, originalDocumentForm: DocumentForm)
}
