/*
 * Mirrors every ContactView call as a queued command and forwards it to the attached views. Each
 * method builds its command, passes it to beforeApply, returns early when no view is attached,
 * calls the same method on every view and then calls afterApply. All three commands use
 * AddToEndSingleStrategy, so a newer call with the same tag replaces the older queued one.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.mvp.data.pojo.other.Contacts
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `ContactView$$State` : MvpViewState<ContactView>(), ContactView {

    override fun onLoading() {
        var command =  OnLoadingCommand()
        // beforeApply runs before the hasNotView check, so the command stays queued for a later
        // view even when nothing is attached; the early return then skips afterApply.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onLoading() }
        viewCommands.afterApply(command)
    }

    inner class OnLoadingCommand : ViewCommand<ContactView>("onLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ContactView) =
                view.onLoading()
    }

    override fun onLoadedSuccess(contacts: Contacts) {
        var command = OnLoadedSuccessCommand(contacts)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onLoadedSuccess(contacts) }
        viewCommands.afterApply(command)
    }

    /**
     * The command keeps the Contacts instance, so a view that attaches later receives the same
     * object that was first passed.
     */
    inner class OnLoadedSuccessCommand(val contacts: Contacts) : ViewCommand<ContactView>("onLoadedSuccess", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ContactView) =
                view.onLoadedSuccess(contacts)
    }

    override fun onLoadedFailed(error: String) {
        var command = OnLoadedFailedCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onLoadedFailed(error) }
        viewCommands.afterApply(command)
    }

    inner class OnLoadedFailedCommand(val error: String) : ViewCommand<ContactView>("onLoadedFailed", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ContactView) =
                view.onLoadedFailed(error)
    }
}
