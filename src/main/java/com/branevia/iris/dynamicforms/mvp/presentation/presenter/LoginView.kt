/*
 * Login screen callbacks, each with an empty default body so a view overrides only the outcomes it
 * handles; the latest call of each method is kept and replayed when a view attaches.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.mvp.data.remote.NetworkState
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface LoginView : MvpView {

    fun onLoggedIn() {}

    fun onLoggedInSSO() {}

    fun onLoggedError() {}

    fun onLoggedOfflineError() {}

    fun onUserNotFound() {}

    fun onCheckedSSO(isActive: Boolean) {}

    fun onLoginLoading() {}

    fun onNetworkErrorTriggered(networkState: NetworkState) {}
}
