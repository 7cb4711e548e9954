/*
 * Moxy view state for PmhView. Each call wraps itself in a command and lets the command's strategy
 * record it in the queue. It then forwards the call to every attached view and lets the strategy
 * finish. Both commands use the one-execution strategy, so with no view attached a command waits
 * in the queue and runs once when a view attaches.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

open class `PmhView$$State` : MvpViewState<PmhView>(), PmhView {
    override fun openPmhLogin() {
        val command = OpenPmhLoginCommand()
        viewCommands.beforeApply(command)
        // Returning here leaves the command queued for the next view that attaches.
        if (hasNotView()) {
            return
        }
        for (v in views) {
            v.openPmhLogin()
        }
        viewCommands.afterApply(command)
    }

    open inner class OpenPmhLoginCommand :
        ViewCommand<PmhView>(
            "openPmhLogin",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: PmhView) {
            view.openPmhLogin()
        }
    }

    override fun useLastAuthorization() {
        val command = UseLastAuthorizationCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (v in views) {
            v.useLastAuthorization()
        }
        viewCommands.afterApply(command)
    }

    open inner class UseLastAuthorizationCommand :
        ViewCommand<PmhView>(
            "useLastAuthorization",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: PmhView) {
            view.useLastAuthorization()
        }
    }

}
