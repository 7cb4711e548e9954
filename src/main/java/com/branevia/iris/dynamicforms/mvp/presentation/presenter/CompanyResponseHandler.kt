package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Company
import com.branevia.iris.dynamicforms.mvp.model.ResultListener
import retrofit2.Response

internal class CompanyResponseHandler(
        private val result: ResultListener<Company>
): (Response<Company>) -> Unit {
    /**
     * Response.body() is null on non-2xx responses, so onSuccess can receive null.
     */
    override fun invoke(response: Response<Company>) = result.onSuccess(response.body())
}
