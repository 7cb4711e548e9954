/*
 * Records each ForgotPasswordView call as a command, forwards it to attached views and keeps it
 * for replay to views that attach later.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `ForgotPasswordView$$State` : MvpViewState<ForgotPasswordView>(),  ForgotPasswordView {
    override fun onPasswordSuccessfulReset() {
        val command = OnPasswordSuccessfulResetCommand()
        viewCommands.beforeApply(command)
        // With no attached view, the command stays stored and is replayed on attach, so a reset
        // result that arrives while the screen is detached is not lost.
        if (hasNotView()) return
        for (view in views) {
            view.onPasswordSuccessfulReset()
        }
        viewCommands.afterApply(command)
    }

    override fun onEmailNotFound() {
        val command = OnEmailNotFoundCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onEmailNotFound()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The shared tag means only the latest success command is kept.
     */
    inner class OnPasswordSuccessfulResetCommand : ViewCommand<ForgotPasswordView>("onPasswordSuccessfulReset", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ForgotPasswordView) {
            view.onPasswordSuccessfulReset()
        }
    }

    inner class OnEmailNotFoundCommand : ViewCommand<ForgotPasswordView>("onEmailNotFound", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ForgotPasswordView) {
            view.onEmailNotFound()
        }
    }
}
