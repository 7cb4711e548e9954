/*
 * Refreshes the app's local data from the server and handles logout. Logout and unit sync are
 * returned as Rx Singles, while retrieveAllData is a suspend function that runs several model
 * syncs in a fixed order. It then downloads a zip of JSON files and routes each known entry to the
 * Realm-backed DatabaseModel. Progress values, success and failure go to a RetrieveDataListener.
 * The permissions entry also replaces documentsModel.irisPermissions, which is state shared with
 * the documents model.
 */
package com.branevia.iris.dynamicforms.mvp.model

import android.util.Log
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.reflect.TypeToken
import com.branevia.iris.dynamicforms.mvp.data.PinnedFilter
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.IrisPermissions
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.RetrieveDataListener
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.UnitsWrapper
import com.branevia.iris.dynamicforms.mvp.data.wrapper.AttachmentData
import com.branevia.iris.dynamicforms.mvp.data.wrapper.ProjectWrapper
import com.branevia.iris.dynamicforms.utils.FilesStorage
import com.branevia.iris.dynamicforms.utils.extension.Injector
import com.branevia.iris.dynamicforms.utils.extension.RealmInjector
import com.branevia.iris.dynamicforms.utils.extension.asRetrofitResponse
import com.branevia.iris.dynamicforms.utils.extension.await
import io.reactivex.Single
import io.realm.RealmList
import kotlinx.coroutines.coroutineScope
import java.io.BufferedReader
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets
import java.util.zip.ZipFile

class MainModel(val api: RestAPI, val prefs: RxSharedPreferences) {

    /**
     * Each helper model is created lazily on first use, so building a MainModel does not itself
     * create any of them.
     */
    private val databaseModel: DatabaseModel by lazy {
        RealmInjector().databaseModel
    }
    /**
     * Lenient parsing lets the zip entries be read even when their JSON is slightly malformed.
     */
    private val gson: Gson = GsonBuilder()
            .setLenient()
            .create()
    private val documentsModel: DocumentsModel by lazy {
        Injector().documentModel
    }
    private val contactsModel: ContactsModel by lazy {
        Injector().contactsModel
    }
    private val workflowModel: WorkflowModel by lazy {
        Injector().workflowModel
    }
    private val usersModel: UsersModel by lazy {
        Injector().usersModel
    }
    private val buildingsModel: BuildingsModel by lazy {
        Injector().buildingsModel
    }

    /**
     * The logout request runs only when the returned Single is subscribed, because the API call
     * sits inside flatMap after a Single that emits Unit.
     */
    fun logout() = Single.create<Unit> {
        it.onSuccess(Unit)
    }.flatMap {
        api.logoutUser()
    }.asRetrofitResponse()

    /**
     * On success, the body's values are copied into a RealmList before being written to the
     * database. A null body or null values list skips the write without raising an error.
     */
    fun synchronizeUnits() = api.getUnits()
            .asRetrofitResponse()
            .doOnSuccess { response ->
                response.body()?.values?.let {
                    val results = RealmList<UnitsWrapper>().apply {
                        addAll(it)
                    }
                    databaseModel.updateLocalUnits(results)
                    Log.d("MainModel: ", " Synchronized float units")
                }
            }

