/*
 * Sends a password reset request off the main thread and reports the outcome to the view, on the
 * main thread, through its view state.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.mvp.model.LoginModel
import com.branevia.iris.dynamicforms.utils.extension.Injector
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState
import moxy.MvpPresenter

@InjectViewState
class ForgotPasswordPresenter : MvpPresenter<ForgotPasswordView>() {

    val loginModel: LoginModel by lazy {
        val injector = Injector()
        injector.loginModel
    }

    /**
     * The caller owns the returned Disposable and must dispose it to stop delivery. A response
     * with any code other than 200 produces no view callback, and any error produces
     * onEmailNotFound.
     */
    fun resetPassword(password: String): Disposable {
        return loginModel.resetPassword(password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if(it.code()==200)
                        viewState.onPasswordSuccessfulReset()}
                    ,
                        {
                            viewState.onEmailNotFound()
                        }
                )
    }

}
