/*
 * Lists the calls the settings screen can receive. Each method has an empty default body, so an
 * implementing view overrides only the calls it uses. Under AddToEndSingleStrategy, each new call
 * replaces the earlier queued call of the same method.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.mvp.data.Filter
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface SettingsView : MvpView {

    fun setInstanceName(instanceName: String) {}

    fun onCurrentPathFilterLoaded(currentFilter: Filter?) {}

    fun onLoadingFailed(error: String) {}

    fun startDocumentActivity() {}

}
