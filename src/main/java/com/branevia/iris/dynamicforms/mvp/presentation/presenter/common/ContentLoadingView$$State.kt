/*
 * Records each loading, loaded and error call as a Moxy command and forwards it to every attached
 * view, so a view that attaches later is brought up to date by replaying the stored commands. Each
 * method builds its command, hands it to viewCommands, delivers it to any live views, then
 * notifies viewCommands again. All three commands use AddToEndSingleStrategy, so only the latest
 * command of each kind stays queued.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter.common

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

// Moxy resolves the view state by this exact class name
class `ContentLoadingView$$State`<T> : MvpViewState<ContentLoadingView<T>>(), ContentLoadingView<T> {

    /**
     * Indicates that view is in loading state and ready to receive data
     */
    override fun onLoading() {
        val command = OnLoadingCommand()
        // The command is stored before the early return, so it is kept even with no view attached
        // and replays when a view attaches.
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view: ContentLoadingView<T> in views) {
            view.onLoading()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Show appropriate data
     */
    override fun onLoaded(list: List<T>) {
        val command = OnLoadedCommand(list)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view: ContentLoadingView<T> in views) {
            view.onLoaded(list)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Show an error when loading data failed
     */
    override fun onError(str: String?) {
        val command = OnErrorCommand(str)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view: ContentLoadingView<T> in views) {
            view.onError(str)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Reruns onLoading on a view when the stored state is replayed to it.
     */
    inner class OnLoadingCommand :
        ViewCommand<ContentLoadingView<T>>("onLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ContentLoadingView<T>) {
            mvpView.onLoading()
        }
    }

    inner class OnLoadedCommand(val items: List<T>) :
        ViewCommand<ContentLoadingView<T>>("onLoaded", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ContentLoadingView<T>) {
            mvpView.onLoaded(items)
        }
    }

    inner class OnErrorCommand(val error: String?) :
        ViewCommand<ContentLoadingView<T>>("onError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ContentLoadingView<T>) {
            mvpView.onError(error)
        }
    }

}
