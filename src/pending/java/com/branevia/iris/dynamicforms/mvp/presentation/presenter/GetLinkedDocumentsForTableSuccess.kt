/*
 * Requests the documents for the given ids, passing the nullable list through unchanged, and
 * reports the response body to onSuccess or the failure's message to onError.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm
import com.branevia.iris.dynamicforms.mvp.model.ResultListener
import com.branevia.iris.dynamicforms.utils.extension.defaultSubscribe

fun DocumentPresenter.getLinkedDocumentsForTable(ids: List<Long?>?, callback: ResultListener<List<DocumentForm>>) {
    documentModel.getLinkedDocumentsForTable(ids)
        .defaultSubscribe({
            callback.onSuccess(it.body())
        }, {
            callback.onError(it.message)
        })
}
