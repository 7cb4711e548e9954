package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Company

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

/**
 * Sits between the company search presenter and its views: each call is queued as a command, then
 * run on every attached view. Under AddToEndSingleStrategy a new command replaces an earlier one
 * of the same type. A view that attaches later therefore receives only the last loading, loaded
 * and error calls, in queue order.
 */
class `CompanySearchView$$State` :
    MvpViewState<CompanySearchView>(), CompanySearchView {

    inner class OnLoadingCommand : ViewCommand<CompanySearchView>("onLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CompanySearchView) {
            view.onLoading()
        }
    }

    override fun onLoading() {
        val command = OnLoadingCommand()
        viewCommands.beforeApply(command)

        // With no view attached the call ends here, but the command is already queued and reaches
        // the next view when it attaches.
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onLoading()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Holds the list it was given, so a replay shows the companies that were last loaded.
     */
    inner class OnLoadedCommand(val items: List<Company>) : ViewCommand<CompanySearchView>("onLoaded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CompanySearchView) {
            view.onLoaded(items)
        }
    }

    override fun onLoaded(items: List<Company>) {
        val command = OnLoadedCommand(items)
        viewCommands.beforeApply(command) // Sets the command to CommandsQueue
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onLoaded(items)
        }
        viewCommands.afterApply(command)
    }

    inner class OnErrorCommand(val error: String?) : ViewCommand<CompanySearchView>("onError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CompanySearchView) {
            view.onError(error)
        }
    }

    override fun onError(error: String?) {
        val command = OnErrorCommand(error)
        viewCommands.beforeApply(command) // Sets the command to CommandsQueue
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onError(error)
        }
        viewCommands.afterApply(command)
    }
}
