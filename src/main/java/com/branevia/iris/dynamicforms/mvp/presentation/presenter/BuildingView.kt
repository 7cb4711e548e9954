/*
 * Declares the calls a presenter makes on a building screen: the loaded list, loading state, error
 * text and showing or hiding pagination.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.mvp.data.pojo.other.Building
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface BuildingView : MvpView {

    fun onBuildingsLoaded(tasks: List<Building>)

    fun onLoading()

    fun onLoadingError(msg: String)

    fun onShowPaginationView()

    fun onHidePaginationView()

}
