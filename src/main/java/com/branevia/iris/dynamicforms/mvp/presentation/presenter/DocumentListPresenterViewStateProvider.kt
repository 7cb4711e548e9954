package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy locates this provider by its generated class name.
class `DocumentListPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Returns a new DocumentsListView$$State on every call, so presenters never share one.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `DocumentsListView$$State`()
    }

}
