/*
 * Implements AuthHistoryView as a replayable view state. Each callback wraps its arguments in a
 * ViewCommand, records it in viewCommands, forwards the call to every attached view, and then
 * marks it applied. All four callbacks follow this same order. Each command's apply repeats the
 * call on one view, so a view attached later receives the stored commands. Because every command
 * uses AddToEndSingleStrategy, a new command replaces an earlier one of the same kind.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.mvp.data.pojo.auth.AuthorizationHistory

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `AuthHistoryView$$State` : MvpViewState<AuthHistoryView>(), AuthHistoryView {
    override fun onLoadingSuccess(users: List<AuthorizationHistory>?) {
        val command = OnLoadingSuccessCommand(users)
        // beforeApply runs before the view check, so the command is stored even when no view is
        // attached.
        viewCommands.beforeApply(command)

        // With no view attached, the method returns before afterApply, and the stored command
        // waits to be replayed on attach.
        if (hasNotView()) {
            return
        } else {
            views.forEach {
                it.onLoadingSuccess(users)
            }
        }

        viewCommands.afterApply(command)
    }

    /**
     * The command keeps the list so the same call can be repeated on any view that attaches later.
     */
    inner class OnLoadingSuccessCommand(val users: List<AuthorizationHistory>?) : ViewCommand<AuthHistoryView>("onLoadingSuccess", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AuthHistoryView) {
            view.onLoadingSuccess(users)
        }
    }

    override fun onLastUsedLoginLoaded(user: AuthorizationHistory) {
        val command = OnLastUsedLoginLoadedCommand(user)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        } else {
            views.forEach {
                it.onLastUsedLoginLoaded(user)
            }
        }

        viewCommands.afterApply(command)
    }

    inner class OnLastUsedLoginLoadedCommand(val user: AuthorizationHistory) : ViewCommand<AuthHistoryView>("onLastUsedLoginLoaded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AuthHistoryView) {
            view.onLastUsedLoginLoaded(user)
        }
    }

    override fun onLoginSuccess() {
        val command = OnLoginSuccessCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        } else {
            views.forEach {
                it.onLoginSuccess()
            }
        }

        viewCommands.afterApply(command)
    }

    inner class OnLoginSuccessCommand : ViewCommand<AuthHistoryView>("onLoginSuccess", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AuthHistoryView) {
            view.onLoginSuccess()
        }
    }

    override fun onLoginFailed() {
        val command = OnLoginFailedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        } else {
            views.forEach {
                it.onLoginFailed()
            }
        }

        viewCommands.afterApply(command)
    }

    inner class OnLoginFailedCommand : ViewCommand<AuthHistoryView>("onLoginFailed", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AuthHistoryView) {
            view.onLoginFailed()
        }
    }
}
