/*
 * Hands the body of a Retrofit document list response to the listener's onSuccess, whatever the
 * response status.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm
import com.branevia.iris.dynamicforms.mvp.model.ResultListener
import retrofit2.Response

internal class DocumentsResponseHandler(
        private val callback: ResultListener<List<DocumentForm>>
): (Response<List<DocumentForm>>) -> Unit {
    override fun invoke(response: Response<List<DocumentForm>>) = callback.onSuccess(response.body())
}
