/*
 * Splits a Retrofit company response between the listener's two callbacks, so exactly one of them
 * runs per response. On success the body is passed as is, and Retrofit may return null for it.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Company
import com.branevia.iris.dynamicforms.mvp.data.remote.ApiException
import com.branevia.iris.dynamicforms.mvp.model.ResultListener
import retrofit2.Response

internal class CompanyResponseHandler(
        private val result: ResultListener<Company>
): (Response<Company>) -> Unit {
    /**
     * A non-2xx response goes to onError with the server's message.
     */
    override fun invoke(response: Response<Company>) =
        if (response.isSuccessful) result.onSuccess(response.body()) else result.onError(ApiException.from(response.errorBody()).message)
}
