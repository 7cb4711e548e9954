/*
 * Returns a new PmhView$$State on each call, which is the view state PmhPresenter sends its
 * commands through.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `PmhPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `PmhView$$State`()
    }
}
