package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.mvp.data.pojo.other.Contacts

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

/**
 * Records contact search calls as commands for Moxy and forwards each one to the attached views. A
 * command queued with AddToEndSingleStrategy replaces the earlier command of its type. At most one
 * loading, one loaded and one error command therefore wait for views that attach later. Each
 * method queues its command before checking for views, so no call is lost while the screen is
 * detached.
 */
class `ContactSearchView$$State` : MvpViewState<ContactSearchView>(), ContactSearchView {

    inner class OnLoadingCommand : ViewCommand<ContactSearchView>("onLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ContactSearchView) {
            view.onLoading()
        }
    }

    override fun onLoading() {
        val command = OnLoadingCommand()
        viewCommands.beforeApply(command) // Sets the command to CommandsQueue

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onLoading()
        }

        viewCommands.afterApply(command) // Invoke afterApply callback
    }

    inner class OnLoadedCommand(val items: List<Contacts>) : ViewCommand<ContactSearchView>("onLoaded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ContactSearchView) {
            view.onLoaded(items)
        }
    }

    override fun onLoaded(items: List<Contacts>) {
        val command = OnLoadedCommand(items)
        viewCommands.beforeApply(command) // Sets the command to CommandsQueue
        // Returning here also skips afterApply; the queued command still waits for the next
        // attached view.
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onLoaded(items)
        }
        viewCommands.afterApply(command)
    }

    inner class OnErrorCommand(val error: String?) : ViewCommand<ContactSearchView>("onError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ContactSearchView) {
            view.onError(error)
        }
    }

    /**
     * The error may be null; it is passed on unchanged, both to the views now and to any later
     * replay.
     */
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
