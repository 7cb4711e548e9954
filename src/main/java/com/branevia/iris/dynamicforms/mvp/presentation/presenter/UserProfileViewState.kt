/*
 * Queues every UserProfileView call as a command and forwards it to each attached view. Each
 * method keeps the same order: it records the command with beforeApply, returns early when no view
 * is attached, calls every view, then calls afterApply. All seven commands use
 * AddToEndSingleStrategy, so the queue holds at most one command of each kind. The commands stay
 * in the order of their latest calls, and a newly attached view replays them in that order.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.mvp.data.pojo.auth.AuthorizationHistory
import com.branevia.iris.dynamicforms.mvp.data.pojo.auth.User
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `UserProfileView$$State` : MvpViewState<UserProfileView>(), UserProfileView {

    override fun onLoadingUserDataFailed() {
        val command = OnLoadingUserDataFailedCommand()
        // Recording before the view check is what lets a screen attached after a failed load still
        // see the failure.
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onLoadingUserDataFailed()
        }
        viewCommands.afterApply(command)
    }

    override fun onUserDataLoaded(user: User, authData: AuthorizationHistory?) {
        // The command keeps both the user and the possibly null authorization history, so a replay
        // passes the same pair back.
        val command = OnUserDataLoadedCommand(user, authData)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onUserDataLoaded(user, authData)
        }
        viewCommands.afterApply(command)
    }

    override fun onUserDataSaved() {
        val command = OnUserDataSavedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onUserDataSaved()
        }
        viewCommands.afterApply(command)
    }

    override fun onSaveAvatarFailed() {
        val command = OnSaveAvatarFailedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onSaveAvatarFailed()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Success and failure are separate command kinds. After a failed download followed by a
     * successful one, both stay queued, and a new view replays the failure and then the success.
     */
    override fun onOfflineDataDownloaded() {
        val command = OnOfflineDataDownloadedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onOfflineDataDownloaded()
        }
        viewCommands.afterApply(command)
    }

    override fun onOfflineDataFailed() {
        val command = OnOfflineDataFailedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onOfflineDataFailed()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Progress updates replace each other: calls with 10 and then 40 leave only the 40 command, so
     * a re-attached view jumps straight to 40.
     */
    override fun onDownloadingProgressBarChanged(progress: Int){
        val command = OnDownloadingProgressBarChangedCommand(progress)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onDownloadingProgressBarChanged(progress)
        }
        // afterApply gives the strategy a chance to trim the queue after delivery; under
        // AddToEndSingleStrategy the command stays for replay.
        viewCommands.afterApply(command)
    }

    /**
     * Holds the arguments so the same call can be repeated on views that attach later.
     */
    inner class OnUserDataLoadedCommand(val user: User, val authData: AuthorizationHistory?)
        : ViewCommand<UserProfileView>("onUserDataLoaded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: UserProfileView) {
            view.onUserDataLoaded(user, authData)
        }
    }

    inner class OnUserDataSavedCommand
        : ViewCommand<UserProfileView>("onUserDataSaved", AddToEndSingleStrategy::class.java) {
        override fun apply(view: UserProfileView) {
            view.onUserDataSaved()
        }
    }

    inner class OnLoadingUserDataFailedCommand
        : ViewCommand<UserProfileView>("onLoadingUserDataFailed", AddToEndSingleStrategy::class.java) {
        override fun apply(view: UserProfileView) {
            view.onLoadingUserDataFailed()
        }
    }

    inner class OnSaveAvatarFailedCommand
        : ViewCommand<UserProfileView>("onSaveAvatarFailed", AddToEndSingleStrategy::class.java) {
        override fun apply(view: UserProfileView) {
            view.onSaveAvatarFailed()
        }
    }

    inner class OnOfflineDataDownloadedCommand
        : ViewCommand<UserProfileView>("onOfflineDataDownloaded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: UserProfileView) {
            view.onOfflineDataDownloaded()
        }
    }

    inner class OnOfflineDataFailedCommand
        : ViewCommand<UserProfileView>("onOfflineDataFailed", AddToEndSingleStrategy::class.java) {
        override fun apply(view: UserProfileView) {
            view.onOfflineDataFailed()
        }
    }

    /**
     * The progress value is stored as given: any Int, including values outside 0 to 100, is
     * replayed unchanged.
     */
    inner class OnDownloadingProgressBarChangedCommand(val progress: Int)
        : ViewCommand<UserProfileView>("onDownloadingProgressBarChanged", AddToEndSingleStrategy::class.java) {
        override fun apply(view: UserProfileView) {
            view.onDownloadingProgressBarChanged(progress)
        }
    }
}
