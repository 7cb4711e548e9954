/*
 * Stands between a presenter and its attached TasksSearchView instances, recording each call as a
 * command and forwarding it to every attached view. Each method queues its command before checking
 * for views, so a view attached later still receives the replayed state. All three commands use
 * AddToEndSingleStrategy.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.mvp.data.pojo.other.Task
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `TasksSearchView$$State`: MvpViewState<TasksSearchView>(), TasksSearchView {

    override fun onLoading() {
        val command = OnLoadingCommand()
        // Recording first means a call made while no view is attached is kept in the queue rather
        // than lost.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onLoading()
        }

        // afterApply lets the command's strategy adjust the queue once the views have received the
        // call.
        viewCommands.afterApply(command)
    }

    override fun onLoaded(items: List<Task>) {
        val command = OnLoadedCommand(items)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onLoaded(items)
        }

        viewCommands.afterApply(command)
    }

    override fun onError(error: String?) {
        val command = OnErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onError(error)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Under AddToEndSingleStrategy, a new onLoading command replaces any earlier one of the same
     * kind and moves to the end of the queue.
     */
    inner class OnLoadingCommand: ViewCommand<TasksSearchView>("onLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TasksSearchView) {
            view.onLoading()
        }
    }

    inner class OnLoadedCommand(val items: List<Task>): ViewCommand<TasksSearchView>("onLoaded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TasksSearchView) {
            view.onLoaded(items)
        }
    }

    inner class OnErrorCommand(val error: String?): ViewCommand<TasksSearchView>("onError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TasksSearchView) {
            view.onError(error)
        }
    }
}
