package com.branevia.iris.dynamicforms.mvp.presentation.presenter.common

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy resolves the provider by this exact class name
class `SearchPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Generics are erased at runtime, so one Any? state serves every subclass.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ContentLoadingView$$State`<Any?>()
    }
}
