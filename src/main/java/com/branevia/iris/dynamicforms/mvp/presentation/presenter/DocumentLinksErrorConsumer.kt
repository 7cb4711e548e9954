/*
 * Handles a failed links load by printing the stack trace, then reporting the localized message to
 * the document form listener.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm
import com.branevia.iris.dynamicforms.mvp.model.ResultListener
import io.reactivex.functions.Consumer

internal class DocumentLinksErrorConsumer(
        private val result: ResultListener<DocumentForm>
) : Consumer<Throwable> {
    override fun accept(err: Throwable) {
        err.printStackTrace()
        result.onError(err.localizedMessage)
    }
}
