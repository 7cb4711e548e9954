/*
 * Connects three sources: the REST API, reached through RxJava Singles and one coroutine path; the
 * local Realm store, reached through DatabaseModel; and the template property trees that describe
 * each form. Local documents are stamped and saved offline, and their unsynchronized versions are
 * later grouped and uploaded with their attachments. Query methods merge the shared currentFilter
 * JSON array with name, workflow, id and order arrays before calling the API, and page in steps of
 * 25. Several methods share mutable state: refreshAllProperties rebuilds allProperties,
 * checkDocumentForExistKeyFields refills keyElements, and initPermissions overwrites
 * irisPermissions. Callers must therefore set currentFilter, and refresh the properties, before
 * using the methods that read them.
 */
package com.branevia.iris.dynamicforms.mvp.model

import android.util.Log
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.reflect.TypeToken
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.mvp.data.PinnedFilter
import com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Company
import com.branevia.iris.dynamicforms.mvp.data.pojo.auth.User
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Attachments
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentTemplate
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.IrisPermissions
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonProperty
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.LastUserInput
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Links
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Meta
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.filter.Filter
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.rules.TemplateRules
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.Contacts
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.CountryWrapper
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.Department
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.Task
import com.branevia.iris.dynamicforms.mvp.data.pojo.tasks.TaskItem
import com.branevia.iris.dynamicforms.mvp.data.pojo.tasks.TaskItemWrapper
import com.branevia.iris.dynamicforms.mvp.data.remote.APIError
import com.branevia.iris.dynamicforms.mvp.data.remote.ApiException
import com.branevia.iris.dynamicforms.mvp.data.remote.Subject
import com.branevia.iris.dynamicforms.mvp.data.remote.TaskFilter
import com.branevia.iris.dynamicforms.mvp.data.wrapper.AttachmentData
import com.branevia.iris.dynamicforms.mvp.data.wrapper.DocumentLinksWrapper
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.Formatters
import com.branevia.iris.dynamicforms.utils.FilesStorage
import com.branevia.iris.dynamicforms.utils.FilterUtils
import com.branevia.iris.dynamicforms.utils.extension.asRetrofitBody
import com.branevia.iris.dynamicforms.utils.extension.asRetrofitResponse
import com.branevia.iris.dynamicforms.utils.extension.await
import com.branevia.iris.dynamicforms.utils.extension.detach
import com.branevia.iris.dynamicforms.utils.formatter.DateTimeFormatter
import com.branevia.iris.dynamicforms.utils.helper.ResourcesHelper
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.realm.RealmList
import io.realm.Sort
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import java.io.File
import java.lang.reflect.Type
import java.util.Date
import java.util.HashMap
import java.util.UUID
import com.branevia.iris.dynamicforms.utils.extension.lazyInject
import com.branevia.iris.dynamicforms.utils.extension.lazyRealmInject

/**
 * Every remote call goes through the injected api. The resource helper, the users, database and
 * login models are injected lazily, so they are first resolved when a method touches them.
 */
class DocumentsModel(val api: RestAPI) {

    var currentTemplate: DocumentTemplate? = null
    /**
     * Reading this before something assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var documentForms: List<DocumentForm>

    private val res: ResourcesHelper by lazyInject()
    private val usersModel: UsersModel by lazyInject()

    internal val databaseModel: DatabaseModel by lazyRealmInject()
    val loginModel: LoginModel by lazyInject()

    var savedFilters: List<PinnedFilter> = listOf()

    /**
     * Stamps a new offline document and stores it. A single timestamp fills updatedOn, createdOn
     * and originallyCreatedOn, the creator is the logged-in user, and isSynchronized is false so
     * that unsynchronizedDocumentVersions keeps this version when it filters.
     */
    fun createDocument(document: DocumentForm) {
        val date = System.currentTimeMillis().let {
            Date(it)
        }
        // The primary key is generated before the database write, so the stored row already
        // carries its realmId.
        document.realmId = document.generatePrimaryKey()
        document.updatedOn = date
        document.createdOn = date
        document.originallyCreatedOn = date
        document.createdBy = loginModel.user.validId()
        document.isSynchronized = false
        databaseModel.createDocument(document)
    }

    /**
     * Removes errors left by an earlier failed sync and recomputes the primary key before the
     * document is saved again.
     */
    fun updateLocalDocument(document: DocumentForm) {
        document.synchronizationErrors = null
        document.updatePrimaryKey()
        databaseModel.saveDocument(document)
    }

    /**
     * Returns at once. The work runs in a new coroutine on the main dispatcher, and results arrive
     * only through syncListener.
     */
    fun synchronizeLocalDocuments(
        localDocumentVersions: Map<String, List<DocumentForm>>,
        templateId: Long,
        syncListener: SyncResultListener<List<DocumentForm>>
    ) {
        // Each call gets its own scope on the main dispatcher. Versions are synchronized one after
        // another because synchronizeDocuments suspends until done.
        val scope = CoroutineScope(Dispatchers.Main + Job())
        scope.launch {
            // The call passes four arguments, the first being the model itself, so it resolves to
            // a different four-parameter function and not back to this three-parameter method.
            synchronizeLocalDocuments(this@DocumentsModel, localDocumentVersions, templateId, syncListener)
        }
    }

