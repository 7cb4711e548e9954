/*
 * Tells Moxy to give the DocumentColumns presenter a ColumnsView$$State as its view state.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `DocumentColumns$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ColumnsView$$State`()
}
