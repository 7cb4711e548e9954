/*
 * Supplies ForgotPasswordPresenter with a new ForgotPasswordView$$State each time a view state is
 * requested.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ForgotPasswordPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ForgotPasswordView$$State`()
    }
}