    /**
     * Precondition: documents holds at least one version, because first() and last() are used.
     * Attachments of the first version are uploaded first, then all versions are posted in one
     * request. On HTTP success the first local version and the first returned version are both
     * marked synchronized and saved. Any thrown exception, including a rethrown upload
     * ApiException, is reported through onError with the last version.
     */
    suspend fun synchronizeDocuments(
        templateId: Long,
        documents: List<DocumentForm>,
        resultListener: SyncResultListener<List<DocumentForm>>
    ) = coroutineScope {
        try {

            val currentTemplate = databaseModel.documentTemplateById(templateId)
            val firstDocument = documents.first()
            val projectId = firstDocument.meta().projectId
            // A document without a project id uploads its attachments under project 0.
            val subject = Subject(projectId = projectId ?: 0)

            // The template's formInfo is loaded from the local database and sent with the first
            // version. If that template is not stored locally, formInfo becomes null.
            firstDocument.formInfo = currentTemplate?.formInfo

            // Only the first version's attachments are uploaded, once per id, and only those whose
            // file still exists on the device (attachments from the server have no local path).
            // The server ids are written into the document before the versions are sent.
            val uniqueUnsynchronizedListAttachments = firstDocument.attachments
                .distinctBy { it.id }
            val localUnsynchronizedAttachments = uniqueUnsynchronizedListAttachments.filter {
                it.localMobilePath?.let { path -> File(path).exists() } == true
            }

            localUnsynchronizedAttachments.forEach { localAttachment ->

                val filePath = File(localAttachment.localMobilePath)
                // The body is sent with the wildcard media type, so the file's type plays no part
                // in the upload.
                val requestFile = filePath.asRequestBody("*/*".toMediaTypeOrNull())

                // The multipart field is named "file", and the attachment's path string is used as
                // the file name.
                val requestFileData =
                    MultipartBody.Part.createFormData("file", localAttachment.path, requestFile)
                try {
                    val file = api.uploadLocalAttachment(subject.toString(), requestFileData).await()
                    // An unsuccessful upload becomes an ApiException, which is rethrown below.
                    // That ends the loop and skips the syncDocuments call, so no version is sent
                    // when any attachment upload fails.
                    if (!file.isSuccessful) throw ApiException.from(file.errorBody())
                    // Only the first attachment in the upload response is used. It replaces the
                    // local attachment inside the first version and is also written to the
                    // attachment table.
                    file.body()?.get(0)?.let {
                        firstDocument.updateAttachment(this@DocumentsModel, it, localAttachment)
                        databaseModel.updateAttachment(it)
                    }
                } catch (e: ApiException) {
                    e.printStackTrace()
                    throw e
                }
            }

            // The versions are posted in the order given. unsynchronizedDocumentVersions supplies
            // them sorted ascending.
            val syncResultResponse = api.syncDocuments(templateId, documents).await()

            if (syncResultResponse.isSuccessful) {
                val firstSyncedDocument = syncResultResponse.body()?.first()
                if (firstSyncedDocument != null) {
                    // The first local version is marked synchronized here. Any later local
                    // versions in the list are left as they are.
                    documents.first().completeSynchronizeDocument()
                    databaseModel.saveDocument(documents.first())

                    firstSyncedDocument.completeSynchronizeDocument()
                    databaseModel.saveDocument(firstSyncedDocument)
                }
                // A null body is reported as an empty list, so onSuccess never receives null.
                resultListener.onSuccess(syncResultResponse.body().orEmpty())
            } else {
                val error = APIError.from(syncResultResponse.errorBody())
                // If the error body cannot be parsed, the message passed on is null.
                resultListener.onError(error?.getFirstMessage(), documents.last())
            }
        } catch (e: Exception) {
            resultListener.onError(e.localizedMessage, documents.last())
        }
    }

    /**
     * Builds a map from documentId to that document's unsynchronized versions, oldest first.
     * Documents without a documentId are skipped. If two unsynchronized rows share an id, the
     * later row's list replaces the earlier one's, and the list is rebuilt from the same version
     * query. An id whose version query returns null maps to an empty list.
     */
    fun unsynchronizedDocumentVersions(
        templateId: Long,
        projectId: Long
    ): HashMap<String, List<DocumentForm>> {
        val unsynchronizedDocuments =
            databaseModel.localUnsynchronizedDocuments(templateId, projectId)

        val unsyncedDocumentVersions = HashMap<String, List<DocumentForm>>()

        unsynchronizedDocuments?.forEach { unsyncedDocument ->
            unsyncedDocument.documentId?.let { unsyncedDocumentId ->
                val unsyncedVersions = mutableListOf<DocumentForm>()

                val localVersions = databaseModel.allDocumentVersion(unsyncedDocument, Sort.ASCENDING)

                localVersions?.let { list ->
                    val unsyncedLocalVersions = list.filter { !it.isSynchronized }
                    unsyncedVersions.addAll(unsyncedLocalVersions)
                    Log.v(
                        "docSync",
                        "${unsyncedLocalVersions.map { localVersion -> localVersion.realmId }} prepared"
                    )
                }
                unsyncedDocumentVersions[unsyncedDocumentId] = unsyncedVersions
            }
        }
        return unsyncedDocumentVersions
    }

    /**
     * Returns true when documentForm's meta version is strictly higher than localDocument's,
     * comparing the major part first and the minor part only on a tie. A missing part counts as 0.
     * Examples: remote 2.0 against local 1.9 gives true, 1.4 against 1.3 gives true, 1.3 against
     * 1.3 gives false, and null.5 against 0.4 gives true.
     */
    fun isNewerDocumentVersion(
        localDocument: DocumentForm,
        documentForm: DocumentForm
    ) = documentForm.meta().let { remote ->
        localDocument.meta().let { local ->
            val remoteMajor = remote.majorVersion?.run { this } ?: 0L
            val localMajor = local.majorVersion?.run { this } ?: 0L
            val remoteMinor = remote.minorVersion?.run { this } ?: 0L
            val localMinor = local.minorVersion?.run { this } ?: 0L

            when {
                remoteMajor > localMajor -> true
                remoteMajor == localMajor -> remoteMinor > localMinor
                else -> false
            }
        }
    }

    /**
     * refreshAllProperties empties this map. It is not filled by any code in this class.
     */
    val propertyRules = mutableMapOf<String, MutableList<TemplateRules>>()
    /**
     * Flat list of leaf properties. buildNew and replaceAttachmentData rebuild it by passing it as
     * the target list to refreshAllProperties, and replaceAttachmentData then reads from it.
     */
    var allProperties = mutableListOf<JsonProperty>()

    /**
     * A single shared instance. initPermissions overwrites its flags only when a matching key is
     * found, so flags from an earlier call remain otherwise.
     */
    var irisPermissions = IrisPermissions()
    /**
     * The key properties of the document being checked. checkDocumentForExistKeyFields clears it
     * and then refills it through findKeyProperties.
     */
    val keyElements = ArrayList<JsonProperty>()


    /**
     * Extra filter entries that getDocumentCount, getFilteredDocuments and getDocuments append to
     * their own filters. checkDocumentForExistKeyFields also parses it into a Filter. A null value
     * adds no entries.
     */
    var currentFilter: JsonArray? = JsonArray()

    /**
     * Stores the raw permissions object, then reads flags from every entry whose key is the
     * template id or "*". The entries are visited in the JSON object's order, so when both keys
     * are present the one that comes later decides the flags. An entry value that is not a JSON
     * array throws IllegalStateException.
     */
    fun initPermissions(
        permissions: JsonObject,
        projectId: Long,
        templateId: String,
        pageCode: String?
    ) {
        irisPermissions.currentPermissions = permissions
        permissions.entrySet().forEach { (key, value) ->
            if (key == templateId || key == "*") {
                value.asJsonArray.let {
                    // Document flags are substring checks on the serialized array; template flags
                    // need the exact "read" or "update" entry.
                    irisPermissions.canDeleteDocuments = it.toString().contains("deleteDocuments")
                    irisPermissions.canReadDocuments = it.toString().contains("readDocuments")
                    irisPermissions.canUpdateDocuments = it.toString().contains("updateDocuments")
                    irisPermissions.canReadTemplate = it.contains(JsonPrimitive("read"))
                    irisPermissions.canUpdateTemplate = it.contains(JsonPrimitive("update"))
                }
            }
        }

        // The permissions are keyed and saved to the database only when a page code is given.
        // Without one they stay only in memory.
        irisPermissions.let { permission ->
            pageCode?.let { code ->
                permission.buildKey(projectId, templateId, code)
                databaseModel.updateIrisPermissions(permission)
            }
        }
    }

