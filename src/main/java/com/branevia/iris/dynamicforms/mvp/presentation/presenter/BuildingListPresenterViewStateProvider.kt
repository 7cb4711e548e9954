/*
 * Gives BuildingListPresenter its view state, creating a fresh BuildingView$$State on each
 * request.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**Provides view state for BuildingListPresenter*/
class `BuildingListPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `BuildingView$$State`()
    }
}
