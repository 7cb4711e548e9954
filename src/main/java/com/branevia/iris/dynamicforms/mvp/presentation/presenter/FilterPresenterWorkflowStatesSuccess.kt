/*
 * Routes a Retrofit workflow-states response to a ResultListener. A 2xx status sends the body,
 * which may be null, to onSuccess. Any other status has ApiException.from parse the error body,
 * and its message goes to onError.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowState
import com.branevia.iris.dynamicforms.mvp.data.remote.ApiException
import com.branevia.iris.dynamicforms.mvp.model.ResultListener

import retrofit2.Response

class FilterPresenterWorkflowStatesSuccess constructor(private val result: ResultListener<List<WorkflowState>>) :
    (Response<List<WorkflowState>>) -> Unit {

    /**
     * An unsuccessful response goes to onError with the server's message.
     */
    override fun invoke(it: Response<List<WorkflowState>>) =
        if (it.isSuccessful) result.onSuccess(it.body()) else result.onError(ApiException.from(it.errorBody()).message)
}