    //region REQUESTS

    fun getUserById(id: Long?): Single<Response<User>> =
        Single.create<Unit> { it.onSuccess(Unit) }
            .flatMap { api.getUserById(id!!) }
            .asRetrofitResponse()

    /**
     * Each request method starts from a Single that emits Unit and builds the API call inside
     * flatMap. Filter and order arrays, and reads of currentFilter, therefore happen when the
     * Single is subscribed, not when the method is called.
     */
    fun getDocumentFormByIdAndTemplateId(
        templateID: String,
        documentID: String
    ): Single<Response<DocumentForm>> =
        Single.create<Unit> { it.onSuccess(Unit) }
            .flatMap { api.getDocumentFormByIdAndTemplateId(templateID, documentID) }
            .asRetrofitResponse()

    /**
     * The filter is sent as an empty string. Ordering comes from getOrderFilter, which defaults to
     * updatedOn descending when no column path is given.
     */
    fun getDocumentsFormByTemplateId(
        templateID: Long,
        orderColumnPath: String? = null,
        isOrderDescending: Boolean = false
    ): Single<Response<List<DocumentForm>>> =
        Single.create<Unit> { it.onSuccess(Unit) }
            .flatMap {
                // The sort array is built inside flatMap, so every subscription gets a new array.
                val sortingFilter = getOrderFilter(orderColumnPath, isOrderDescending)
                api.getDocumentsFormByTemplateId(
                    templateID,
                    filter = "",
                    orderBy = sortingFilter.toString()
                )
            }
            .asRetrofitResponse()

    /**
     * Restricts linked documents to the given workflow ids and document ids, with either list
     * allowed to be empty. excludeFilter is passed through unchanged, and ordering is always the
     * default updatedOn descending.
     */
    fun getLinkedDocumentsByTemplateIdAndFilter(
        templateId: Long,
        workflowIds: List<Long>,
        documentIds: List<String>,
        excludeFilter: String
    ): Single<Response<List<DocumentLinksWrapper>>> =
        Single.create<Unit> { it.onSuccess(Unit) }
            .flatMap {
                // When both id lists are empty, the filter serializes as "[]".
                val filter = getWorkflowAndDocumentsFilter(workflowIds, documentIds).toString()
                val order = getOrderFilter().toString()
                api.getLinkedDocumentsByTemplateIdAndFilter(templateId, filter, excludeFilter, order)
            }
            .asRetrofitResponse()

    fun getLinkedDocumentsForDfTable(
        templateId: Long,
        documentIds: List<String>,
        orderColumnPath: String?,
        isOrderDescending: Boolean
    ): Single<Response<List<DocumentForm>>> =
        Single.create<Unit> { it.onSuccess(Unit) }
            .flatMap {
                // Only the document ids restrict the result here. The workflow list is always
                // empty.
                val filter = getWorkflowAndDocumentsFilter(listOf(), documentIds).toString()
                val order = getOrderFilter(orderColumnPath, isOrderDescending).toString()
                api.getLinkedDocumentsForDfTable(templateId, filter, order)
            }
            .asRetrofitResponse()

    fun getTaskByID(id: Long?): Single<Response<Task>> =
        Single.create<Unit> { it.onSuccess(Unit) }
            .flatMap { api.getTaskById(id!!) }
            .asRetrofitResponse()

    fun getTasksByFilter(filter: String): Single<Response<List<Task>>> =
        Single.create<Unit> { it.onSuccess(Unit) }
            .flatMap { api.getTaskByFilter(filter) }
            .asRetrofitResponse()

    fun getCompaniesByFilter(filter: String): Single<Response<List<Company>>> =
        Single.create<Unit> { it.onSuccess(Unit) }
            .flatMap { api.getCompaniesFiltered(filter) }
            .asRetrofitResponse()

    fun getCountriesByFilter(filter: String): Single<Response<List<CountryWrapper>>> =
        Single.create<Unit> { it.onSuccess(Unit) }
            .flatMap { api.getCountriesFiltered(filter) }
            .asRetrofitResponse()

    fun getCompanyByID(id: Long?): Single<Response<Company>> =
        Single.create<Unit> { it.onSuccess(Unit) }
            .flatMap { api.getCompanyById(id!!) }
            .asRetrofitResponse()


    /**
     * Serializes as ["links"]. It is passed as the excludeField parameter of the filtered document
     * list request.
     */
    private fun getExсludesFilter(): JsonArray {
        val filter = JsonArray()
        filter.add("links")
        return filter
    }

    /**
     * A single sort object, not wrapped in an array. It is used for task requests whose TaskFilter
     * has no orderBy.
     */
    private fun defaultSortFilter(): JsonObject {
        return JsonObject().apply {
            addProperty("name", "updatedOn")
            addProperty("value", "desc")
        }
    }

    private fun getProjectFilter(projectId: Long): JsonArray {
        // Builds a filter condition on the meta.projectId attribute for the single given project.
        return FilterUtils.genericFilter(listOf(projectId), "meta.projectId")
    }

    private fun getDocumentNameFilter(name: String?): JsonArray {
        // strictAttributeValue = false sets the name condition to non-strict matching, unlike the
        // strict key-field filter.
        return FilterUtils.genericFilter(listOf(name), "meta.name", strictAttributeValue = false)
    }

    /**
     * The project filter goes in the fourth argument, the same slot that
     * getWorkflowAndDocumentsFilter uses to carry an earlier filter into the document id filter.
     */
    private fun getProjectIdAndDocumentNameFilter(projectId: Long, name: String): JsonArray {
        return FilterUtils.genericFilter(
            listOf(name),
            "meta.name",
            null,
            FilterUtils.genericFilter(listOf(projectId), "meta.projectId")
        )
    }

