package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.mvp.data.pojo.auth.User
import com.branevia.iris.dynamicforms.mvp.data.remote.ApiException
import com.branevia.iris.dynamicforms.mvp.model.ResultListener

import retrofit2.Response

/**
 * Handles success by sending User body to [result], and a non-2xx response as an error.
 */
internal class DocumentPresenterGetUserByIdSuccessHandler(private val result: ResultListener<User>) : (Response<User>) -> Unit {
    override fun invoke(response: Response<User>) {
        if (response.isSuccessful) result.onSuccess(response.body())
        else result.onError(ApiException.from(response.errorBody()).message)
    }
}
