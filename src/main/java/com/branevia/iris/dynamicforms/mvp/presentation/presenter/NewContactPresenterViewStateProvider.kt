/*
 * Supplies Moxy with a new ContactView state for NewContactPresenter, which becomes that
 * presenter's viewState.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `NewContactPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ContactView$$State`()
}
