/*
 * Supplies the presenter's view state, returning a new CheckPinCodeView state object on each
 * getViewState call.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CheckPinCodePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `CheckPinCodeView$$State`()
    }
}
