/*
 * Turns files picked on the device into attachments and reports the outcome to a view. Each file
 * is copied to disk through FilesStorage and described by a freshly generated Attachments record.
 * It is then sent as a multipart "file" part, tagged with the project id stored under
 * selectedProject. Every upload call starts with onLoading and then reports success, an error or,
 * for the single upload only, an offline attempt. The same preferences also hold a flag that
 * decides whether the attachment popup is hidden.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import android.net.Uri
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.app.Core
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Attachments
import com.branevia.iris.dynamicforms.mvp.data.remote.Subject
import com.branevia.iris.dynamicforms.mvp.data.wrapper.AttachmentData
import com.branevia.iris.dynamicforms.utils.FilesStorage
import com.branevia.iris.dynamicforms.utils.extension.Injector
import com.branevia.iris.dynamicforms.utils.extension.RealmInjector
import com.branevia.iris.dynamicforms.utils.extension.defaultSubscribe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.realm.RealmList
import moxy.InjectViewState
import moxy.MvpPresenter
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Response
import java.io.File
import java.util.UUID

@InjectViewState
class CreateAttachmentPresenter : MvpPresenter<CreateAttachmentView>() {

    /**
     * Each dependency is resolved on first use, so building the presenter touches none of them.
     * Every lambda creates its own Injector or RealmInjector.
     */
    private val documentModel by lazy { Injector().documentModel }
    private val databaseModel by lazy { RealmInjector().databaseModel }
    private val networkUtils by lazy { Injector().networkUtils }
    private val prefs by lazy { Injector().prefs }
    private val resources by lazy { Injector().resourcesHelper }

    /**
     * This getter and the setter below share the hideAttachmentPopup key. The getter falls back to
     * false when nothing is stored yet.
     */
    fun shouldHideAttachmentPopup(): Boolean = prefs.getBoolean("hideAttachmentPopup", false).get()

    fun setHideAttachmentPopup(hidePopup: Boolean) = prefs.getBoolean("hideAttachmentPopup").set(hidePopup)

    fun uploadAttachment(uri: Uri, filename: String, photoMimeType: Boolean) {
        viewState.onLoading()
        val attachment = generateLocalAttachment(filename, null, photoMimeType)
        // The copy is made for the new attachment. When it succeeds, its path becomes both path
        // and localMobilePath.
        val file = FilesStorage.saveAttachmentToDisk(attachment, uri)
        if (file != null) {
            attachment.path = file.path
            attachment.localMobilePath = file.path
            try {
                val mimeType = Core.instance.contentResolver.getType(uri)
                // When the resolver knows no type for the uri, the body is sent without a content
                // type.
                val requestBody = file.asRequestBody(if (mimeType != null) mimeType.toMediaTypeOrNull() else null)
                val part = MultipartBody.Part.createFormData("file", filename, requestBody)
                // The attachment is stored before the network check, so the local record exists
                // whether the upload succeeds, fails or is deferred offline.
                databaseModel.updateAttachment(attachment)
                val subject = Subject(prefs.getLong("selectedProject").get())
                // When offline, no request is made and the stored attachment is handed back
                // through onOfflineUploadAttempt.
                if (networkUtils.isOnline) documentModel.uploadFile(part, subject, file)
                        .observeOn(AndroidSchedulers.mainThread())
                        .defaultSubscribe(onSuccess = {
                            if (it.body() != null) {
                                // Only the first returned attachment gets the on-disk path copied
                                // in. If the reply holds several items, the rest keep the server
                                // values. The whole list is then saved and shown.
                                if (it.body()?.firstOrNull() != null) {
                                    it.body()?.firstOrNull()?.localMobilePath = attachment.localMobilePath
                                }
                                databaseModel.updateAttachments(it.body()!!)
                                viewState.onUploadSuccess(it.body()!!)
                            } else {
                                // A response with no body, as Retrofit gives for an unsuccessful
                                // status, counts as an error. The local attachment is returned
                                // with it so the view can keep it.
                                viewState.onError(resources.getString(R.string.error_has_occurred), listOf(attachment))
                            }
                        },
                                onError = {
                                    viewState.onError(it.localizedMessage ?: resources.getString(R.string.error_has_occurred), listOf(attachment))
                                })
                else viewState.onOfflineUploadAttempt(listOf(attachment))
            } catch (throwable: Exception) {
                // Catches failures raised while building the request or starting the call. Unlike
                // the callback errors, it passes no local attachments, even though the attachment
                // may already be stored.
                throwable.printStackTrace()
                viewState.onError(throwable.localizedMessage ?: resources.getString(R.string.error_has_occurred), null)
            }
        } else {
            viewState.onError(resources.getString(R.string.error_has_occurred), null)
        }
    }

    /**
     * Builds an unsaved attachment whose new random UUID serves as both its id and
     * attachmentData.fileId, linking the two. filePath may be null, in which case the caller fills
     * it in later.
     */
    private fun generateLocalAttachment(fileName: String, filePath: String?, isAttaching: Boolean): Attachments {
        val attachment = Attachments()
        val id = UUID.randomUUID().toString()
        attachment.id = id
        attachment.path = filePath
        attachment.mimeType = if (isAttaching) "image/*" else "*/*"
        attachment.name = fileName
        attachment.localMobilePath = filePath
        val attachmentData = AttachmentData()
        attachmentData.fileId = id
        attachment.attachmentData = attachmentData
        return attachment
    }

    /**
     * Uploads several files in parallel and reports once. filenames must have at least as many
     * entries as uriList, matched by index, or the lookups throw. This path does no online check
     * and writes nothing to the database.
     */
    fun uploadMultipleAttachments(uriList: List<Uri>, filenames: List<String>) {
        viewState.onLoading()
        val localAttachmentList = arrayListOf<Attachments>()
        val filesList = uriList
                .mapIndexed { i, uri ->
                    val attachment = generateLocalAttachment(filenames[i], null, false)
                    val file = FilesStorage.saveAttachmentToDisk(attachment, uri)
                    if (file != null) {
                        attachment.path = file.path
                        attachment.localMobilePath = file.path
                        file.path
                    } else {
                        viewState.onError(resources.getString(R.string.error_has_occurred), null)
                        // Because mapIndexed is inline, this return leaves
                        // uploadMultipleAttachments itself. One failed copy therefore stops the
                        // whole batch with a single onError.
                        return
                    }
                }.map { File(it) }
        // These attachments get their own new UUIDs and point at the copied files. They are the
        // list that onError hands back.
        filesList.forEachIndexed { i, it ->
            val attachment = generateLocalAttachment(filenames[i], it.path, false)
            localAttachmentList.add(attachment)
        }
        val requestBodies = filesList.mapIndexed { i, it ->
            val mimeType = Core.instance.contentResolver.getType(uriList[i])
            it.asRequestBody(if (mimeType != null) mimeType.toMediaTypeOrNull() else null)
        }
        val parts = requestBodies.mapIndexed { i, it ->
            MultipartBody.Part.createFormData("file", filenames[i], it)
        }
        val projectId = prefs.getLong("selectedProject").get()
        // One upload Single is created per part, all sharing the project id read once above.
        val observables = parts.mapIndexed { i, it -> documentModel.uploadFile(it, Subject(projectId), filesList[i]) }
        // zip waits for every upload and emits their responses as an array. If any single upload
        // fails, onError fires and no partial success is reported.
        Single.zip(observables, { it })
                .observeOn(AndroidSchedulers.mainThread())
                .defaultSubscribe(onSuccess = {
                            val list = it.mapNotNull { it -> (it as Response<RealmList<Attachments>>).body() }.flatten()
                            viewState.onUploadSuccess(list)
                        },
                        onError = {
                            viewState.onError(it.localizedMessage ?: resources.getString(R.string.error_has_occurred), localAttachmentList)
                        })
    }
}
