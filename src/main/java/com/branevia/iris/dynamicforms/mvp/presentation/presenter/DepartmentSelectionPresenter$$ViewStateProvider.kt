/*
 * Supplies Moxy with a new DepartmentSelectionView$$State as the view state for
 * DepartmentSelectionPresenter.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `DepartmentSelectionPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `DepartmentSelectionView$$State`()
}
