/*
 * Declares the callbacks that TaskListPresenter drives through its view state.
 * AddToEndSingleStrategy keeps only the latest call of each command, ready to replay to a view
 * that attaches.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.mvp.data.pojo.tasks.TaskItemWrapper
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface TaskListView : MvpView {

    fun onTaskLoaded(tasks: List<TaskItemWrapper>)
    fun onLoading()
    fun onShowPaginationView()
    fun onHidePaginationView()
    fun onLoadingError(msg: String)
}
