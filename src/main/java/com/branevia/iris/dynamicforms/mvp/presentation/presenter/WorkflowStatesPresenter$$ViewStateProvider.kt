/*
 * Supplies WorkflowStatesPresenter's view state, building a new command-recording state object on
 * each call.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `WorkflowStatesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `WorkflowStatesSearchView$$State`()
    }

}
