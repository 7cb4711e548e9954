/*
 * Drives a user profile screen. It loads the last authorized user from local storage when the
 * presenter is built, and saves profile edits to the server and then the database, or only to the
 * database when offline. It also uploads a new avatar, downloads offline data while reporting
 * progress, and logs out. Every result reaches the screen only through viewState callbacks, and Rx
 * results are observed on the main thread. The offline download runs in its own coroutine scope:
 * its children can be cancelled on demand, and the whole scope is cancelled in onDestroy.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.Base64
import com.branevia.iris.dynamicforms.mvp.data.pojo.auth.AuthorizationHistory
import com.branevia.iris.dynamicforms.mvp.data.pojo.auth.User
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.RetrieveDataListener
import com.branevia.iris.dynamicforms.mvp.data.remote.Subject
import com.branevia.iris.dynamicforms.mvp.model.DatabaseModel
import com.branevia.iris.dynamicforms.mvp.model.DefaultDatabaseModel
import com.branevia.iris.dynamicforms.mvp.model.DocumentsModel
import com.branevia.iris.dynamicforms.mvp.model.LoginModel
import com.branevia.iris.dynamicforms.mvp.model.MainModel
import com.branevia.iris.dynamicforms.mvp.model.UsersModel
import com.branevia.iris.dynamicforms.utils.FileUtils
import com.branevia.iris.dynamicforms.utils.ImageUtils
import com.branevia.iris.dynamicforms.utils.NetworkUtils
import com.branevia.iris.dynamicforms.utils.extension.Injector
import com.branevia.iris.dynamicforms.utils.extension.RealmInjector
import com.branevia.iris.dynamicforms.utils.extension.defaultSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import moxy.InjectViewState
import moxy.MvpPresenter
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

@InjectViewState
class UserProfilePresenter : MvpPresenter<UserProfileView>() {
    /**
     * This model comes from RealmInjector, while the others come from Injector. Each model is
     * created on first access, and fetchUserData in init is the first to touch this one and
     * defaultDatabaseModel.
     */
    internal val databaseModel: DatabaseModel by lazy {
        RealmInjector().databaseModel
    }

    private val defaultDatabaseModel: DefaultDatabaseModel by lazy {
        Injector().defaultDatabaseModel
    }

    private val usersModel: UsersModel by lazy {
        Injector().usersModel
    }

    private val networkUtils: NetworkUtils by lazy {
        Injector().networkUtils
    }

    private val documentModel: DocumentsModel by lazy {
        Injector().documentModel
    }

    internal val loginModel: LoginModel by lazy {
        Injector().loginModel
    }

    internal val mainModel: MainModel by lazy {
        Injector().mainModel
    }

    /**
     * Main dispatcher with its own Job. cancelRetrieveData cancels only the children of that Job,
     * so later launches in this scope still run. The Job itself is cancelled in onDestroy.
     */
    private val downloadDataScope = CoroutineScope(Dispatchers.Main + Job())

    init {
        // Runs once, at construction, so the loaded user is sent to viewState before any public
        // method can be called.
        fetchUserData()
    }

    /**
     * When online, currentUser is sent to the server, and the user returned in the response body
     * is saved, not currentUser. A null body or an error reports failure and writes nothing. When
     * offline, currentUser is saved as given.
     */
    fun updateUserData(currentUser: User, authData: AuthorizationHistory) {
        if (networkUtils.isOnline()) {
            usersModel.updateUser(currentUser)
                .observeOn(AndroidSchedulers.mainThread())
                .defaultSubscribe(
                    onSuccess = { userResponse ->
                        userResponse.body()?.also { user ->
                            saveUserDataToDatabase(user, authData)
                        } ?: run {
                            // Reached only when the response body is null, since also returns the
                            // non-null body and skips run.
                            viewState.onLoadingUserDataFailed()
                        }
                    },
                    onError = {
                        viewState.onLoadingUserDataFailed()
                    }
                )
        } else {
            saveUserDataToDatabase(currentUser, authData)
        }
    }

    /**
     * onUserDataSaved is sent only if both writes finish without throwing. An exception from
     * either write turns into onLoadingUserDataFailed.
     */
    private fun saveUserDataToDatabase(user: User, authData: AuthorizationHistory) {
        try {
            databaseModel.updateUser(user)
            defaultDatabaseModel.updateAuthorizationUser(authData)
            viewState.onUserDataSaved()
        } catch (e: Exception) {
            viewState.onLoadingUserDataFailed()
        }
    }

    private fun fetchUserData() {
        // If there is no last user in the history, the view receives no callback at all.
        defaultDatabaseModel.findLastUser()?.also { history ->
            val user = databaseModel.getUserById(history.id)
            if (user != null) {
                viewState.onUserDataLoaded(user, history)
            } else {
                viewState.onLoadingUserDataFailed()
            }
        }
    }

    /**
     * Download offline data from server to Database
     */
    fun retrieveAllData() {
        // Launched on the Main dispatcher, so the path lookup below runs on the main thread.
        downloadDataScope.launch {
            // With no saved path filter for the current user, nothing is downloaded and no
            // callback is sent.
            databaseModel.getLastPathFilterByUserId(loginModel.user.validId())?.also {
                // All three ids must be non-null, and this check guards the !! below. The template
                // id is passed as a String, while the project id and page code are passed
                // unchanged.
                if (ifPathSelectionNotNull(it.template?.id, it.project?.id, it.page?.code)) {
                    mainModel.retrieveAllData(
                        it.template?.id!!.toString(),
                        it.project?.id!!,
                        it.page?.code!!,
                        object : RetrieveDataListener {
                            override fun onSuccess() {
                                viewState.onOfflineDataDownloaded()
                            }

                            // The error text is dropped, and the view only learns that the
                            // download failed.
                            override fun onError(error: String) {
                                viewState.onOfflineDataFailed()
                            }

                            override fun onProgressChanged(progress: Int) {
                                viewState.onDownloadingProgressBarChanged(progress)
                            }
                        }
                    )
                } else {
                    viewState.onOfflineDataFailed()
                }
            }
        }
    }

    /**
     * Cancel retrieve all data from Server to Database
     */
    fun cancelRetrieveData() {
        // This cancels the current download only. The scope can be reused after this.
        downloadDataScope.coroutineContext.cancelChildren()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the scope's Job itself, so no later launch in downloadDataScope will run.
        downloadDataScope.cancel()
    }

    /**
     * Save user avatar. At first upload the file to the server, then set its fileId and the encoded
     * avatar image on the user and the authorization data
     *
     * @param user current user
     * @param authData current authorized user
     * @param context context
     * @param uri Avatar file uri
     * @param bitmap Avatar bitmap
     */
    fun changeUserAvatar(
        user: User,
        authData: AuthorizationHistory,
        context: Context,
        uri: Uri,
        bitmap: Bitmap
    ) {
        // The try covers only resolving the file, building the request and subscribing. Failures
        // of the upload itself arrive through onError.
        try {
            // If the uri cannot be turned into a file, nothing is uploaded and the view gets no
            // callback.
            FileUtils.getFile(context, uri)?.also {
                val fileType = context.contentResolver.getType(uri)
                // A null MIME type from the content resolver gives a request body with no media
                // type.
                val fileBody = it.asRequestBody(fileType?.toMediaTypeOrNull())

                val attachFile = MultipartBody.Part.createFormData(
                    "file",
                    ImageUtils.generateImageName(),
                    fileBody
                )

                documentModel
                    .uploadFile(attachFile, Subject(1L), it)
                    .observeOn(AndroidSchedulers.mainThread())
                    .defaultSubscribe(
                        onSuccess = { response ->
                            response.body()?.takeIf { it.isNotEmpty() }?.also { attachments ->
                                val attachment = attachments.first()
                                val fileId = attachment?.attachmentData?.fileId

                                user.avatarFileId = fileId
                                authData.avatarFileId = fileId

                                // Compresses as JPEG at quality 100 and encodes as Base64 with
                                // DEFAULT flags, which break the output into lines.
                                authData.avatarData = bitmap.run {
                                    val stream = ByteArrayOutputStream()
                                    compress(Bitmap.CompressFormat.JPEG, 100, stream)
                                    Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT)
                                }

                                // The changes stay in memory, because nothing is written to the
                                // database here. Saving them needs a later updateUserData call.
                                viewState.onUserDataLoaded(user, authData)
                            } ?: run {
                                viewState.onSaveAvatarFailed()
                            }
                        },

                        onError = {
                            viewState.onSaveAvatarFailed()
                        }
                    )
            }
        } catch (e: Exception) {
            viewState.onSaveAvatarFailed()
        }
    }

    /**
     * The local logout runs whether the server logout succeeds or fails.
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
                }
            )
    }

    /**
     * Returns false at the first null element. For example, (5, null, "A") gives false, and a call
     * with no arguments gives true.
     */
    fun <T> ifPathSelectionNotNull(vararg elements: T): Boolean {
        for (element in elements) if (element == null) return false
        return true
    }
}
