package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowState
import com.branevia.iris.dynamicforms.mvp.model.ResultListener

import retrofit2.Response

class FilterPresenterWorkflowStatesSuccess constructor(private val result: ResultListener<List<WorkflowState>>) :
    (Response<List<WorkflowState>>) -> Unit {

    /**
     * The body is passed on even when it is null, as it is for an unsuccessful response.
     */
    override fun invoke(it: Response<List<WorkflowState>>) = result.onSuccess(it.body())
}
