/*
 * Records each UserSearchView call as a command and passes it on to every attached view, so a view
 * that attaches later can be brought to the latest loading, loaded or error state. Each method
 * builds its command and hands it to the command queue before checking for views, and only then
 * passes the call on. With no view attached it returns early, and the queued command waits to be
 * replayed.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.mvp.data.pojo.auth.User
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

open class `UserSearchView$$State` : MvpViewState<UserSearchView>(), UserSearchView {

    override fun onLoading() {
        val command = OnLoadingCommand()
        // The queue is updated even when no view is attached. AddToEndSingleStrategy drops any
        // earlier command of the same class and appends this one.
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.onLoading()
        viewCommands.afterApply(command)
    }

    inner class OnLoadingCommand : ViewCommand<UserSearchView>("onLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: UserSearchView) = view.onLoading()
    }

    override fun onLoaded(items: List<User>) {
        val command = OnLoadedCommand(items)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.onLoaded(items)
        viewCommands.afterApply(command)
    }

    inner class OnLoadedCommand(val items: List<User>)
        : ViewCommand<UserSearchView>("onLoaded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: UserSearchView) = view.onLoaded(items)
    }

    override fun onError(error: String?) {
        val command = OnErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.onError(error)
        viewCommands.afterApply(command)
    }

    inner class OnErrorCommand(val error: String?)
        : ViewCommand<UserSearchView>("onError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: UserSearchView) = view.onError(error)
    }

}
