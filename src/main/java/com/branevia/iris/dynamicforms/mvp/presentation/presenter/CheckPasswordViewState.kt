/*
 * Relays password-check outcomes to attached screens and records each one as a command. A screen
 * that attaches after the check therefore still receives the latest result when the queue is
 * replayed.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `CheckPasswordView$$State` : MvpViewState<CheckPasswordView>(), CheckPasswordView {



    override fun onCheckPinCodeSucceed() {
        val command = OnCheckPinCodeSucceedCommand()
        // Recorded before the view check, so a success is not lost when the screen is detached at
        // that moment.
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onCheckPinCodeSucceed()
        }
        viewCommands.afterApply(command)
    }

    override fun onCheckPinCodeFailed(message: Int) {
        val command = OnCheckPinCodeFailedCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onCheckPinCodeFailed(message)
        }
        viewCommands.afterApply(command)
    }


    inner class OnCheckPinCodeSucceedCommand :
            ViewCommand<CheckPasswordView>("onCheckPinCodeSucceed", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CheckPasswordView) {
            view.onCheckPinCodeSucceed()
        }
    }

    /**
     * Keeps the resource id, so a replay shows the same failure text the presenter chose.
     */
    inner class OnCheckPinCodeFailedCommand(
            val message: Int
    ) : ViewCommand<CheckPasswordView>("onCheckPinCodeFailed", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CheckPasswordView) {
            view.onCheckPinCodeFailed(message)
        }
    }
}