    /**
     * Four cases. If both lists are empty, the result is an empty array. If only workflows are
     * given, the result is the workflow filter. If only document ids are given, the id filter is
     * built on an empty array. If both are given, the id filter is built on top of the workflow
     * filter.
     */
    private fun getWorkflowAndDocumentsFilter(
        workflowIds: List<Long>,
        documentIds: List<String>
    ): JsonArray {
        var filter = JsonArray()
        if (workflowIds.isNotEmpty())
            filter = FilterUtils.genericFilter(workflowIds, "meta.workflowId")
        if (documentIds.isNotEmpty())
            filter = FilterUtils.genericFilter(documentIds, "documentId", null, filter)

        return filter
    }

    /**
     * Always a one-element array. With no column path the result is
     * [{"name":"updatedOn","value":"desc"}]. For example, "meta.name" with isOrderDescending false
     * gives [{"name":"meta.name","value":"asc"}].
     */
    private fun getOrderFilter(
        orderColumnPath: String? = null,
        isOrderDescending: Boolean = false
    ): JsonArray {
        val order = JsonArray()
        if (orderColumnPath == null) {
            order.add(JsonObject().apply {
                addProperty("name", "updatedOn")
                addProperty("value", "desc")
            })
        } else {
            order.add(JsonObject().apply {
                addProperty("name", orderColumnPath)
                if (isOrderDescending)
                    addProperty("value", "desc")
                else
                    addProperty("value", "asc")
            })
        }
        return order
    }

    /**
     * A null template id is sent as 0, and a null document id is sent as an empty string.
     */
    fun linksByDocumentId(documentId: String?, templateId: Long?): Single<RealmList<Links>> =
        Single.create<Unit> { it.onSuccess(Unit) }
            .flatMap { api.getLinksByDocumentId(templateId ?: 0L, documentId ?: "") }
            .asRetrofitBody()

    fun deleteLinkById(linkId: Long): Single<Links> =
        Single.create<Unit> { it.onSuccess(Unit) }
            .flatMap { api.deleteLinkById(linkId) }
            .asRetrofitBody()

    fun getDeletedDocumentsIds(
        templateId: Long,
        projectId: Long,
        filter: String?
    ): Single<Response<List<String>>> =
        Single.create<Unit> { it.onSuccess(Unit) }
            .flatMap { api.requestDeletedDocumentsIds(templateId, projectId, filter) }
            .asRetrofitResponse()

    /**
     * Counts documents under the current filter. Its entries are copied into a new array at
     * subscription time, so currentFilter itself is not modified. A null or empty page code
     * selects the count endpoint that takes no page code.
     */
    fun getDocumentCount(
        pageCode: String?,
        templateId: String,
        projectId: Long
    ): Single<JsonObject> = Single.create<Unit> { it.onSuccess(Unit) }
        .flatMap {
            val filter = JsonArray().apply {
                currentFilter?.let {
                    it.forEach {element->
                        add(element)
                    }
                }
            }

            (if (pageCode.isNullOrEmpty()) {
                api.getDocumentsCount(
                    templateId, projectId, filter.toString()
                )
            } else {
                api.getDocumentsCountByPageCode(
                    pageCode, templateId, projectId, filter.toString()
                )
            })
        }.asRetrofitBody()


    /**
     * Unlike the other query methods, this one builds its filter when called, not at subscription,
     * and returns the api Observable directly. Pages hold 25 documents, so page 0 starts at offset
     * 0 and page 2 starts at offset 50.
     */
    fun getFilteredDocuments(
        pageCode: String? = null,
        page: Int,
        templateId: String,
        projectId: Long,
        nameStringToFilter: String? = null
    ): Observable<Response<List<DocumentForm>>> {
        // A blank name gives no name condition. Otherwise the name filter array is the base, and
        // the entries of currentFilter are appended after it.
        val filter: JsonArray = if (nameStringToFilter.isNullOrEmpty()) {
            JsonArray()
        } else {
            getDocumentNameFilter(nameStringToFilter)
        }
        currentFilter?.let {
            it.forEach {element ->  filter.add(element)}
        }
        return api.getFilteredDocuments(
            pageCode!!,
            templateId = templateId,
            projectId = projectId,
            excludeField = getExсludesFilter().toString(),
            filter = filter.toString(),
            orderBy = getOrderFilter().toString(),
            limit = 25,
            offset = 25 * page
        )
    }

    fun toggleDocumentLock(projectId: Long, documentId: String): Single<DocumentForm> =
        Single.create<Unit> { it.onSuccess(Unit) }
            .flatMap { api.toggleDocumentLock(projectId, documentId) }
            .asRetrofitBody()


    /**
     * Works like getFilteredDocuments, but builds the filter at subscription and sends no exclude
     * list. A null or empty page code selects requestDocumentForms, and any other value selects
     * the page-code endpoint. Example: page 3 requests offset 75 with a limit of 25.
     */
    fun getDocuments(
        pageCode: String? = null,
        page: Int,
        templateId: String,
        projectId: Long,
        nameStringToFilter: String? = null
    ): Single<Response<List<DocumentForm>>> {
        return Single.create<Unit> { it.onSuccess(Unit) }
            .flatMap {
                val filter: JsonArray = if (nameStringToFilter.isNullOrEmpty()) {
                    JsonArray()
                } else {
                    getDocumentNameFilter(nameStringToFilter)
                }
                currentFilter?.let{it ->
                    it.forEach {element ->
                        filter.add(element)
                    }
                }

                if (pageCode.isNullOrEmpty()) {
                    api.requestDocumentForms(
                        templateId = templateId,
                        projectId = projectId,
                        filter = filter.toString(),
                        orderBy = getOrderFilter().toString(),
                        limit = 25,
                        offset = page * 25
                    )
                } else {
                    api.requestDocumentFormsByPageCode(
                        pageCode,
                        templateId = templateId,
                        projectId = projectId,
                        filter = filter.toString(),
                        orderBy = getOrderFilter().toString(),
                        limit = 25,
                        offset = page * 25
                    )
                }
            }
            .asRetrofitResponse()
    }

    /**
     * Filters on one strict path/value pair. A null path leaves the filter as "[]", so no
     * condition is sent. Errors are printed but still reach the subscriber.
     */
    fun getDocumentByKeyField(
        templateId: String,
        path: String?,
        value: Any
    ): Single<Response<List<DocumentForm>>> {
        return Single.create<Unit> { it.onSuccess(Unit) }
            .flatMap {
                var filter = JsonArray()
                path?.let {
                    filter = FilterUtils.genericFilter(listOf(value), it, true)
                }
                api.getDocumentsByKeyField(templateId, filter.toString())
            }
            .asRetrofitResponse()
            .doOnError { it.printStackTrace() }
    }

