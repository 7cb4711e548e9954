/*
 * Records every LoginView call as a command and forwards it to whichever views are attached, so a
 * view that attaches after the call still gets the latest login state. Each override follows the
 * same order: build the command, register it with viewCommands.beforeApply, return if no view is
 * attached, invoke the method on each view, then call afterApply. Under AddToEndSingleStrategy the
 * queue holds at most one command per class, with the newest appended at the end.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.mvp.data.remote.NetworkState
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `LoginView$$State` : MvpViewState<LoginView>(), LoginView {

    /**
     * When no view is attached, the method returns after beforeApply and skips afterApply, leaving
     * the command queued to run once a view attaches.
     */
    override fun onLoggedIn() {
        val command = OnLoggedInCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onLoggedIn() }
        viewCommands.afterApply(command)
    }

    override fun onLoggedInSSO() {
        val command = OnLoggedInSSOCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onLoggedInSSO() }
        viewCommands.afterApply(command)
    }

    override fun onLoggedError() {
        val command = OnLoggedErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onLoggedError() }
        viewCommands.afterApply(command)
    }

    override fun onLoggedOfflineError() {
        val command = OnLoggedOfflineErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onLoggedOfflineError() }
        viewCommands.afterApply(command)
    }

    override fun onUserNotFound() {
        val command = OnUserNotFoundCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onUserNotFound() }
        viewCommands.afterApply(command)
    }

    /**
     * The Boolean is captured in the command; calling with true and then false leaves only the
     * false command queued for replay.
     */
    override fun onCheckedSSO(isActive: Boolean) {
        val command = OnCheckedSSOCommand(isActive)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onCheckedSSO(isActive) }
        viewCommands.afterApply(command)
    }

    override fun onLoginLoading() {
        val command = OnLoginLoadingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onLoginLoading() }
        viewCommands.afterApply(command)
    }

    /**
     * networkState is kept by reference in the command and replayed as-is to views that attach
     * later.
     */
    override fun onNetworkErrorTriggered(networkState: NetworkState) {
        val command = OnNetworkErrorTriggeredCommand(networkState)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onNetworkErrorTriggered(networkState) }
        viewCommands.afterApply(command)
    }

    /**
     * Argument-free commands carry only the method name and strategy; apply replays the call on
     * the given view.
     */
    inner class OnLoggedInCommand :
        ViewCommand<LoginView>(
            "onLoggedIn",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: LoginView) = view.onLoggedIn()
    }

    inner class OnLoggedInSSOCommand :
        ViewCommand<LoginView>(
            "onLoggedInSSO",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: LoginView) = view.onLoggedInSSO()
    }

    inner class OnLoggedErrorCommand :
        ViewCommand<LoginView>(
            "onLoggedError",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: LoginView) = view.onLoggedError()
    }

    inner class OnLoggedOfflineErrorCommand :
        ViewCommand<LoginView>(
            "onLoggedOfflineError",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: LoginView) = view.onLoggedOfflineError()
    }

    inner class OnUserNotFoundCommand :
        ViewCommand<LoginView>(
            "onUserNotFound",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: LoginView) = view.onUserNotFound()
    }

    inner class OnCheckedSSOCommand(val isActive: Boolean) :
        ViewCommand<LoginView>(
            "onCheckedSSO",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: LoginView) = view.onCheckedSSO(isActive)
    }

    /**
     * Only same-class commands replace each other, so calling onLoginLoading and then onLoggedIn
     * keeps both, and a view attaching afterwards receives them in that order.
     */
    inner class OnLoginLoadingCommand :
        ViewCommand<LoginView>(
            "onLoginLoading",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: LoginView) = view.onLoginLoading()
    }

    /**
     * apply passes the stored networkState from the original call, not a fresh value.
     */
    inner class OnNetworkErrorTriggeredCommand(
        val networkState: NetworkState
    ) :
        ViewCommand<LoginView>(
            "onNetworkErrorTriggered",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: LoginView) = view.onNetworkErrorTriggered(networkState)
    }
}
