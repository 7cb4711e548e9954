/*
 * Verifies an entered PIN, either online through the PIN model's request or offline against the
 * last stored user, and reports the result to the view. An online success, or a first offline
 * entry, stores the PIN on that user together with the isPinSynchronized flag. Request errors
 * reach the view as text, and offline mismatches as a resource id.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.google.gson.JsonObject
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.mvp.model.DefaultDatabaseModel
import com.branevia.iris.dynamicforms.mvp.model.PinCodeModel
import com.branevia.iris.dynamicforms.utils.NetworkUtils
import com.branevia.iris.dynamicforms.utils.extension.Injector
import com.branevia.iris.dynamicforms.utils.extension.defaultSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import moxy.InjectViewState
import moxy.MvpPresenter
import retrofit2.Response

@InjectViewState
class CheckPinCodePresenter : MvpPresenter<CheckPinCodeView>() {

    private val pinCodeModel: PinCodeModel by lazy {
        Injector().pinCodeModel
    }
    private val defaultDatabaseModel: DefaultDatabaseModel by lazy {
        Injector().defaultDatabaseModel
    }
    private val networkUtils: NetworkUtils by lazy {
        Injector().networkUtils
    }
    var pinCode: String = ""

    /**
     * Read when pinSucceedCallback runs, not when the check starts: true for an online check,
     * false when the PIN is first set offline.
     */
    var isPinSynchronized = true

    fun checkPinCode() {
        if (networkUtils.isOnline()) {
            isPinSynchronized = true
            // Results are observed on the main thread because both callbacks update the view
            // state.
            pinCodeModel.checkPinCode(pinCode)
                    .observeOn(AndroidSchedulers.mainThread())
                    .defaultSubscribe(onSuccess = pinSucceedCallback, onError = pinFailedCallback)
        } else {
            // Inside run, a bare pinCode means the stored user's PIN, hence the qualifier for the
            // entered one; with no stored user, nothing is reported.
            defaultDatabaseModel.findLastUser()?.run {
                // No PIN stored locally yet: accept it offline and mark it as not synchronized
                if (pinCode.isNullOrBlank()) {
                    this@CheckPinCodePresenter.isPinSynchronized = false
                    // Reuses the success path with an empty response, which saves the entered PIN
                    // flagged as not synchronized.
                    pinSucceedCallback.invoke(Response.success(JsonObject()))
                } else {
                    if (isPinCodeCorrect(this@CheckPinCodePresenter.pinCode)) {
                        viewState.onCheckPinCodeSucceed()
                    } else {
                        viewState.onCheckPinCodeFailed(R.string.wrong_pin)
                    }
                }

            }
        }
    }

    fun resetPinCode() {
        viewState.openResetPinCodeFragment()
    }

    private val pinSucceedCallback: (Response<JsonObject>) -> Unit = {
        viewState.onCheckPinCodeSucceed()
        defaultDatabaseModel.findLastUser()?.let { user ->
            user.pinCode = pinCode
            user.setIsPinSynchronized(isPinSynchronized)
            defaultDatabaseModel.saveUser(user)
        }
    }

    private val pinFailedCallback: (Throwable) -> Unit = {
        viewState.onCheckPinCodeFailed(it.localizedMessage ?: it.toString())
    }
}
