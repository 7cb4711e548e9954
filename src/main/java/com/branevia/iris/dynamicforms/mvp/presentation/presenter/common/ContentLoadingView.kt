/*
 * Contract for a view that shows a loading state, then either a list of items or an error message
 * that may be null.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter.common

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface ContentLoadingView<T> : MvpView {

    fun onLoading()

    fun onLoaded(items: List<T>)

    fun onError(error: String?)


}
