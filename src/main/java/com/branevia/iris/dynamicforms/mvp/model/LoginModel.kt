/*
 * Authenticates the user against the backend, restores an offline session, and handles logout and
 * user switching. Both online logins clear the stored access token, call the API, then pass the
 * response to updateUser. updateUser writes the user and token into preferences, the per-instance
 * Realm database and the default database. Each online login then runs synchronize, which
 * registers the device and syncs projects, units and the avatar. The shared state is the
 * accessToken preference, user and currentInstanceId, and the token must be stored before
 * synchronize subscribes.
 */
package com.branevia.iris.dynamicforms.mvp.model

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.util.Log
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.branevia.iris.dynamicforms.app.Core
import com.branevia.iris.dynamicforms.mvp.data.AuthWrapper
import com.branevia.iris.dynamicforms.mvp.data.pojo.auth.AuthorizationHistory
import com.branevia.iris.dynamicforms.mvp.data.pojo.auth.User
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.IrisInstance
import com.branevia.iris.dynamicforms.utils.ConfigRepository
import com.branevia.iris.dynamicforms.utils.DeviceUtils
import com.branevia.iris.dynamicforms.utils.extension.RealmInjector
import com.branevia.iris.dynamicforms.utils.extension.asRetrofitBody
import com.branevia.iris.dynamicforms.utils.extension.asRetrofitResponse
import com.branevia.iris.dynamicforms.utils.extension.logger
import io.reactivex.Single
import io.realm.RealmList
import java.io.ByteArrayOutputStream
import okhttp3.ResponseBody
import retrofit2.Response

