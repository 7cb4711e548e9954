/*
 * Relays SettingsView calls to every attached view and records each call as a command that can be
 * replayed. Each override builds its command and calls viewCommands.beforeApply, which applies the
 * AddToEndSingle rule. It returns early when no view is attached; otherwise it calls each view and
 * then afterApply. Only the latest call of each method stays queued. A view that attaches later
 * therefore sees the last path filter, the last error, the last instance name and the
 * document-activity request.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.mvp.data.Filter
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `SettingsView$$State` : MvpViewState<SettingsView>(), SettingsView {
    override fun onCurrentPathFilterLoaded(filter: Filter?) {
        val command = OnCurrentPathFilterLoadedCommand(filter)
        viewCommands.beforeApply(command)
        // The command is already queued at this point, so a view that attaches later still
        // receives this call.
        if (hasNotView()) return
        for (view in views) {
            view.onCurrentPathFilterLoaded(filter)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Holds the filter, which may be null, so replay passes the same value; from
     * SettingsPresenter, null means either no filter or a failed load.
     */
    inner class OnCurrentPathFilterLoadedCommand(val currentFilter: Filter?) : ViewCommand<SettingsView>("onCurrentPathFilterLoaded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.onCurrentPathFilterLoaded(currentFilter)
        }
    }

    override fun onLoadingFailed(error: String) {
        val command = OnLoadingFailedCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onLoadingFailed(error)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Stores the error text so that a view attached after the failure can still display it.
     */
    inner class OnLoadingFailedCommand(val error: String) : ViewCommand<SettingsView>("onLoadingFailed", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.onLoadingFailed(error)
        }
    }

    override fun startDocumentActivity() {
        val command = StartDocumentActivityCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.startDocumentActivity()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Under AddToEndSingle this command stays queued after it runs, so a view that attaches again
     * receives startDocumentActivity again.
     */
    inner class StartDocumentActivityCommand : ViewCommand<SettingsView>("startDocumentActivity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.startDocumentActivity()
        }
    }

    override fun setInstanceName(instanceName: String) {
        val command = SetInstanceNameCommand(instanceName)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.setInstanceName(instanceName)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Keeps the latest name only; a second setInstanceName call replaces this queued command.
     */
    inner class SetInstanceNameCommand(val instanceName: String) : ViewCommand<SettingsView>("setInstanceName", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SettingsView) {
            view.setInstanceName(instanceName)
        }
    }
}
