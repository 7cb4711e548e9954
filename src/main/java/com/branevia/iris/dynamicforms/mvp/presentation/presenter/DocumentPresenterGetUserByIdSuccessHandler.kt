package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.mvp.data.pojo.auth.User
import com.branevia.iris.dynamicforms.mvp.model.ResultListener

import retrofit2.Response

/**
 * Handles success by sending User body to [result].
 */
internal class DocumentPresenterGetUserByIdSuccessHandler(private val result: ResultListener<User>) : (Response<User>) -> Unit {
    /**
     * body() is null for a non-2xx response, and that null still goes to onSuccess.
     */
    override fun invoke(response: Response<User>) {
        result.onSuccess(response.body())
    }
}