    suspend fun retrieveAllData(
            templateId: String,
            projectId: Long,
            pageCode: String?,
            result: RetrieveDataListener
    ): Unit = coroutineScope {
        // The steps run in sequence, and any exception from the syncs or the download jumps to the
        // outer catch. Later steps are then skipped and onError is called instead of onSuccess.
        // Progress goes 20, 40, 60, 80, 85, then 90 if attachments are parsed, then 100.
        try {
            usersModel.synchronizeUsers()
            result.onProgressChanged(20)
            contactsModel.synchronizeСontacts()
            result.onProgressChanged(40)
            buildingsModel.synchronizeBuildings()
            result.onProgressChanged(60)
            workflowModel.allWorkflowsByProjectId(projectId)
            result.onProgressChanged(80)

            // download zip
            // parsing每一个json文件
            api.getAllDataInZip(templateId, null).await().let {
                // A null body is reported to the listener through onError.
                val inputStream = it.body() ?: throw IllegalStateException("Empty response body")
                // The stream is written to a file first because ZipFile reads from a file on disk
                // rather than from a stream.
                val downloadedFile = FilesStorage.saveIrisData("irisZipFile.zip", inputStream)
                val zipFile = ZipFile(downloadedFile)
                val entries = zipFile.entries()
                result.onProgressChanged(85)
                // Each entry has its own try, so a bad entry is only printed and the loop moves
                // on. onSuccess still fires even if some entries failed.
                while (entries.hasMoreElements()) {
                    try {
                        val entry = entries.nextElement()
                        val name = entry.name
                        // Entries that are not JSON, and JSON names not matched below, are
                        // ignored.
                        if (name.endsWith(".json")) {
                            // The use block closes the reader, and with it the entry's input
                            // stream, once the text is read.
                            val jsonStr = BufferedReader(InputStreamReader(zipFile.getInputStream(entry),
                                    StandardCharsets.UTF_8), 8 * 1024).use { reader -> reader.readText() }
                            when (name) {
                                "removedDocumentsIds.json" -> {
                                    gson.fromJson<List<String>>(jsonStr,
                                            object : TypeToken<List<String>>() {}.type)?.let { data ->
                                        databaseModel.removeDocuments(data)
                                    }
                                }
                                "filters.json" -> {
                                    // A null pageCode is stored as an empty string in the filter
                                    // key.
                                    gson.fromJson<RealmList<PinnedFilter>>(jsonStr,
                                            object : TypeToken<RealmList<PinnedFilter>>() {}.type)?.let { data ->
                                        databaseModel.updatePinnedFilters(data, projectId.toString(), templateId, pageCode.orEmpty())
                                    }
                                }
                                "projects.json" -> {
                                    gson.fromJson<RealmList<ProjectWrapper>>(jsonStr,
                                            object : TypeToken<RealmList<ProjectWrapper>>() {}.type)?.let { data ->
                                        databaseModel.updateProjects(data)
                                    }
                                }
                                "attachments.json" -> {
                                    gson.fromJson<RealmList<AttachmentData>>(jsonStr,
                                            object : TypeToken<RealmList<AttachmentData>>() {}.type)?.let { data ->
                                        databaseModel.updateAttachmentData(data)
                                        // Attachments whose fileId is null are dropped before the
                                        // default downloads are requested.
                                        documentsModel.downloadDefaultAttachments( data.mapNotNull {
                                            it.fileId
                                        }.toList())
                                        // The 90 step is reported only when attachments.json
                                        // exists and parses to non-null. Its timing depends on
                                        // where that entry sits in the zip.
                                        result.onProgressChanged(90)
                                    }
                                }
                                "permissions.json" -> {
                                    gson.fromJson(jsonStr, JsonArray::class.java)?.let {
                                        buildPermissions(it, projectId, templateId, pageCode)
                                    }
                                }
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
                zipFile.close()

                result.onProgressChanged(100)
                result.onSuccess()
            }
        } catch (t: Exception) {
            result.onError(t.localizedMessage)
        }
    }

    /**
     * Starts from a new IrisPermissions object, so any flag whose action is missing keeps the
     * class default. Unknown actions are ignored, and for a repeated action the last one wins. For
     * example, read=true followed by read=false leaves canReadTemplate false. An element without
     * action or allowed throws, and the caller's per-entry catch handles it, so nothing is stored
     * for that run.
     */
    private fun buildPermissions(permissions: JsonArray, projectId: Long, templateId: String, pageCode: String?) {
        val irisPermissions = IrisPermissions()
        permissions.forEach {
            val action = it.asJsonObject.get("action").asString
            val allowed = it.asJsonObject.get("allowed").asBoolean
            when (action) {
                "updateDocuments" -> {
                    irisPermissions.canUpdateDocuments = allowed
                }
                "readDocuments" -> {
                    irisPermissions.canReadDocuments = allowed
                }
                "update" -> {
                    irisPermissions.canUpdateTemplate = allowed
                }
                "read" -> {
                    irisPermissions.canReadTemplate = allowed
                }
                "deleteDocuments" -> {
                    irisPermissions.canDeleteDocuments = allowed
                }
            }
        }
        // The in-memory permissions are always replaced. They are saved only when pageCode is
        // non-null, because the storage key is built from projectId, templateId and pageCode.
        documentsModel.irisPermissions = irisPermissions
        pageCode?.let { it1 ->
            irisPermissions.buildKey(projectId, templateId, it1)
            databaseModel.updateIrisPermissions(irisPermissions)
        }
    }
}
