/*
 * Implements TaskListView as a recording proxy. Each call wraps its arguments in a command and
 * hands it to viewCommands.beforeApply so the strategy can store it. It then forwards the call to
 * every attached view and finally calls afterApply. Each command class calls its method again on a
 * given view, so stored commands can be replayed when a view attaches later. All five commands use
 * AddToEndSingleStrategy, matching the interface annotation.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.mvp.data.pojo.tasks.TaskItemWrapper
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `TaskListView$$State` : MvpViewState<TaskListView>(), TaskListView {

    override fun onTaskLoaded(tasks: List<TaskItemWrapper>) {

        val command = OnTaskLoadedCommand(tasks)
        // Recording happens before the view check, so a call made while no view is attached is
        // still kept for replay.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }


        // The same call reaches every view currently attached to this state.
        for (view in views) {
            view.onTaskLoaded(tasks)
        }
        // afterApply runs only when at least one view received the call; with none attached, the
        // method has already returned above.
        viewCommands.afterApply(command)
    }

    /**
     * Holds the list that was passed in, so a replay shows that page rather than the presenter's
     * accumulated tasks.
     */
    inner class OnTaskLoadedCommand(val tasks: List<TaskItemWrapper>) : ViewCommand<TaskListView>("onTaskLoaded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskListView) {
            view.onTaskLoaded(tasks)
        }
    }

    override fun onLoading() {

        val command = OnLoadingCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }


        for (view in views) {
            view.onLoading()
        }
        viewCommands.afterApply(command)
    }

    inner class OnLoadingCommand : ViewCommand<TaskListView>("onLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskListView) {
            view.onLoading()
        }
    }

    override fun onShowPaginationView() {

        val command = OnShowPaginationViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }


        for (view in views) {
            view.onShowPaginationView()
        }
        viewCommands.afterApply(command)
    }

    inner class OnShowPaginationViewCommand : ViewCommand<TaskListView>("onShowPaginationView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskListView) {
            view.onShowPaginationView()
        }
    }

    override fun onLoadingError(s: String) {

        val command = OnLoadingErrorCommand(s)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }


        for (view in views) {
            view.onLoadingError(s)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The message is captured here, so a view that attaches after the failure still receives it.
     */
    inner class OnLoadingErrorCommand(val msg: String) : ViewCommand<TaskListView>("onLoadingError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskListView) {
            view.onLoadingError(msg)
        }
    }

    override fun onHidePaginationView() {

        val command = OnHidePaginationViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }


        for (view in views) {
            view.onHidePaginationView()
        }
        viewCommands.afterApply(command)
    }

    inner class OnHidePaginationViewCommand : ViewCommand<TaskListView>("onHidePaginationView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskListView) {
            view.onHidePaginationView()
        }
    }
}
