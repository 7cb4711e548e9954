/*
 * Passes a project lookup response body to a ResultListener as is. The body may be null, as
 * Retrofit returns for a non-success HTTP status.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.mvp.data.wrapper.ProjectWrapper
import com.branevia.iris.dynamicforms.mvp.model.ResultListener
import retrofit2.Response

internal class ProjectByIdResponseHandler(private val result: ResultListener<ProjectWrapper?>) : (Response<ProjectWrapper>) -> Unit {

    override fun invoke(response: Response<ProjectWrapper>) {
        result.onSuccess(response.body())
    }
}
