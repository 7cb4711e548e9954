package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.app.Core
import com.branevia.iris.dynamicforms.mvp.data.pojo.auth.AuthorizationHistory
import com.branevia.iris.dynamicforms.mvp.model.LoginModel
import com.branevia.iris.dynamicforms.mvp.model.NetworkEvent
import com.branevia.iris.dynamicforms.utils.ConfigRepository
import com.branevia.iris.dynamicforms.utils.extension.Injector
import com.branevia.iris.dynamicforms.utils.extension.RealmInjector
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState
import moxy.MvpPresenter

/**
 * Signs a user in to the current instance: by user name and password, by a single sign-on token,
 * or again as a remembered account (offline against the stored credentials). Network states
 * published on NetworkEvent reach the view until unsubscribeFromNetworkErrors.
 */
@InjectViewState
class LoginPresenter : MvpPresenter<LoginView>() {

    val loginModel: LoginModel by lazy { Injector().loginModel }
    val settings: ConfigRepository by lazy { Injector().configRepository }
    private val defaultDatabaseModel by lazy { Injector().defaultDatabaseModel }
    private val networkUtils by lazy { Injector().networkUtils }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        NetworkEvent.register(this, Consumer { viewState.onNetworkErrorTriggered(it) })
    }

    fun unsubscribeFromNetworkErrors() {
        NetworkEvent.unregister(this)
    }

    fun fetchLastUsers(): List<AuthorizationHistory>? = defaultDatabaseModel.findAuthUsers()

    fun findUserByKey(combinedKey: String): AuthorizationHistory? = defaultDatabaseModel.findUserByKey(combinedKey)

    /**
     * Asks the instance whether the user exists and signs in by single sign-on; an unknown user
     * (or any failed check) is reported as not found.
     */
    fun checkIrisUser(username: String) {
        loginModel.checkUser(username)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val isSSO = response.body()?.get("isSSO")
                viewState.onCheckedSSO(isSSO != null && !isSSO.isJsonNull && isSSO.asBoolean)
            }, {
                viewState.onUserNotFound()
            })
    }

    fun irisLogin(username: String, password: String, immediateLoginEnabled: Boolean) {
        signIn(loginModel.login(username, password, immediateLoginEnabled)) { viewState.onLoggedIn() }
    }

    fun getSSOUser(accessToken: String, immediateLoginEnabled: Boolean) {
        signIn(loginModel.authorizeUserByToken(accessToken, immediateLoginEnabled, true)) { viewState.onLoggedInSSO() }
    }

    /**
     * A remembered account signs in online like a new login; offline, the password is checked
     * against the one stored for that account on this device.
     */
    fun login(username: String?, password: String, immediateLoginEnabled: Boolean, instanceId: String?, userId: Long) {
        if (networkUtils.isOnline) {
            irisLogin(username.orEmpty(), password, immediateLoginEnabled)
            return
        }
        val history = defaultDatabaseModel.authenticateOfflineWithPassword(instanceId ?: "0", userId, password)
        if (history == null) {
            viewState.onLoggedOfflineError()
            return
        }
        loginModel.accessToken.set(history.token ?: "")
        loginModel.currentInstanceId = history.instanceId ?: "0"
        Core.instance.createRealmComponent(loginModel.currentInstanceId)
        val user = RealmInjector().databaseModel.getUserById(userId)
        if (user == null) {
            viewState.onLoggedOfflineError()
        } else {
            loginModel.updateUserOffline(user, history.token, null, immediateLoginEnabled, history.isSSO ?: false)
            viewState.onLoggedIn()
        }
    }

    private fun signIn(request: Single<*>, onSuccess: () -> Unit) {
        viewState.onLoginLoading()
        request
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onSuccess() }, { viewState.onLoggedError() })
    }
}
