/*
 * Relays PIN-screen calls to every attached view, recording each one as a command first so that a
 * view attaching later is updated by replaying the queue. Both onCheckPinCodeFailed overloads
 * share the tag name but use separate command classes, one carrying text and one a resource id.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `CheckPinCodeView$$State` : MvpViewState<CheckPinCodeView>(), CheckPinCodeView {

    override fun onCheckPinCodeSucceed() {
        val command = OnCheckPinCodeSucceedCommand()
        // Recorded even when no view is attached; for example, a success that arrives while the
        // screen is detached is delivered once it reattaches.
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onCheckPinCodeSucceed()
        }
        viewCommands.afterApply(command)
    }

    override fun onCheckPinCodeFailed(message: String) {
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

    override fun onCheckPinCodeFailed(message: Int) {
        // Uses the Int-carrying command class so that replay calls the resource-id overload, not
        // the text one.
        val command = OnCheckPinCodeFailed1Command(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onCheckPinCodeFailed(message)
        }
        viewCommands.afterApply(command)
    }

    override fun openResetPinCodeFragment() {
        // Also queued, so opening the reset screen is replayed for a view that attaches later.
        val command = OpenResetPinCodeFragmentCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openResetPinCodeFragment()
        }
        viewCommands.afterApply(command)
    }



    inner class OnCheckPinCodeSucceedCommand :
            ViewCommand<CheckPinCodeView>("onCheckPinCodeSucceed", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CheckPinCodeView) {
            view.onCheckPinCodeSucceed()
        }
    }

    inner class OnCheckPinCodeFailedCommand(
            val message: String
    ) : ViewCommand<CheckPinCodeView>("onCheckPinCodeFailed", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CheckPinCodeView) {
            view.onCheckPinCodeFailed(message)
        }
    }

    /**
     * Differs from OnCheckPinCodeFailedCommand only in its Int argument, so apply resolves to the
     * Int overload.
     */
    inner class OnCheckPinCodeFailed1Command(
            val message: Int
    )
        : ViewCommand<CheckPinCodeView>("onCheckPinCodeFailed", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CheckPinCodeView) {
            view.onCheckPinCodeFailed(message)
        }
    }
    inner class OpenResetPinCodeFragmentCommand :
        ViewCommand<CheckPinCodeView>("openResetPinCodeFragment", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CheckPinCodeView) {
            view.openResetPinCodeFragment()
        }
    }
}
