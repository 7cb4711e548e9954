package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives Moxy the state class that records and replays LoginView commands.
 */
class `LoginPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `LoginView$$State`()
    }
}