    /**
     * Calls the same endpoint as getPermissionsResponse but returns only the body.
     * getPermissionsResponse keeps the whole Response.
     */
    fun getPermissions(): Single<JsonObject> =
        Single.create<Unit> { it.onSuccess(Unit) }
            .flatMap { api.getPermissions() }
            .asRetrofitBody()


    fun getPermissionsResponse(): Single<Response<JsonObject>> =
        Single.create<Unit> { it.onSuccess(Unit) }
            .flatMap { api.getPermissions() }
            .asRetrofitResponse()


    /**
     * Each TaskFilter part is sent in its toString form. A null orderBy is replaced by the
     * updatedOn descending object.
     */
    fun getFilterTasksWithLimit(taskFilter: TaskFilter): Single<List<TaskItem>> =
        Single.create<Unit> { it.onSuccess(Unit) }
            .flatMap {
                api.getTasksWithLimit(
                    taskFilter.filter.toString(),
                    taskFilter.limit,
                    taskFilter.offset,
                    taskFilter.excludesFilter.toString(),
                    taskFilter.resolution.toString(),
                    taskFilter.orderBy?.toString() ?: defaultSortFilter().toString(),
                    taskFilter.tags.toString()
                )
            }
            .asRetrofitBody()

    /**
     * Sends the same filter, exclude, resolution, order and tag values as getFilterTasksWithLimit,
     * but without limit and offset.
     */
    fun getTaskIds(taskFilter: TaskFilter): Single<List<Task>> =
        Single.create<Unit> { it.onSuccess(Unit) }
            .flatMap {
                api.getTaskIds(
                    taskFilter.filter.toString(),
                    taskFilter.excludesFilter.toString(),
                    taskFilter.resolution.toString(),
                    taskFilter.orderBy?.toString() ?: defaultSortFilter().toString(),
                    taskFilter.tags.toString()
                )
            }
            .asRetrofitBody()

    fun getDepartments(): Single<List<Department>> =
        Single.create<Unit> { it.onSuccess(Unit) }
            .flatMap { api.getDepartments() }
            .asRetrofitBody()

    fun getDocument(
        documentId: String,
        templateId: String
    ): Single<Response<DocumentForm>> = Single.create<Unit> { it.onSuccess(Unit) }
        .flatMap { api.getDocumentFormByID(templateId, documentId) }
        .asRetrofitResponse()

    fun getLastUserInput(
        pageCode: String,
        templateId: String,
        projectId: Long
    ): Single<Response<LastUserInput>> = Single.create<Unit> { it.onSuccess(Unit) }
        .flatMap { api.getLastUserInput(pageCode, templateId, projectId) }
        .asRetrofitResponse()

    /**
     * When deleteLinks is true, the endpoint that also removes the document's links is used.
     * Otherwise only the document is deleted.
     */
    fun removeDocument(
        documentId: String,
        templateId: String,
        deleteLinks: Boolean = false
    ): Single<Response<DocumentForm>> =
        Single.create<Unit> { it.onSuccess(Unit) }
            .flatMap {
                if (deleteLinks) {
                    api.removeDocumentAndLinksById(templateId, documentId, deleteLinks)
                } else {
                    api.removeDocumentById(templateId, documentId)
                }
            }.asRetrofitResponse()

    fun updateDocument(
        documentForm: DocumentForm,
        documentId: String,
        templateId: String
    ): Single<Response<DocumentForm>> =
        Single.create<Unit> { it.onSuccess(Unit) }
            .flatMap { api.updateDocumentByID(documentForm, templateId, documentId) }
            .asRetrofitResponse()

    fun calculateOnline(documentForm: DocumentForm): Single<Response<DocumentForm>> =
        Single.create<Unit> { it.onSuccess(Unit) }
            .flatMap { api.calculateDocument(documentForm) }
            .asRetrofitResponse()

    /**
     * Unlike the single-argument createDocument, this one only posts to the server and does not
     * write to the local database.
     */
    fun createDocument(
        documentForm: DocumentForm,
        templateId: String
    ): Single<Response<DocumentForm>> = Single.create<Unit> { it.onSuccess(Unit) }
        .flatMap { api.createDocument(documentForm, templateId) }
        .asRetrofitResponse()

    fun templateRequest(templateId: String, projectId: Long): Single<Response<DocumentTemplate>> =
        Single.create<Unit> { it.onSuccess(Unit) }
            .flatMap { api.getDocumentTemplateByID(projectId, templateId) }
            .asRetrofitResponse()

    fun createContact(contacts: Contacts): Single<Response<Contacts>> =
        Single.create<Unit> { it.onSuccess(Unit) }
            .flatMap { api.createContact(contacts) }
            .asRetrofitResponse()


    /**
     * Depth-first search that returns the first property, in list order, whose path equals the
     * given path. It checks a property before its children, so a group whose own path matches is
     * returned without its children being searched. A null path matches a property whose path is
     * also null.
     */
    fun findPropertyByPath(path: String?, properties: List<JsonProperty>?): JsonProperty? {
        properties?.forEach {
            if (it.path == path) {
                return it
            } else if (it.hasProperties()) {
                val res = findPropertyByPath(path, it.properties)
                if (res != null)
                    return res
            }
        }
        return null
    }

    /**
     * Clears propertyRules and allProperties, then appends every leaf property to res. When res is
     * allProperties, that list is rebuilt from scratch. When res is another list, that list is not
     * cleared first and allProperties stays empty.
     */
    fun refreshAllProperties(
        properties: List<JsonProperty>?,
        res: MutableList<JsonProperty>
    ) {
        propertyRules.clear()
        allProperties.clear()
        findAllProperties(properties, res)
    }


    /**
     * Collects only leaves. Group properties are descended into but not added themselves. Example:
     * group A holding a1 and a2, followed by leaf b, gives [a1, a2, b].
     */
    private fun findAllProperties(
        properties: List<JsonProperty>?,
        res: MutableList<JsonProperty>
    ) {
        properties?.forEach {
            if (it.hasProperties()) {
                findAllProperties(it.properties, res)
            } else {
                res.add(it)

            }
        }
    }

    /**
     * Same depth-first order and first-match rule as findPropertyByPath, but matching on alias.
     */
    fun findPropertyByAlias(alias: String?, properties: List<JsonProperty>?): JsonProperty? {

        properties?.forEach {
            if (it.alias == alias) {
                return it
            } else if (it.hasProperties()) {
                val res = findPropertyByAlias(alias, it.properties)
                if (res != null)
                    return res
            }
        }
        return null
    }


