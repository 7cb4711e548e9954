/*
 * Declares the two outcomes of a password reset shown to the user; both are stored under
 * AddToEndSingleStrategy.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface ForgotPasswordView : MvpView {
    fun onPasswordSuccessfulReset()
    fun onEmailNotFound()
}
