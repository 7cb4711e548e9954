/*
 * Gives Moxy a new CountrySearchView$$State on each getViewState call for CountrySearchPresenter.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CountrySearchPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `CountrySearchView$$State`()
}
