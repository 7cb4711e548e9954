package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * View for department selection
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface DepartmentSelectionView : MvpView {
}
