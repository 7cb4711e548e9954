/*
 * Declares the contact screen's three callbacks: loading started, loaded with Contacts, and failed
 * with a message string.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.mvp.data.pojo.other.Contacts
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface ContactView: MvpView{
    fun onLoading()
    fun onLoadedSuccess(contacts: Contacts)
    fun onLoadedFailed(error: String)
}
