/*
 * Checks a typed password against the most recent stored user and tells the view whether it
 * matched, passing a string resource on failure.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.mvp.model.DefaultDatabaseModel
import com.branevia.iris.dynamicforms.utils.extension.Injector
import moxy.InjectViewState
import moxy.MvpPresenter

@InjectViewState
class CheckPasswordPresenter : MvpPresenter<CheckPasswordView>() {

    private val defaultDatabaseModel: DefaultDatabaseModel by lazy {
        Injector().defaultDatabaseModel
    }

    /**
     * The screen sets this before calling checkPassword; it starts empty.
     */
    var password: String = ""


    fun checkPassword() {
        // When no user is stored, neither callback is sent to the view.
        defaultDatabaseModel.findLastUser()?.let { user ->
            if (user.isPasswordCorrect(password)) {
                viewState.onCheckPinCodeSucceed()
            } else {
                viewState.onCheckPinCodeFailed(R.string.wrong_password)
            }
        }
    }
}