class LoginModel(
    val api: RestAPI,
    val context: Context,
    val prefs: RxSharedPreferences,
    val device: DeviceUtils,
    val projectsModel: ProjectsModel,
    val pageModel: PageModel,
    val configRepository: ConfigRepository,
    val usersModel: UsersModel,
    val contactsModel: ContactsModel,
    val mainModel: MainModel,
    val defaultDatabaseModel: DefaultDatabaseModel
) {

    /**
     * Reactive preference entries, read and written through isSet, get, set and delete; the
     * patterns fall back to the given defaults when unset.
     */
    val accessToken = prefs.getString("access_token")
    val username = prefs.getString("username")
    val userId = prefs.getLong("userId")
    val datePattern = prefs.getString("date_pattern", "dd.MM.yyyy")
    val timePattern = prefs.getString("time_pattern", "HH:mm")

    val useLastLogin = prefs.getBoolean("use_last_login", false)

    var user = User()
    var users = listOf<User>()

    /**
     * Stays "0" until a server response carries an instance id header; updateUserOffline reuses
     * whatever value was last set here.
     */
    var currentInstanceId = "0"

    init {
        Log.v("AccountModel", "token present = ${accessToken.isSet}")
    }

    /**
     * Resolved on first access, which in updateUser comes after createRealmComponent has built the
     * Realm component for the current instance.
     */
    val databaseModel: DatabaseModel by lazy {
        RealmInjector().databaseModel
    }

    fun logoutRequest(): Single<Response<Void>> {
        // Wrapping the call in a Single that emits Unit delays the API request until subscription
        // instead of creating it when this method runs.
        return asRetrofitResponse(Single.create<Unit> { it.onSuccess(Unit) }
            .flatMap { api.logoutUser() })
    }

    fun userMe(): Single<Response<User>> {
        return asRetrofitResponse(Single.create<Unit> { it.onSuccess(Unit) }
            .flatMap { api.getMe() })
    }

    fun getMeAsUser(): Single<User> {
        return asRetrofitBody(Single.create<Unit> { it.onSuccess(Unit) }
            .flatMap { api.getMe() })
    }


    fun authorizeUserByToken(
        token: String,
        immediateLoginEnabled: Boolean,
        isSSO: Boolean = false
    ): Single<Response<out Any>> {
        return asRetrofitResponse(Single.create<Unit> {
            // The previous token is removed at subscription, before the request is made with the
            // supplied token.
            accessToken.delete()
            it.onSuccess(Unit)
        }.flatMap { api.getMeByToken(token) })
            .doOnSuccess { result ->
                accessToken.set(result.headers()["x-iris-access-token"] ?: token)
                // The supplied token is passed as a fallback, so when the response has no access
                // token header the user keeps the token it logged in with.
                updateUser(result, token, null, immediateLoginEnabled, isSSO)
            }
            .doOnError { logger(it.localizedMessage) }
            .flatMap { synchronize() }
    }

    private fun updateUser(
        result: Response<User>,
        token: String?,
        authWrapper: AuthWrapper?,
        immediateLoginEnabled: Boolean,
        isSSO: Boolean = false
    ) {
        // A missing instance id header yields "0", and the Realm component for that id must exist
        // before databaseModel is touched below.
        currentInstanceId = result.headers()["x-iris-instance-id"] ?: "0"
        Core.instance.createRealmComponent(currentInstanceId) // создание реалм компонента
        user = result.body() ?: User()
        user.accessToken = result.headers()["x-iris-access-token"] ?: token
        userId.set(user.validId())
        username.set(user.username ?: "")
        databaseModel.updateUser(user)

        val instance = IrisInstance()
        instance.instanceId = currentInstanceId
        instance.instanceName = configRepository.instanceName
        // Only the host of the request that produced the response is stored as the instance URL.
        instance.instanceUrl = result.raw().request.url.host

        defaultDatabaseModel.saveIrisInstance(instance)
        // Without an authWrapper, such as in token login, the history entry gets the username and
        // an empty password.
        defaultDatabaseModel.updateLastAuthorizationUser(
            currentInstanceId,
            user,
            authWrapper ?: AuthWrapper(user.username ?: "", ""),
            immediateLoginEnabled,
            isSSO
        )
        updateCrashlyticsInfo(user, result.raw().request.url.toString())
    }

    /**
     * Offline restore: no response is available, so the instance is not saved, Crashlytics is not
     * updated and currentInstanceId is left as it is.
     */
    fun updateUserOffline(
        offlineUser: User,
        token: String?,
        authWrapper: AuthWrapper?,
        immediateLoginEnabled: Boolean,
        isSSO: Boolean = false
    ) {
        user = offlineUser
        user.accessToken = token
        userId.set(user.validId())
        username.set(user.username ?: "")
        databaseModel.updateUser(user)

        defaultDatabaseModel.updateLastAuthorizationUser(
            currentInstanceId,
            user,
            authWrapper ?: AuthWrapper(user.username ?: "", ""),
            immediateLoginEnabled,
            isSSO
        )
    }

    fun getIrisInstances(): List<IrisInstance>? {
        return defaultDatabaseModel.getIrisInstances()
    }


    fun allUsers(): Single<Response<RealmList<User>>> {
        return asRetrofitResponse(
            Single.create<Unit> { it.onSuccess(Unit) }.flatMap { api.getUsers() }
        )

    }

    fun checkUser(username: String): Single<Response<JsonObject>> {
        return asRetrofitResponse(
            Single.create<Unit> {
                it.onSuccess(Unit)
                accessToken.delete()
            }.flatMap {
                // The request body is a JSON object with one "username" property.
                val json = JsonObject()
                json.addProperty("username", Gson().toJsonTree(username).asString)
                api.checkUser(json)
            }
        )
    }

    fun login(username: String, password: String, immediateLoginEnabled: Boolean): Single<Response<out Any>> {
        return asRetrofitResponse(
            Single.create<Unit> {
                accessToken.delete()
                it.onSuccess(Unit)
            }.flatMap { api.authorizeUser(AuthorizeUserRequest(username, password)) }
        )
            .map { result ->
                val authWrapper = AuthWrapper(username, password)
                // updateUser gets a null token here, so user.accessToken comes only from the
                // response header.
                updateUser(result, null, authWrapper, immediateLoginEnabled)
                // The header token becomes the value of the chain and is stored in doOnSuccess
                // before synchronize subscribes.
                result.headers()["x-iris-access-token"]
            }
            .doOnSuccess { accessToken.set(it ?: "") }
            .doOnError { logger(it.localizedMessage) }
            .flatMap { synchronize() }
    }

    private fun updateCrashlyticsInfo(user: User?, instanceUrl: String) {
        // A null user or a null id or email becomes the text "null" through toString, so the
        // identifier is always three space-separated parts.
        Core.firebaseCrashlytics.setUserId(user?.id.toString() + " " + user?.email.toString() + " " + instanceUrl)
        Core.firebaseCrashlytics.setCustomKey("email", user?.email.toString())
        Core.firebaseCrashlytics.setCustomKey("backend_url", instanceUrl)
        Core.firebaseAnalytics.setUserId(user?.id.toString() + " " + user?.email.toString() + " " + instanceUrl)
    }

    // Registers the device, then syncs projects, units and finally the avatar if there is one
    private fun synchronize(): Single<Response<out Any>> {
        // registerDevice reads the stored token, which is why both login paths set accessToken
        // before calling this.
        return api.registerDevice(accessToken.get(), RegisterDeviceRequest(device.uniqueId))
            .flatMap { projectsModel.syncronize() }
            .flatMap { mainModel.synchronizeUnits() }
            .flatMap<Response<out Any>> {
                // The chain ends with the avatar download response when the user has an avatar
                // file id, otherwise with the units sync response.
                if (!user.avatarFileId.isNullOrEmpty()) downloadAvatar(user)
                else Single.just(it)

            }
    }

    fun isLoggedIn(): Boolean {
        return accessToken.isSet
    }

    fun logout() {
        // Differs from unAuthorizeWithoutLogout only in this step, which also marks the current
        // user as logged out in the default database.
        defaultDatabaseModel.logoutCurrentUser()
        useLastLogin.set(false)
        accessToken.delete()
        Core.instance.unAuthorize()
    }

    fun unAuthorizeWithoutLogout() {
        useLastLogin.set(false)
        accessToken.delete()
        Core.instance.unAuthorize()
    }

    fun switchUser(selectedUser: AuthorizationHistory, switchToInstanceName: String = "") {
        useLastLogin.set(false)
        accessToken.delete()
        // Clearing useLastLogin and the token before the switch means the next start does not
        // reuse the previous session.
        Core.instance.unAuthorizeAndSwitchUser(selectedUser, switchToInstanceName)
    }

    fun downloadAvatar(user: User): Single<Response<ResponseBody>> {
        return Single.create<Unit> { it.onSuccess(Unit) }.flatMap { api.downloadFile(user.avatarFileId ?: "") }
            .doOnSuccess { result ->
                val image = result.body()?.use { BitmapFactory.decodeStream(it.byteStream()) }
                    ?: return@doOnSuccess
                // When the body is null or cannot be decoded, the early return above skips saving
                // and the response is still emitted unchanged.
                val stream = ByteArrayOutputStream()
                // The bitmap is re-encoded as PNG, which is lossless, so the quality value 100 has
                // no effect; the bytes are then stored as a Base64 string.
                image.compress(Bitmap.CompressFormat.PNG, 100, stream)
                val byteArray = stream.toByteArray()
                defaultDatabaseModel.saveAvatarImage(user, Base64.encodeToString(byteArray, Base64.DEFAULT))
            }
            .doOnError { logger(it.localizedMessage) }
    }

    fun resetPassword(password: String): Single<Response<ResponseBody>> {
        // Like the other requests, it is wrapped so the API call starts only on subscription.
        return asRetrofitResponse(Single.create<Unit> { it.onSuccess(Unit) }.flatMap { api.resetPassword(password) })
    }
}