    /**
     * Builds the list-row model for a task. When no user is found for the assignee, the name falls
     * back to the unassigned string and the avatar and short name are null. Any priority other
     * than the three known values gets white.
     */
    fun createTaskItemWrapper(it: TaskItem): TaskItemWrapper {
        val author = usersModel.getUserById(it.assigneeId)
        val priorityColor = when (it.priority) {
            "HIGH" -> res.colorFromHex("#a94442")
            "NORMAL" -> res.colorFromHex("#93be3d")
            "LOW" -> res.colorFromHex("#b3b3b3")
            else -> res.colorFromHex("#FFFFFF")
        }
        val id = it.id
        val taskId = it.taskId
        // Leading and trailing whitespace is removed from the title before display.
        val title = it.title.trim()
        val date = res.getString(
            R.string.updated_ago,
            Formatters.formatTimeSpan(it.updatedOn)
        )
        val workflowStateColor = res.colorFromHex(it.workflowStateColor)
        val workflowStateName = it.workflowStateName ?: ""
        val fullName = author?.fullName ?: res.getString(R.string.user_unassigned)
        val avatar = author?.avatar
        val workflowColor = res.colorFromHex(it.workflowColor)
        val shortName = author?.shortName
        val isResolved = it.isResolved
        val isRejected = it.isRejected


        return TaskItemWrapper(
            id,
            taskId,
            title,
            date,
            priorityColor,
            workflowColor,
            workflowStateColor,
            workflowStateName , fullName, avatar ,
            shortName , isResolved , isRejected
        )
    }

    /**
     * Creates a new, unsaved document from a template. A single timestamp drives localId ("--"
     * followed by the milliseconds), updatedOn, createdOn, and the formatted creation time used in
     * meta. documentId is a random UUID, and the creator and assignee are the logged-in user.
     */
    fun buildNew(template: DocumentTemplate, projectId: Long): DocumentForm {
        val date = System.currentTimeMillis()
        val newDate = Date(date)
        val creationDate = DateTimeFormatter.formatDateTimeForMobileConfig(Date(date))
        val document = DocumentForm()
        document.meta = Meta()
        template.formInfo?.let { document.formInfo = it }

        // Rebuilds allProperties from this template before anything else reads it, and records
        // whether any field at any depth has a formula.
        refreshAllProperties(template.formInfo?.structure?.properties, allProperties)
        document.hasCalculatedFields = hasFormulas(template.formInfo?.structure?.properties)

        document.localId = "--$date"
        document.documentId = UUID.randomUUID().toString()

        document.updatedOn = newDate
        document.createdOn = newDate
        document.createdBy = loginModel.user.validId()

        val propertiesAttachments =
            getNestedAttachments(template.formInfo?.structure?.properties)

        // The template's own attachments are used when it has any. Otherwise the ids taken from
        // property default values are downloaded, and that step blocks the calling thread until
        // every download ends.
        document.attachments = if (template.attachments.isNotEmpty())
            template.attachments
        else downloadDefaultAttachments(propertiesAttachments)

        document.formInfo?.rules = template.formInfo?.rules

        document.templateRules = template.rules
        document.data?.json = template.data?.data
        document.assignToUser(loginModel.user)
        // Each collection's settings, and then the document data, are committed before the meta
        // edits below.
        document.formInfo?.collections?.forEach {
            it?.let { collection ->
                collection.settings?.commit()
            }
        }
        document.commitData()
        document.meta?.let {
            // Example: a template named "Audit" gives the name "Audit (" + the formatted creation
            // time + ")".
            val name = "${template.name} ($creationDate)"
            val json = it.meta()
            // initFirstVersion runs before the other meta fields are set. The edits on the meta
            // object are then followed by commit().
            json.initFirstVersion()
            json.projectId = projectId
            json.name = name
            json.alias = template.alias
            json.updatedOn = creationDate
            json.documentTemplateId = template.id
            json.documentTemplateName = template.name
            json.workflowId = template.workflowId
            json.documentTemplateCode = template.code
            json.documentDataStructureId = template.formInfo?.documentFormStructureId
            it.commit()
        }

        return document
    }

    /**
     * Gathers attachment ids from default values at every depth. For each list, ids from nested
     * levels come first, followed by the defaults of the properties at that level, group
     * properties included. A null list gives an empty result.
     */
    private fun getNestedAttachments(properties: List<JsonProperty>?): List<String> {
        if (properties == null)
            return emptyList()

        val templateAttachments = mutableListOf<String>()
        properties.forEach {
            if (it.properties.isNotEmpty()) {
                templateAttachments.addAll(getNestedAttachments(it.properties))
            }
        }
        templateAttachments.addAll(properties.flatMap { it.defaultValueAsStringArray })

        return templateAttachments
    }


