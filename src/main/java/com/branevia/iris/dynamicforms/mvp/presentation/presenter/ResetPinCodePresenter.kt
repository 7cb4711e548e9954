/*
 * Sets a new pin code for the last stored user once the view has filled pinCode and password and
 * called setPinCode. It rejects pins shorter than four characters and wrong passwords. Online, it
 * sends the pin through the pin code model and takes the result on the main thread; offline, it
 * skips the request. Either way the success callback saves the pin, the password and a
 * synchronized flag on the stored user record.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.google.gson.JsonObject
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.mvp.data.pojo.auth.AuthorizationHistory
import com.branevia.iris.dynamicforms.utils.extension.Injector
import com.branevia.iris.dynamicforms.utils.extension.defaultSubscribe

import io.reactivex.android.schedulers.AndroidSchedulers

import moxy.InjectViewState
import moxy.MvpPresenter

import retrofit2.Response

@InjectViewState
class ResetPinCodePresenter : MvpPresenter<ResetPinCodeView>() {

    private val pinCodeModel by lazy { Injector().pinCodeModel }
    private val defaultDatabaseModel by lazy { Injector().defaultDatabaseModel }
    private val networkUtils by lazy { Injector().networkUtils }
    private val resources by lazy { Injector().resourcesHelper }

    var pinCode = ""
    var password = ""
    /**
     * Read by the success callback, so it has to be set before that callback runs; false marks a
     * pin that was saved only locally.
     */
    private var isPinSynchronized = true

    /**
     * Verifying if received user password is correct, then setting new pin code
     * and saving it in [AuthorizationHistory] to use next time
     * */
    fun setPinCode() {
        // For example, "123" has length 3 and is rejected, while "1234" passes.
        if (pinCode.length < 4) {
            viewState.onShortPinReceived(true)
            return
        }
        viewState.onShortPinReceived(false)
        // With no stored user nothing happens, and the view gets no further callback.
        defaultDatabaseModel.findLastUser()?.let { authorizationHistory ->
            if (authorizationHistory.isPasswordCorrect(password)) {
                if (networkUtils.isOnline()) {
                    isPinSynchronized = true
                    @Suppress("DEPRECATION")
                    pinCodeModel.setPinCode(pinCode, password)
                        .observeOn(AndroidSchedulers.mainThread())
                        .defaultSubscribe(
                            onSuccess = pinSucceedCallback,
                            onError = pinFailedCallback
                        )
                } else {
                    isPinSynchronized = false
                    pinSucceedCallback(Response.success(JsonObject()))
                }
            } else viewState.onPinSetFailed(resources.getString(R.string.wrong_password))
        }
    }

    /**
     * Pin was set successfully, saving pin code in [AuthorizationHistory]
     * */
    private val pinSucceedCallback: (Response<JsonObject>) -> Unit = {
        viewState.onPinSetSucceed()

        defaultDatabaseModel.findLastUser()?.let {
            // pinCode and password are read when the callback runs, not at the moment setPinCode
            // was called.
            it.pinCode = pinCode
            it.password = password
            it.isPinSynchronized = isPinSynchronized
            defaultDatabaseModel.saveUser(it)
        }
    }

    /**
     * Pin was not set, handling errors
     * */
    private val pinFailedCallback: (Throwable) -> Unit = {
        viewState.onPinSetFailed(it.localizedMessage ?: it.toString())
    }
}
