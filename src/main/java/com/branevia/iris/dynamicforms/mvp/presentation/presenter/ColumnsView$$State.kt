/*
 * Records each ColumnsView call as a command and forwards it to every attached view. Each command
 * is queued under AddToEndSingleStrategy, so the queue keeps only the latest loading, success and
 * failure command, one of each type. Moxy replays these to a view that attaches later, for example
 * after a configuration change.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `ColumnsView$$State` : MvpViewState<ColumnsView>(), ColumnsView {

    inner class OnLoadingCommand :
        ViewCommand<ColumnsView>("onLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ColumnsView) {
            view.onLoading()
        }
    }

    override fun onLoading() {
        val command = OnLoadingCommand()
        // Queuing happens before the no-view check, so a call made while no view is attached is
        // still kept and replayed when a view attaches.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onLoading()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Keeps the form, so a replay passes the same object to the view again.
     */
    inner class OnLoadedSuccessCommand(val form: DocumentForm) :
        ViewCommand<ColumnsView>("onLoadedSuccess", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ColumnsView) {
            view.onLoadedSuccess(form)
        }
    }

    override fun onLoadedSuccess(form: DocumentForm) {
        val command = OnLoadedSuccessCommand(form)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onLoadedSuccess(form)
        }
        // Under this strategy the command stays in the queue after the views have run it.
        viewCommands.afterApply(command)
    }

    inner class OnLoadedFailedCommand(val error: String) :
        ViewCommand<ColumnsView>("onLoadedFailed", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ColumnsView) {
            view.onLoadedFailed(error)
        }
    }

    override fun onLoadedFailed(error: String) {
        val command = OnLoadedFailedCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onLoadedFailed(error)
        }
        viewCommands.afterApply(command)
    }

}
