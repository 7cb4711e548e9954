/*
 * Fetches link wrappers for a document id and reports the response body; a null id returns at once
 * and errors are ignored, so neither case calls the listener.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.mvp.data.wrapper.DocumentLinksWrapper
import com.branevia.iris.dynamicforms.mvp.model.ResultListener
import com.branevia.iris.dynamicforms.utils.extension.defaultSubscribe

fun DocumentPresenter.getLinkedDocuments(id: Long?, callback: ResultListener<List<DocumentLinksWrapper>>) {
    documentModel.getLinkedDocuments(id ?: return)
        .defaultSubscribe({
            callback.onSuccess(it.body())
        }, {
        })
}
