/*
 * Gives Moxy a new CompanySearchView$$State, which records the commands sent to
 * CompanySearchPresenter's views.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CompanySearchPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `CompanySearchView$$State`()
}
