/*
 * Callbacks the AuthHistory presenter sends to its screen. Each has an empty default body, and
 * only the latest call of each is kept for replay.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.mvp.data.pojo.auth.AuthorizationHistory

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface AuthHistoryView : MvpView {

    fun onLastUsedLoginLoaded(user: AuthorizationHistory) {
    }

    fun onLoginSuccess() {
    }

    fun onLoginFailed() {
    }

    fun onLoadingSuccess(users: List<AuthorizationHistory>?) {
    }
}
