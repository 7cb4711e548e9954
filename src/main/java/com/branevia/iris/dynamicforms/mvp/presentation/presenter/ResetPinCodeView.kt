/*
 * Declares the calls a reset-PIN screen receives; under AddToEndSingleStrategy each new call
 * replaces the earlier queued call of the same method.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface ResetPinCodeView : MvpView {
    fun onPinSetSucceed()
    fun onPinSetFailed(message: String)
    fun onShortPinReceived(isPinIncorrect: Boolean)
}
