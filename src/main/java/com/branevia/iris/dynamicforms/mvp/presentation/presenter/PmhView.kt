/*
 * Commands the Pmh presenter sends to its screen. Both methods override the interface-wide
 * add-to-end-single strategy with one-execution, so neither is replayed after it has run.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface PmhView : MvpView{


    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openPmhLogin()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun useLastAuthorization()

}
