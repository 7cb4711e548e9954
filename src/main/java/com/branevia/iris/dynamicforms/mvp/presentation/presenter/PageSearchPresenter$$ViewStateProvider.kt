/*
 * Supplies the presenter's view state by creating a PageSearchView$$State, which queues commands
 * for PageSearchView.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `PageSearchPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `PageSearchView$$State`()
}
