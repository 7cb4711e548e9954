/*
 * Runs the Pmh login screen. At construction it asks the view to reuse the last authorization when
 * the stored flag is set. openPmhLogin sets both the static default and the stored base URL to one
 * fixed address, reloads the app components and then opens the login.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.app.Core
import com.branevia.iris.dynamicforms.mvp.model.LoginModel
import com.branevia.iris.dynamicforms.utils.ConfigRepository
import com.branevia.iris.dynamicforms.utils.extension.Injector

import moxy.InjectViewState
import moxy.MvpPresenter

@InjectViewState
class PmhPresenter : MvpPresenter<PmhView>() {


    private val configRepository by lazy { Injector().configRepository }

    private val loginModel by lazy { Injector().loginModel }

    init {
        if (loginModel.useLastLogin.get()!!) {
            viewState.useLastAuthorization()
        }
    }

    fun openPmhLogin(){
        ConfigRepository.DEFAULT_URL = "https://portal.example/restful/"
        configRepository.setBaseUrl("https://portal.example/restful/")
        Core.instance.reloadComponents()
        viewState.openPmhLogin()
    }
}