    /**
     * For each id, an attachment whose file is already available is taken from the database and
     * skipped if it has no record there. Any other id is fetched twice, first its metadata and
     * then its file, both blocking. If the metadata fetch fails the id is skipped. If only the
     * file fetch or save fails, the attachment stays in the list without a local path. The whole
     * list is then written to the database.
     */
    fun downloadDefaultAttachments(attachmentsIds: List<String>): RealmList<Attachments> {

        val attachmentList = RealmList<Attachments>()

        attachmentsIds.forEach {
            if (FilesStorage.isAttachmentAvailable(it)) {
                databaseModel.getAttachmentById(it)?.let {  existingAttachment ->
                    attachmentList.add(existingAttachment)
                }
            } else {
                try {
                    val attachment: Attachments =
                        downloadAttachment(it).subscribeOn(Schedulers.io()).blockingGet()
                    attachmentList.add(attachment)

                    val res: ResponseBody =
                        downloadFile(it).subscribeOn(Schedulers.io()).blockingGet()
                    // When saving the file returns null, this id's processing stops before a local
                    // path is set, but the attachment was already added to the list.
                    FilesStorage.saveAttachmentToDisk(attachment, res) ?: return@forEach
                    attachment.localMobilePath = FilesStorage.getAttachmentPath(attachment).path
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        databaseModel.updateAttachments(attachmentList)
        return attachmentList
    }

    /**
     * Returns true if any property at any depth has a non-blank formula. Once res is true it stays
     * true. Example: [group{x, y with formula "a+b"}, z] gives true.
     */
    fun hasFormulas(properties: List<JsonProperty>?): Boolean {
        var res = false
        properties?.forEach {
            if (it.hasProperties())
                res = hasFormulas(it.properties) || res
            if (!it.formula.isNullOrBlank() || res)
                res = true
        }
        return res
    }


    fun uploadFile(
        body: MultipartBody.Part,
        subject: Subject
    ): Single<Response<RealmList<Attachments>>> = Single.create<Unit> { it.onSuccess(Unit) }
        .flatMap { api.uploadAttachment(subject.toString(), body) }
        .asRetrofitResponse()

    /**
     * When the upload returns a body and externalFile is not null, the first returned attachment
     * gets a new AttachmentData whose fileId is its own id, and the list is saved to the database.
     * externalFile is only checked for null and is never read.
     */
    fun uploadFile(
        body: MultipartBody.Part,
        subject: Subject,
        externalFile: File?
    ): Single<Response<RealmList<Attachments>>> = Single.create<Unit> { it.onSuccess(Unit) }
        .flatMap { api.uploadAttachment(subject.toString(), body) }
        .map { response ->
            if (response.body() != null && externalFile != null) {
                response.body()?.let {
                    it[0]?.attachmentData = AttachmentData()
                    it[0]?.attachmentData?.fileId = it[0]?.id
                    databaseModel.updateAttachments(it)
                }
            }
            response
        }.asRetrofitResponse()


    fun downloadFile(id: String): Single<ResponseBody> = Single.create<Unit> { it.onSuccess(Unit) }
        .flatMap { api.downloadFile(id) }
        .asRetrofitBody()

    fun downloadAttachment(id: String): Single<Attachments> =
        Single.create<Unit> { it.onSuccess(Unit) }
            .flatMap { api.downloadAttachment(id) }
            .asRetrofitBody()

    /**
     * Looks for a stored local document of the same template and project, narrowed by
     * currentFilter, whose key fields equal those of currentDocument. Key values are read by alias
     * from the document's JSON data and then compared by path against each stored document. The
     * result is a detached copy of the first match, or null when nothing matches, nothing is
     * stored, or an exception is thrown during the comparison.
     */
    fun checkDocumentForExistKeyFields(currentDocument: DocumentForm): DocumentForm? {

        databaseModel.filteredDocumentForms(
            currentDocument.meta().documentTemplateId.toString(),
            currentDocument.meta().projectId ?: 0L,
            Gson().fromJson(currentFilter, Filter::class.java)
        )?.let { documentsList ->
            if (documentsList.isEmpty()) {
                // An empty local result returns null before keyElements is touched.
                return null
            }

            keyElements.clear()
            findKeyProperties(currentDocument.formInfo?.structure?.properties)
            val hashSet = HashMap<String, Any>()

            var existingDocumentData: Map<*, *>? = null
            if (currentDocument.data != null && currentDocument.data!!.value!= null) {
                // documentDataAsMap parses the raw data text with Jackson. An exception here is
                // not covered by the try block below.
                existingDocumentData = documentDataAsMap(currentDocument.data?.value!!)
            }


            existingDocumentData?.let { keys ->
                keyElements.forEach {
                    // Only non-null values for keys that have a path are collected, so a key that
                    // is blank in the current document is not compared.
                    val value = currentDocument.findDocumentValue(keys, it.alias ?: "")
                    if (value != null && it.path != null)
                        hashSet[it.path!!] = value
                }
            }

            val localTemplate = databaseModel.getDocumentTemplateById(currentDocument.meta().documentTemplateId)
            val localProperties = localTemplate?.formInfo?.structure?.properties

            try {
                documentsList.forEach { eachDocument ->
                    val documentCopy = eachDocument.detach()
                    val resultHashSet = arrayListOf<Boolean>()
                    hashSet.forEach { (key, value) ->
                        val documentData = documentCopy.data?.data

                        val pathArray = key.split(".").toTypedArray()
                        val dataByPathResult = findDataByPath(documentData, pathArray)
                        var corresponds = false

                        // Keys whose path has no matching property in the locally stored template
                        // are skipped and do not count toward the result.
                        val currentProperty = findPropertyByPath(key, localProperties)
                        if (currentProperty != null) {

                            when (currentProperty.type) {
                                "BUILDING" -> {
                                    // Building keys match when the stored buildingId equals the id
                                    // of the current value as Gson serializes it. Example: a
                                    // stored {"buildingId":"12"} matches a value whose id
                                    // serializes as "12".
                                    val id = dataByPathResult?.asJsonObject?.get("buildingId")?.asString
                                    val currentValue = Gson().toJsonTree(value)
                                    val id2 =  currentValue.asJsonObject.get("id").asString
                                    corresponds = id == id2
                                }
                                else -> {
                                    if (dataByPathResult is JsonPrimitive) {
                                        // Stored numbers are compared by numeric value and match
                                        // only when the current value is a number.
                                        if (dataByPathResult.asJsonPrimitive.isNumber) {
                                            val dataByPathResultNumber = dataByPathResult.asDouble
                                            if (value is Number) {
                                                // Example: a stored 5 matches a current 5L or 5.0,
                                                // but not a current "5".
                                                corresponds = dataByPathResultNumber == value.toDouble()
                                            }
                                        } else if (dataByPathResult.asJsonPrimitive.isBoolean) {
                                            val dataByPathResultBoolean = dataByPathResult.asBoolean
                                            corresponds = dataByPathResultBoolean == value
                                        } else {
                                            val dataByPathResultString = dataByPathResult.asString
                                            corresponds = dataByPathResultString == value
                                        }
                                    } else  {
                                        // Stored objects, arrays or a missing value are compared
                                        // with equals against the raw value. A missing value never
                                        // matches, because collected key values are never null.
                                        corresponds = dataByPathResult == value
                                    }
                                }
                            }
                            resultHashSet.add(corresponds)
                        }
                    }

                    // The first stored document whose compared keys all match is returned, and
                    // later documents are not examined.
                    if (areAllTrue(resultHashSet)) {
                        return documentCopy
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return null
    }

    /**
     * Returns true only for a non-empty list with no false entries. An empty list gives false, so
     * a document for which no key was compared never counts as a match.
     */
    private fun areAllTrue(array: ArrayList<Boolean>): Boolean {
        if (array.isEmpty())
            return false

        var allTrue = true
        array.forEach { boolean ->
            if (!boolean) {
                allTrue = false
            }
        }
        return allTrue
    }

    // Walks down the nested objects; a missing intermediate key yields the last object reached.
    private fun findDataByPath(rootData: JsonObject?, pathArray: Array<String>): JsonElement? {

        var data = rootData
        var result: JsonElement? = rootData
        // Example: "a.b.c" on {"a":{"b":{"c":1}}} returns 1, and on {"a":{}} it returns the object
        // under "a". An intermediate value that is not an object throws IllegalStateException.
        for (i in pathArray.indices) {
            if (i == pathArray.size - 1) {
                result = data?.get(pathArray[i])
            } else {
                if (data?.get(pathArray[i]) != null) {
                    data = data.get(pathArray[i]).asJsonObject
                } else {
                    return data
                }
            }
        }
        return result
    }

    /**
     * Once a local attachment has been uploaded, replaces its local id with the remote id inside
     * documentData, which is changed in place. Image fields and attachment-list fields are found
     * through a rebuilt allProperties.
     */
    fun replaceAttachmentData(
        documentForm: DocumentForm,
        documentData: JsonObject?,
        remote: Attachments,
        local: Attachments
    ) {
        refreshAllProperties(documentForm.formInfo?.structure?.properties, allProperties)

        val dynamicImages: List<JsonProperty> = allProperties.filter { it.type == "DYNAMIC_IMAGE" }
        dynamicImages.forEach { property ->
            property.path?.let { path ->
                val pathArray = path.split(".").toTypedArray()
                val dynamicImageObject: JsonElement? = findDataByPath(
                    documentData,
                    pathArray
                )
                val dynamicImage = dynamicImageObject?.takeIf { it.isJsonObject }?.asJsonObject?.get("dmsImage")?.asJsonObject

                val fileId = dynamicImage?.get("fileId")?.asString
                // On a match, the image's fileId becomes the remote id and the stored file is
                // renamed from the local id's path to the remote id's path.
                if (fileId == local.id) {
                    dynamicImage?.remove("fileId")
                    dynamicImage?.addProperty("fileId", remote.id)
                    FilesStorage.getAttachmentPath(local.id)
                        .renameTo(FilesStorage.getAttachmentPath(remote.id))
                }
            }
        }

        val attachmentFields = allProperties.filter { it.type == "ATTACHMENT" }
        attachmentFields.forEach {
            it.path?.let { path ->
                val pathArray = path.split(".").toTypedArray()
                val attachments: JsonElement? = findDataByPath(
                    documentData,
                    pathArray
                )
                if (attachments != null && attachments.isJsonArray)
                {
                    val attachmentType: Type = object : TypeToken<List<AttachmentData>>() {}.type
                    val attachmentList: MutableList<AttachmentData>? =
                        Gson().fromJson(attachments.asJsonArray, attachmentType)

                    var foundAttachment: AttachmentData? = null

                    // If several entries carry the local id, the last one found is the one
                    // replaced.
                    attachmentList?.forEach {
                        if (it.fileId.equals(local.id))
                            foundAttachment = it
                    }

                    foundAttachment?.let { found ->
                        attachmentList?.remove(found)

                        val foundAttachmentToJsonElement =
                            Gson().toJsonTree(found)

                        // JsonArray.remove(JsonElement) matches by equals, so the entry is removed
                        // only if its Gson re-serialization equals the stored element. The
                        // replacement, holding only the remote fileId, is appended at the end of
                        // the array.
                        attachments.asJsonArray.remove(foundAttachmentToJsonElement)
                        val newAttachmentData = AttachmentData()
                        newAttachmentData.fileId = remote.id

                        val newAttachmentToJsonElement = (Gson().toJsonTree(newAttachmentData))

                        Log.d("updatedAttachment", newAttachmentToJsonElement.toString())
                        attachments.asJsonArray.add(newAttachmentToJsonElement)
                    }
                }
            }
        }
    }


    /**
     * Reads the text into a Jackson tree and converts it into a Map. Text that Jackson cannot
     * read, or that cannot be converted to a map, throws.
     */
    fun documentDataAsMap(value: String): Map<*, *>? {
        val mapper = ObjectMapper()
        return mapper.convertValue(mapper.readTree(value), Map::class.java)
    }

    /**
     * Appends without clearing, so callers clear keyElements first. A group marked as a key is
     * added, and its children are searched as well.
     */
    fun findKeyProperties(property: List<JsonProperty>?) {
        property?.forEach {
            if (it.isKey)
                keyElements.add(it)
            if (it.hasProperties())
                findKeyProperties(it.properties)
        }
    }

    /**
     * Follows pathArray down to the object that holds the last segment and writes value there
     * under alias, not under the last segment's name. Example: ["a","b"] with alias "b" sets a.b.
     * If an intermediate key is missing, nothing is written and the object reached so far is
     * returned instead of rootData.
     */
    fun updateDataByPropertyPath(
        rootData: JsonObject,
        pathArray: Array<String>,
        alias: String?,
        value: Any?
    ): JsonObject {
        var data = rootData

        for (i in pathArray.indices) {
            if (i == pathArray.size - 1) {
                // Strings, Doubles, Longs and Booleans are stored as JSON primitives. An Int is
                // none of these, so it falls to the else branch and is stored as a string: 5
                // becomes "5".
                when (value) {
                    is String -> {
                        val stringValue = value.toString()
                        val stringJSONElement = Gson().toJsonTree(stringValue)
                        data.addProperty(alias, stringJSONElement.asString)
                    }
                    is Double -> {
                        val doubleValue = value.toString().toDouble()
                        val doubleJSONElement = Gson().toJsonTree(doubleValue)
                        data.addProperty(alias, doubleJSONElement.asDouble)
                    }
                    is Long -> {
                        val longValue = value.toString().toLong()
                        val longJSONElement = Gson().toJsonTree(longValue)
                        data.addProperty(alias, longJSONElement.asLong)
                    }
                    is Boolean -> {
                        val booleanValue = value.toString()
                        val booleanJSONElement = Gson().toJsonTree(booleanValue)
                        // The Boolean is turned into its text form and read back, so true is
                        // stored as the JSON boolean true.
                        data.addProperty(alias, booleanJSONElement.asBoolean)
                    }
                    else -> {
                        try {
                            if (value == null) {
                                // A null value is written as an explicit JSON null, so the key
                                // stays present.
                                data.add(alias, JsonNull.INSTANCE)
                            } else if (value is JsonObject) {
                                data.add(alias, value)
                            } else {
                                val objectValue = value
                                val objectJSONElement = Gson().toJsonTree(objectValue)
                                // Values that serialize to a JSON object or array are stored as
                                // that element; other values are stored in their string form.
                                if (objectJSONElement.isJsonPrimitive) {
                                    data.addProperty(alias, objectJSONElement.asString)
                                } else {
                                    data.add(alias, objectJSONElement)
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            val stringValue = value.toString()
                            val stringJSONElement = (Gson().toJsonTree(stringValue))
                            // Fallback: toString() on the string element keeps its quotes, so a
                            // failing value x is stored as the text "\"x\"".
                            data.addProperty(alias, stringJSONElement.toString())
                        }
                    }
                }

            } else if (data.get(pathArray[i]) != null) {
                data = data.get(pathArray[i]).asJsonObject
            } else {
                return data
            }
        }
        return rootData
    }
}
