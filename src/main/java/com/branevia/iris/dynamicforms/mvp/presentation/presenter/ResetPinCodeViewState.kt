/*
 * Sits between a presenter and its attached ResetPinCodeView instances. Each method wraps its
 * arguments in a command and passes it to viewCommands.beforeApply. It then forwards the call to
 * every attached view and finishes with afterApply. Because the command is queued before the
 * attach check, a call made while no view is attached is still kept. That kept call is replayed
 * through the command's apply once a view attaches.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `ResetPinCodeView$$State` : MvpViewState<ResetPinCodeView>(), ResetPinCodeView {
    override fun onPinSetSucceed() {
        val command = OnPinSetSucceedCommand()
        viewCommands.beforeApply(command)
        // Returning here also skips afterApply, but the command queued by beforeApply stays and is
        // what a later attached view receives.
        if (hasNotView()) return
        for (view in views) {
            view.onPinSetSucceed()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Takes no arguments, so replay only repeats the call; the tag string is how the strategy
     * finds and drops an older queued onPinSetSucceed.
     */
    inner class OnPinSetSucceedCommand : ViewCommand<ResetPinCodeView>("onPinSetSucceed", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ResetPinCodeView) {
            view.onPinSetSucceed()
        }
    }

    override fun onPinSetFailed(message: String) {
        val command = OnPinSetFailedCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onPinSetFailed(message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Keeps the message text so that a view attached after the failure shows the same message.
     */
    inner class OnPinSetFailedCommand(val message: String) : ViewCommand<ResetPinCodeView>("onPinSetFailed", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ResetPinCodeView) {
            view.onPinSetFailed(message)
        }
    }

    override fun onShortPinReceived(isPinIncorrect: Boolean) {
        val command = OnShortPinReceivedCommand(isPinIncorrect)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onShortPinReceived(isPinIncorrect)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Stores the flag so that replay gives a late view the same correct-or-incorrect result as the
     * original call.
     */
    inner class OnShortPinReceivedCommand(val isPinIncorrect: Boolean) : ViewCommand<ResetPinCodeView>("onShortPinReceived", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ResetPinCodeView) {
            view.onShortPinReceived(isPinIncorrect)
        }
    }

}
