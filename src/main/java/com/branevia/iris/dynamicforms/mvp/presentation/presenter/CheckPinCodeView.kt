/*
 * Calls on the PIN screen: success, failure as plain text or as a string resource id, and a
 * request to open the reset screen.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface CheckPinCodeView : MvpView {

    fun onCheckPinCodeSucceed()

    fun onCheckPinCodeFailed(message: String)

    fun onCheckPinCodeFailed(
            message: Int
    )

    fun openResetPinCodeFragment()
}
