/*
 * Supplies Moxy with a new image-table view state, which stores commands and replays them to
 * attached views.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `DynamicImageTablePresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `DynamicImageTableView$$State`()
    }
}
