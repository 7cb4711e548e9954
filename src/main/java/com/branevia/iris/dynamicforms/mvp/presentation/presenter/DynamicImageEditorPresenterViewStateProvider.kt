/*
 * Gives Moxy the view state for DynamicImageEditorPresenter, a new DynamicImageEditorView$$State
 * on each getViewState call.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `DynamicImageEditorPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `DynamicImageEditorView$$State`()
    }
}
