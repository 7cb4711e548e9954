/*
 * Gives UserSearchPresenter its view state by building a new UserSearchView$$State on each call.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `UserSearchPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `UserSearchView$$State`()
    }

}
