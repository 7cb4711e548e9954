/*
 * Records each WorkflowStatesSearchView call as a command and passes it on to every attached view,
 * so a view that attaches later is replayed its latest loading, loaded or error state. Every
 * method follows the same order: build the command, register it with the queue, return early if no
 * view is attached, then call each view and notify the queue.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowState
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

open class `WorkflowStatesSearchView$$State` : MvpViewState<WorkflowStatesSearchView>(), WorkflowStatesSearchView {

    override fun onLoading() {
        val command = OnLoadingCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.onLoading()
        viewCommands.afterApply(command)
    }

    inner class OnLoadingCommand : ViewCommand<WorkflowStatesSearchView>("onLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WorkflowStatesSearchView) = view.onLoading()
    }

    override fun onLoaded(items: List<WorkflowState>) {
        val command = OnLoadedCommand(items)
        // Commands replay in queue order. After onLoading then onLoaded, both are queued in that
        // order. A later onLoading removes the first one and is appended after onLoaded, so replay
        // ends in the loading state.
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.onLoaded(items)
        viewCommands.afterApply(command)
    }

    inner class OnLoadedCommand(val items: List<WorkflowState>)
        : ViewCommand<WorkflowStatesSearchView>("onLoaded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WorkflowStatesSearchView) = view.onLoaded(items)
    }

    override fun onError(error: String?) {
        val command = OnErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.onError(error)
        viewCommands.afterApply(command)
    }

    inner class OnErrorCommand(val error: String?)
        : ViewCommand<WorkflowStatesSearchView>("onError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WorkflowStatesSearchView) = view.onError(error)
    }

}
