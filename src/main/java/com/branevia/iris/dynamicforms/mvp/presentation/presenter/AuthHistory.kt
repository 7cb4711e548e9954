/*
 * Shows the saved authorization history on the login screen and logs in a chosen entry, reporting
 * each outcome through viewState. useLastLoginIfNeeded either shows the last user or lists all
 * saved users. removeUser and the offline branch of login open a Realm component for the entry's
 * instance before using databaseModel. Login authorizes by token when online; otherwise it
 * rebuilds the session from the local database.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.app.Core
import com.branevia.iris.dynamicforms.mvp.data.pojo.auth.AuthorizationHistory
import com.branevia.iris.dynamicforms.utils.extension.Injector
import com.branevia.iris.dynamicforms.utils.extension.RealmInjector

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import moxy.InjectViewState
import moxy.MvpPresenter

@InjectViewState
class AuthHistory : MvpPresenter<AuthHistoryView>() {

    /**
     * This is a getter, so every access builds a new Injector(), unlike the lazy fields below.
     */
    private val loginModel get() = Injector().loginModel
    private val defaultDatabaseModel by lazy { Injector().defaultDatabaseModel }
    private val databaseModel by lazy { RealmInjector().databaseModel }
    private val configRepository by lazy { Injector().configRepository }
    private val networkUtils by lazy { Injector().networkUtils }

    fun setBaseUrl(url: String) {
        configRepository.setBaseUrl(url)
    }

    fun useLastLoginIfNeeded() {
        // If the flag is set but no last user is stored, the full list is loaded instead, so the
        // view still gets a result.
        if (loginModel.useLastLogin.get()) {
            val lastUsedUser = defaultDatabaseModel.findLastUser()
            if (lastUsedUser != null) {
                viewState?.onLastUsedLoginLoaded(lastUsedUser)
            } else {
                fetchLastUsers()
            }
        } else {
            fetchLastUsers()
        }
    }

    fun fetchLastUsers() {
        val users = defaultDatabaseModel.findAuthUsers()
        viewState?.onLoadingSuccess(users)
    }

    fun removeUser(user: AuthorizationHistory) {
        // Path filters live in the user's instance database, so its Realm component is opened
        // first ("0" when instanceId is null) and released right after.
        Core.instance.createRealmComponent(user.instanceId ?: "0")
        databaseModel.removeAllPathFiltersByUserId(user.id)
        Core.instance.releaseRealmComponent()
        // The history entry is removed by combinedKey (empty string when null), and the list is
        // then reloaded.
        defaultDatabaseModel.removeUserFromAuthorizationHistory(user.combinedKey ?: "")
        fetchLastUsers()
    }

    fun findUserByKey(key: String) = defaultDatabaseModel.findUserByKey(key)

    fun login(userData: AuthorizationHistory?, immediateLoginEnabled: Boolean) {
        if (networkUtils.isOnline) {
            // A missing token is sent as an empty string, and a null isSSO counts as false.
            loginModel.authorizeUserByToken(userData?.token ?: "", immediateLoginEnabled, userData?.isSSO == true)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        viewState?.onLoginSuccess()
                    }, {
                        viewState?.onLoginFailed()
                    })
        } else {
            // Offline, the token and instance id are stored on loginModel. That instance's Realm
            // component is opened and left open. Login succeeds only if the user exists locally.
            loginModel.accessToken.set(userData?.token ?: "0")
            loginModel.currentInstanceId = userData?.instanceId ?: "0"
            Core.instance.createRealmComponent(loginModel.currentInstanceId)
            val user = databaseModel.getUserById(userData?.id)
            if (user != null) {
                loginModel.updateUserOffline(user, userData?.token, null, immediateLoginEnabled, userData?.isSSO ?: false)
                viewState?.onLoginSuccess()
            } else {
                viewState?.onLoginFailed()
            }
        }
    }
}
