/*
 * Returns a new ResetPinCodeView$$State on each call, which is the view state
 * ResetPinCodePresenter sends its commands through.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `ResetPinCodePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ResetPinCodeView$$State`()
    }
}
