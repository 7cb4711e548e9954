/*
 * Backs the settings screen: it reads the current user's path filters, projects, Iris instances
 * and saved authorization entries, and it handles logout. Each model is created on first access
 * through a new Injector or RealmInjector. Only fetchLastPathFilter reports through viewState. The
 * other getters hand their result straight back to the caller, and logout and
 * unAuthorizeWithoutLogout report nothing.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.google.gson.Gson
import com.branevia.iris.dynamicforms.mvp.data.pojo.auth.AuthorizationHistory
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.IrisInstance
import com.branevia.iris.dynamicforms.mvp.data.wrapper.ProjectWrapper
import com.branevia.iris.dynamicforms.mvp.model.DatabaseModel
import com.branevia.iris.dynamicforms.mvp.model.DefaultDatabaseModel
import com.branevia.iris.dynamicforms.mvp.model.DocumentsModel
import com.branevia.iris.dynamicforms.mvp.model.LoginModel
import com.branevia.iris.dynamicforms.mvp.model.ProjectsModel
import com.branevia.iris.dynamicforms.utils.extension.Injector
import com.branevia.iris.dynamicforms.utils.extension.RealmInjector
import com.branevia.iris.dynamicforms.utils.extension.defaultSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import moxy.InjectViewState
import moxy.MvpPresenter

@InjectViewState
class SettingsPresenter : MvpPresenter<SettingsView>() {

    /**
     * Lazy, so no model is created until a method first needs it.
     */
    val loginModel: LoginModel by lazy { Injector().loginModel }
    val documentModel: DocumentsModel by lazy { Injector().documentModel }
    val projectsModel: ProjectsModel by lazy { Injector().projectsModel }
    val databaseModel: DatabaseModel by lazy { RealmInjector().databaseModel }
    val defaultDatabaseModel: DefaultDatabaseModel by lazy { Injector().defaultDatabaseModel }
    var gson: Gson = Gson()

    fun getIrisInstances(): List<IrisInstance>? = loginModel.getIrisInstances()

    /**
     * Any exception, including one thrown while reading userId, is sent to the view as a null
     * filter, so the view handles "no filter" and "failed to load" in the same way.
     */
    fun fetchLastPathFilter() {
        try {
            viewState.onCurrentPathFilterLoaded(databaseModel.getLastPathFilterByUserId(loginModel.userId.get()))
        } catch (e: Exception) {
            viewState.onCurrentPathFilterLoaded(null)
        }

    }

    /**
     * A null count from the database becomes 0; for example, a user with no stored filters gets 0
     * rather than null.
     */
    fun fetchPathFiltersAmount(): Int {
        return databaseModel.getPathFiltersAmountByUserId(loginModel.userId.get()) ?: 0

    }

    fun getProjectById(projectId: Long): ProjectWrapper? {
        return databaseModel.getProjectById(projectId)
    }

    fun fetchLastUsers(): List<AuthorizationHistory>? {
        return defaultDatabaseModel.findAuthUsers()
    }

    /**
     * Whether the server request succeeds or fails, loginModel.logout runs on the main thread
     * afterward, so a failed request never leaves the user signed in locally.
     */
    fun logout() {
        loginModel
            .logoutRequest()
            .observeOn(AndroidSchedulers.mainThread())
            .defaultSubscribe(
                onSuccess = {
                    loginModel.logout()
                },
                onError = {
                    loginModel.logout()
                })
    }

    fun unAuthorizeWithoutLogout() {
        loginModel.unAuthorizeWithoutLogout()
    }

}
