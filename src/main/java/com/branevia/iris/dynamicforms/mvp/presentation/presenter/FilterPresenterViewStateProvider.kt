package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Provides the view state of the filter presenter; looked up by name by Moxy.
 */
class `FilterPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Every call returns a new FilterView$$State instance.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `FilterView$$State`()
}
