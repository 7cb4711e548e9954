/*
 * Builds a document filter form from a page's settings and a document template, then turns the
 * values entered in that form into a JSON array of filter clauses. The setup runs as a chain:
 * pageByCode finds the DocSettingsWrapper for the template, loadTemplate loads the template over
 * the network or from the local database, and buildFilters appends JsonProperty entries to
 * filterProperties and passes them to the view. applyFilter then walks filterProperties, reads
 * each value from the form data by alias, appends clauses to currentFilter and hands that array to
 * documentModel, so buildFilters must have run first. The lookup methods choose between the
 * network and the local database through networkUtils.isOnline and report through a ResultListener
 * or the view state.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import android.content.Context

import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.mvp.data.PinnedFilter
import com.branevia.iris.dynamicforms.mvp.data.PinnedFilterSettings
import com.branevia.iris.dynamicforms.mvp.data.PostPinnedFilterData
import com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Company
import com.branevia.iris.dynamicforms.mvp.data.pojo.auth.User
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentTemplate
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonProperty
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonPropertySettings
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowState
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.filter.DocumentFilter
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.Building
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.Contacts
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.CountryWrapper
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.Department
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.Task
import com.branevia.iris.dynamicforms.mvp.data.wrapper.DocSettingsWrapper
import com.branevia.iris.dynamicforms.mvp.data.wrapper.ProjectWrapper
import com.branevia.iris.dynamicforms.mvp.model.BuildingsModel
import com.branevia.iris.dynamicforms.mvp.model.ContactsModel
import com.branevia.iris.dynamicforms.mvp.model.DatabaseModel
import com.branevia.iris.dynamicforms.mvp.model.DocumentsModel
import com.branevia.iris.dynamicforms.mvp.model.FilterModel
import com.branevia.iris.dynamicforms.mvp.model.LoginModel
import com.branevia.iris.dynamicforms.mvp.model.PageModel
import com.branevia.iris.dynamicforms.mvp.model.ProjectsModel
import com.branevia.iris.dynamicforms.mvp.model.ResultListener
import com.branevia.iris.dynamicforms.mvp.model.WorkflowModel
import com.branevia.iris.dynamicforms.utils.ConfigRepository
import com.branevia.iris.dynamicforms.utils.FilterUtils
import com.branevia.iris.dynamicforms.utils.NetworkUtils
import com.branevia.iris.dynamicforms.utils.extension.asRetrofitBody
import com.branevia.iris.dynamicforms.utils.extension.defaultSubscribe
import com.branevia.iris.dynamicforms.utils.helper.ResourcesHelper

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.RealmList

import java.util.Objects

import javax.inject.Inject

import moxy.InjectViewState
import moxy.MvpPresenter

import retrofit2.Response
import com.branevia.iris.dynamicforms.utils.extension.lazyInject
import com.branevia.iris.dynamicforms.utils.extension.lazyRealmInject

/**
 * Moxy presenter; calls on viewState are forwarded to the attached FilterView. Most dependencies
 * are resolved lazily on first access, so the first use of networkUtils happens in the init block
 * below.
 */
@InjectViewState
class FilterPresenter : MvpPresenter<FilterView>() {

    val prefs by lazyInject<RxSharedPreferences>()
    @Inject
    lateinit var context: Context
    val workflowModel by lazyInject<WorkflowModel>()
    val networkUtils by lazyInject<NetworkUtils>()
    val documentModel by lazyInject<DocumentsModel>()
    val contactsModel by lazyInject<ContactsModel>()
    val buildingsModel by lazyInject<BuildingsModel>()
    val loginModel by lazyInject<LoginModel>()
    val filterModel by lazyInject<FilterModel>()
    val pages by lazyInject<PageModel>()
    val res by lazyInject<ResourcesHelper>()
    val projectsModel by lazyInject<ProjectsModel>()
    val settings by lazyInject<ConfigRepository>()
    val databaseModel by lazyRealmInject<DatabaseModel>()

    /**
     * Filter fields shown to the user. buildFilters appends to it and applyFilter iterates it. The
     * same instance also becomes the property list of the document built in buildFilters.
     */
    val filterProperties = RealmList<JsonProperty>()
    /**
     * Array of clause objects, each with "f" (field path) and "v" (value), and sometimes "m" and
     * "s". applyFilter only appends to it; only clearFilter replaces it with an empty array.
     */
    var currentFilter = JsonArray()
    /**
     * getPagedDocuments requests this page number and stops once it equals pageCount. With both at
     * 0, only one page is requested.
     */
    var currentPageNumber: Int = 0
    var pageCount = 0
    /**
     * Set by loadTemplate before buildFilters runs, because findFilterProperty searches this
     * template's structure properties.
     */
    var template = DocumentTemplate()

    /**
     * Fills loginModel.users as soon as the presenter is created, from the network when online or
     * from the local database otherwise.
     */
    init {
        getAllUsers()
    }

    /**
     * Sends a new pinned filter and passes the saved PinnedFilter to the view on the main thread.
     * The filter object is sent unchanged.
     */
    fun postNewFilter(
        name: String,
        templateId: String?,
        moduleName: String,
        isPublic: Boolean,
        isPinnedByDefault: Boolean,
        filter: JsonObject?
    ) {

        val postPinnedFilterData = PostPinnedFilterData().apply {
            this.name = name
            settings = PinnedFilterSettings().apply {
                // A null templateId becomes 0 and "42" becomes 42. A non-numeric string throws
                // from toLong before any request is made.
                documentTemplateId = templateId?.toLong() ?: 0
            }
            this.moduleName = moduleName
            this.isPublic = isPublic
            this.isPinnedByDefault = isPinnedByDefault
            this.filter = filter
        }

        filterModel.saveNewFilter(postPinnedFilterData)
                .observeOn(AndroidSchedulers.mainThread())
                .defaultSubscribe(onSuccess = { filter: PinnedFilter ->
                    viewState.onFilterSaved(filter)
                })
    }

    /**
     * Returns one stream that holds every page from currentPageNumber through pageCount, in order.
     * Each page is emitted, and then concatWith subscribes to a recursive call for the next page.
     * Example: currentPageNumber 0 and pageCount 2 give requests for pages 0, 1 and 2, and the
     * counter ends at 2. The counter is not reset here, so the caller sets it before subscribing.
     */
    fun getPagedDocuments(
        pageCode: String?,
        templateId: String,
        projectId: Long
    ): Observable<Response<List<DocumentForm>>> {
        // currentPageNumber is read when this call is made. For the recursive call, that happens
        // after the increment below.
        return documentModel.getFilteredDocuments(
            pageCode,
            currentPageNumber,
            templateId,
            projectId, null
        )
            .concatMap { documentsPagedList ->
                if (currentPageNumber == pageCount) {
                    // Last page reached: emit it and end the chain.
                    Observable.just(documentsPagedList)
                } else {
                    // Must happen before the recursive call, because that call reads the field to
                    // pick the next page. Without it, the same page would be requested again.
                    currentPageNumber++
                    Observable.just(documentsPagedList)
                        .concatWith(
                            getPagedDocuments(
                                pageCode,
                                templateId,
                                projectId
                            )
                        )
                }
            }
    }

    /**
     * First fetches the document count, then passes it to FilterPresenterPageCountHandler together
     * with this presenter and the same arguments. A failed count request reports its message, or
     * the generic unknown-error string when the message is null.
     */
    fun getFilteredDocuments(pageCode: String?, templateId: String, projectId: Long) {
        documentModel.getDocumentCount(pageCode, templateId, projectId)
            .observeOn(AndroidSchedulers.mainThread())
            .defaultSubscribe(onSuccess = FilterPresenterPageCountHandler(this, pageCode, templateId, projectId),
                    onError = {
                        it.printStackTrace()
                        viewState.onLoadedFailed(it.localizedMessage ?: res.getString(R.string.error_unknown))
                    })
    }

    /**
     * Reports the "count" member of the count response as a Long. Uses the same error path as
     * getFilteredDocuments.
     */
    fun getDocumentsCount(pageCode: String?, templateId: String, projectId: Long) {
        documentModel.getDocumentCount(pageCode, templateId, projectId)
            .observeOn(AndroidSchedulers.mainThread())
            .defaultSubscribe(onSuccess = { response ->
                viewState.onDocumentsCountLoaded(response["count"].asLong)
            }, onError = {
                it.printStackTrace()
                viewState.onLoadedFailed(it.localizedMessage ?: res.getString(R.string.error_unknown))
            })
    }

    /**
     * When online, the list comes from the server. A response with a null body leaves
     * loginModel.users as it was. When offline, a null result from the local database also leaves
     * the current list in place.
     */
    fun getAllUsers() {
        if (networkUtils.isOnline) {
            loginModel.allUsers().observeOn(AndroidSchedulers.mainThread())
                .defaultSubscribe(
                    onSuccess = { response: retrofit2.Response<RealmList<User>> ->
                        response.body()?.let {
                            loginModel.users = it
                        }
                    }, onError = { it.printStackTrace() }
                )
        } else {
            val users = databaseModel.getAllUsers()
            if (users != null) {
                loginModel.users = users
            }
        }
    }

    /**
     * Unlike the other lookups, this one subscribes on the io scheduler itself and writes the
     * fetched departments to the local database before calling the listener. That write is what
     * the offline branch later reads.
     */
    fun getDepartments(result: ResultListener<List<Department>>) {
        if (networkUtils.isOnline) {
            documentModel.getDepartments()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { departments ->
                        databaseModel.updateDepartments(departments)
                        result.onSuccess(departments)
                    },
                    { error ->
                        error.printStackTrace()
                        result.onError(error.localizedMessage)
                    }
                )
        } else {
            // Offline, a null result is reported as an error with the empty-stub message. An empty
            // list still counts as success.
            val departments = databaseModel.getDepartments()
            if (departments != null) {
                result.onSuccess(departments)
            } else {
                result.onError(res.getString(R.string.stub_empty_message))
            }
        }
    }

    /**
     * Shared pattern for the by-id lookups: null ids do nothing, so the listener is never called.
     * When online, FilterUtils.genericFilter(ids) is serialized to a string and sent as the query,
     * and the response body, which may be null, goes to onSuccess. When offline, the local
     * database is used, and a null result becomes an error with the empty-stub message.
     */
    fun getCompaniesByIds(ids: List<Long>?, result: ResultListener<List<Company>>) {
        ids?.let {
            if (networkUtils.isOnline) {
                val jsonArray = FilterUtils.genericFilter(it)
                documentModel.getCompaniesByFilter(jsonArray.toString())
                    .observeOn(AndroidSchedulers.mainThread())
                    .defaultSubscribe(
                        onSuccess = { response ->
                            result.onSuccess(response.body())
                        }, onError = {
                            it.printStackTrace()
                            result.onError(it.localizedMessage)
                        }
                    )
            } else {
                val companies = databaseModel.getCompaniesByIds(it)
                if (companies != null) {
                    result.onSuccess(companies)
                } else {
                    result.onError(res.getString(R.string.stub_empty_message))
                }
            }
        }
    }

    /**
     * Same pattern as getCompaniesByIds, but building ids are strings and the request goes through
     * buildingsModel.
     */
    fun getBuildingsByIds(ids: List<String>?, result: ResultListener<List<Building>>) {
        ids?.let {
            if (networkUtils.isOnline) {
                val jsonArray = FilterUtils.genericFilter(it)
                buildingsModel.getBuildingsByFilter(jsonArray.toString())
                    .observeOn(AndroidSchedulers.mainThread())
                    .defaultSubscribe(
                        onSuccess = { response ->
                            result.onSuccess(response.body())
                        }, onError = {
                            it.printStackTrace()
                            result.onError(it.localizedMessage)
                        }
                    )
            } else {
                val buildings = databaseModel.getBuildingsByIds(it)
                if (buildings != null) {
                    result.onSuccess(buildings)
                } else {
                    result.onError(res.getString(R.string.stub_empty_message))
                }
            }
        }
    }

    /**
     * Same pattern as getCompaniesByIds, with tasks fetched through documentModel.
     */
    fun getTasksByIds(ids: List<Long>?, result: ResultListener<List<Task>>) {
        ids?.let {
            if (networkUtils.isOnline) {
                val jsonArray = FilterUtils.genericFilter(it)
                documentModel.getTasksByFilter(jsonArray.toString())
                    .observeOn(AndroidSchedulers.mainThread())
                    .defaultSubscribe(
                        onSuccess = { response ->
                            result.onSuccess(response.body())
                        }, onError = {
                            it.printStackTrace()
                            result.onError(it.localizedMessage)
                        }
                    )
            } else {
                val tasks = databaseModel.getTasksByIds(it)
                if (tasks != null) {
                    result.onSuccess(tasks)
                } else {
                    result.onError(res.getString(R.string.stub_empty_message))
                }
            }
        }
    }

    /**
     * Same pattern as getCompaniesByIds, with contacts fetched through contactsModel.
     */
    fun getContactsByIds(ids: List<Long>?, result: ResultListener<List<Contacts>>) {
        ids?.let {
            if (networkUtils.isOnline) {
                val jsonArray = FilterUtils.genericFilter(it)
                contactsModel.getFilteredContacts(jsonArray.toString())
                    .observeOn(AndroidSchedulers.mainThread())
                    .defaultSubscribe(
                        onSuccess = { response ->
                            result.onSuccess(response.body())
                        }, onError = {
                            it.printStackTrace()
                            result.onError(it.localizedMessage)
                        }
                    )
            } else {
                val contacts = databaseModel.getContactsByIds(it)
                if (contacts != null) {
                    result.onSuccess(contacts)
                } else {
                    result.onError(res.getString(R.string.stub_empty_message))
                }
            }
        }
    }

    /**
     * Same pattern as getCompaniesByIds, with projects fetched through projectsModel.
     */
    fun getProjectsByIds(ids: List<Long>?, result: ResultListener<List<ProjectWrapper>>) {
        ids?.let {
            if (networkUtils.isOnline) {
                val jsonArray = FilterUtils.genericFilter(it)
                projectsModel.getProjectsByFilter(jsonArray.toString())
                    .observeOn(AndroidSchedulers.mainThread())
                    .defaultSubscribe(
                        onSuccess = { response ->
                            result.onSuccess(response.body())
                        }, onError = {
                            it.printStackTrace()
                            result.onError(it.localizedMessage)
                        }
                    )
            } else {
                val projects = databaseModel.getProjectsByIds(it)
                if (projects != null) {
                    result.onSuccess(projects)
                } else {
                    result.onError(res.getString(R.string.stub_empty_message))
                }
            }
        }
    }

    /**
     * Same pattern as getCompaniesByIds, with countries fetched through documentModel.
     */
    fun getCountriesByIds(ids: List<Long>?, result: ResultListener<List<CountryWrapper>>) {
        ids?.let {
            if (networkUtils.isOnline) {
                val jsonArray = FilterUtils.genericFilter(it)
                documentModel.getCountriesByFilter(jsonArray.toString())
                    .observeOn(AndroidSchedulers.mainThread())
                    .defaultSubscribe(
                        onSuccess = {
                            result.onSuccess(it.body())
                        }, onError = {
                            it.printStackTrace()
                            result.onError(it.localizedMessage)
                        }
                    )
            } else {
                val countries = databaseModel.getCountriesByIds(it)
                if (countries != null) {
                    result.onSuccess(countries)
                } else {
                    result.onError(res.getString(R.string.stub_empty_message))
                }
            }
        }
    }

    /**
     * Online, the ids go to workflowModel.getStates as they are, with no genericFilter. Offline,
     * the Int ids are widened to Long and workflowId is not used, so states are matched only by
     * id.
     */
    fun getWorkflowStatesByIds(
        workflowId: Long,
        workflowStatesIds: List<Int>?,
        result: ResultListener<List<WorkflowState>>
    ) {
        workflowStatesIds?.let {
            if (networkUtils.isOnline) {
                workflowModel.getStates(workflowId, it)
                    .observeOn(AndroidSchedulers.mainThread())
                    .defaultSubscribe(
                        onSuccess = { response ->
                            result.onSuccess(response.body())
                        },
                        onError = { error ->
                            error.printStackTrace()
                            result.onError(error.localizedMessage)
                        }
                    )
            } else {
                val workflowStates =
                    databaseModel.workflowStatesByIds(it.map { id -> id.toLong() })
                if (workflowStates != null) {
                    result.onSuccess(workflowStates)
                } else {
                    result.onError(res.getString(R.string.stub_empty_message))
                }
            }
        }
    }

    /**
     * Resets both copies. The local array becomes empty and ready for appends, while the model's
     * reference becomes null.
     */
    fun clearFilter() {
        currentFilter = JsonArray()
        documentModel.currentFilter = null
    }

    /**
     * Converts the form values in data into clauses appended to currentFilter, one property at a
     * time. A null data returns at once and leaves documentModel.currentFilter untouched. Each
     * property is handled inside its own try, so an exception for one property is printed and the
     * rest are still processed.
     */
    fun applyFilter(data: JsonObject?) {
        if (data == null) return
        filterProperties.forEach { property ->
            try {
                if (property.type == "SELECTION_ADV") {
                    // Makes a SELECTION_ADV property point at its value field. Example: path
                    // "data.client" with valueField "id" gives alias "data.client.id", appends
                    // ".id" to filterPath and sets path to the new alias. The endsWith check skips
                    // properties that already end with that suffix, so a second applyFilter call
                    // does not add ".id" again.
                    if (property.alias != null && !property.alias!!.endsWith(".${property.settings.valueField}")) {
                        val fieldName = ".${property.settings.valueField}"
                        property.alias = "${property.path}$fieldName"
                        property.filterPath += fieldName
                        property.path = property.alias
                    }
                }
                val propertyData = data[property.alias]
                // Skips missing values, JSON null and empty strings. Numbers and booleans pass
                // because their string form is not empty. Arrays and objects pass unchecked.
                if (propertyData != null && propertyData != JsonNull.INSTANCE && (propertyData !is JsonPrimitive || propertyData.asString.isNotEmpty())) {
                    when (property.type) {
                        "NUMBER", "DATETIME", "DATE", "FLOAT" -> {
                            // Range types are only used when the value is an array. A single value
                            // adds no clause.
                            if (propertyData.isJsonArray) {
                                val value1 = propertyData.asJsonArray[0]

                                // Index 1 is read only when index 0 is null. If both ends are
                                // null, the key is removed from the caller's data object and no
                                // clause is added.
                                if (value1.isJsonNull && propertyData.asJsonArray[1].isJsonNull) {
                                    data.remove(property.alias)
                                } else {

                                    // Example: [1700000000, null] for a DATE adds {"f":
                                    // filterPath, "v": [1700000000, null], "m": "btw", "s":
                                    // "false"}. Here "s" is the string "false", while
                                    // addDataToFilter writes a JSON boolean.
                                    currentFilter.add(JsonObject().apply {
                                        addProperty(
                                            "f",
                                            when (property.path) {
                                                "versionUpdatedOn" -> property.path
                                                else -> property.filterPath
                                            }
                                        )
                                        add("v", propertyData)
                                        addProperty("m", "btw")
                                        addProperty("s", "false")
                                    })
                                }
                            }
                        }
                        "BUILDING", "TASK", "PROJECT", "DEPARTMENT", "COMPANY", "CONTACT", "COUNTRY" -> {
                            // Reference types pass needAddId true, so addDataToFilter adds the id
                            // suffix for each type to the field path.
                            addDataToFilter(
                                currentFilter,
                                propertyData,
                                property, true, false
                            )
                        }
                        "TEXTAREA", "TEXT" -> {
                            // For meta properties, text is wrapped in % signs inside
                            // addDataToFilter. Other properties send the raw text.
                            addDataToFilter(
                                currentFilter, propertyData, property, false, property.isMetaProperty
                            )
                        }
                        "SELECTION_ADV" -> {
                            // SELECTION_ADV values always go out as an array; a single value is
                            // wrapped in a new one-element array.
                            if (propertyData is JsonArray) {
                                addObjectToFilter(property, propertyData.asJsonArray)
                            } else {
                                val propArray = JsonArray()
                                propArray.add(propertyData)
                                addObjectToFilter(property, propArray)
                            }
                        }
                        "USER" -> {
                            // && binds tighter than ||, so this reads as (filterPath starts with
                            // "data.") or (filterPath is "updatedBy"). Those cases get an id
                            // suffix, and "updatedBy" becomes "versionUpdatedBy". Other user
                            // fields, such as "originallyCreatedBy" and "createdBy", are sent raw
                            // by addObjectToFilter.
                            if (property.filterPath != null && property.filterPath!!.startsWith("data.") || property.filterPath == "updatedBy") {
                                addDataToFilter(
                                    currentFilter,
                                    propertyData,
                                    property, true, false
                                )
                            } else {
                                addObjectToFilter(property, propertyData)
                            }
                        }
                        "DIGIT", "RADIO", "ASSIGNED", "WORKFLOW", "SELECTION" -> {
                            // These types send the value exactly as entered, with no id suffix and
                            // no array wrapping.
                            addObjectToFilter(property, propertyData)
                        }
                        "BOOLEAN" -> {
                            // Only a real JSON boolean is used. A string such as "true" adds no
                            // clause.
                            if (propertyData.isJsonPrimitive && propertyData.asJsonPrimitive.isBoolean) {
                                addDataToFilter(
                                    currentFilter, propertyData, property, false, false
                                )

                            }
                        }
                        else -> {
                            // Any other type, including a property whose type was never set, uses
                            // filterPath with the value wrapped in an array.
                            addDataToFilter(currentFilter, propertyData, property, false, false)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Stores this same array instance in the model, not a copy. Later appends here are
        // therefore visible through documentModel.currentFilter until clearFilter replaces the
        // reference.
        documentModel.currentFilter = currentFilter
    }

    /**
     * Appends {"f": filterPath, "v": value} to currentFilter, with the value unwrapped and no id
     * suffix.
     */
    fun addObjectToFilter(property: JsonProperty, propertyData: JsonElement) {
        val propObject = JsonObject()
        propObject.addProperty("f", property.filterPath)
        propObject.add("v", propertyData)
        currentFilter.add(propObject)
    }

    /**
     * Appends one clause to filter and returns that same array. The field path is chosen in order:
     * no id needed gives the raw filterPath, "updatedBy" gives "versionUpdatedBy", and otherwise
     * the suffix depends on the type. Example: a COMPANY at "data.supplier" with value 7 gives
     * {"f": "data.supplier.companyId", "v": [7]}. A TASK falls through to "._id".
     */
    private fun addDataToFilter(
        filter: JsonArray, obj: JsonElement, property: JsonProperty,
        needAddId: Boolean, isMetaProperty: Boolean
    ): JsonArray {
        val jsonObj = JsonObject()

        jsonObj.addProperty(
            "f",
            when {
                !needAddId -> property.filterPath
                property.filterPath == "updatedBy" -> "versionUpdatedBy"
                property.type == "USER" -> "${property.filterPath}.userId"
                property.type == "BUILDING" -> "${property.filterPath}.buildingId"
                property.type == "COMPANY" -> "${property.filterPath}.companyId"
                property.type == "COUNTRY" -> "${property.filterPath}.countryId"
                property.type == "PROJECT" -> "${property.filterPath}.projectId"
                property.type == "DEPARTMENT" -> "${property.filterPath}.departmentId"
                property.type == "CONTACT" -> "${property.filterPath}.contactId"
                else -> "${property.filterPath}._id"
            }
        )
        // "v" is always an array: an array value is used as it is, and anything else is wrapped in
        // a new one.
        if (obj.isJsonArray) {
            jsonObj.add("v", obj)
        } else {
            val propArray = JsonArray()
            if (isMetaProperty) {
                try {
                    // Meta text becomes a pattern such as "abc" turning into "%abc%". A JSON
                    // object cannot be read as a string, so it is added unchanged instead.
                    propArray.add("%${obj.asString}%")
                } catch (e: java.lang.Exception) {
                    propArray.add(obj)
                }
            } else {
                propArray.add(obj)
            }
            jsonObj.add("v", propArray)
        }
        // Only meta properties get "s", and here it is a JSON boolean false.
        if (isMetaProperty) {
            jsonObj.addProperty("s", false)
        }
        filter.add(jsonObj)
        return filter
    }

    /**
     * Only the first setting whose template id matches is used. If none matches, or the page is
     * not found offline, the view is not called at all. A null code or a failed request reports a
     * failure.
     */
    fun pageByCode(code: String?, templateId: String, projectId: Long) {
        // The elvis operator acts on whatever this let block yields, not only on a null code. When
        // offline, a missing local page, or a page with no setting for this template, makes the
        // block yield null, so onLoadedFailed is reported in those cases too.
        code?.let {
            if (networkUtils.isOnline) {
                pages.getDocSettingsWrappersByPageCode(it)
                    .observeOn(AndroidSchedulers.mainThread())
                    .asRetrofitBody()
                    .defaultSubscribe(
                        onSuccess = { documentSettings ->
                            documentSettings.firstOrNull { setting -> setting.documentTemplateId == templateId }
                                ?.let { setting ->
                                    loadTemplate(templateId, projectId, setting)
                                }
                        },
                        onError = {
                            it.printStackTrace()
                            viewState.onLoadedFailed(it.localizedMessage ?: res.getString(R.string.error_unknown))
                        }
                    )
            } else {
                databaseModel.pageByCode(code)?.let {
                    val pageSettingWrapper =
                        it.settings?.value?.documentSettings?.firstOrNull { it.documentTemplateId == templateId }
                    pageSettingWrapper?.let {
                        loadTemplate(templateId, projectId, it)
                    }
                }
            }
        } ?: viewState.onLoadedFailed(res.getString(R.string.error_unknown))
    }

    /**
     * Looks up a template property by dataSplittedId, or by alias when that is null. filterPath is
     * written onto the found property before the show check, so hidden filters still change the
     * template's property object. Returns null when nothing is found or the filter is hidden.
     */
    private fun findFilterProperty(filter: DocumentFilter): JsonProperty? {
        val jsonPropertyID = filter.dataSplittedId ?: filter.alias
        val property = documentModel.findPropertyByPath(
            jsonPropertyID,
            template.formInfo?.structure?.properties
        )
        property?.filterPath = filter.mId ?: filter.path
        return if (property != null && filter.show) property else null
    }

    /**
     * The template must be stored before buildFilters, because findFilterProperty reads the field.
     * When online, a null body does nothing and any request error reports the generic
     * unknown-error string. When offline, a non-numeric id throws from toLong.
     */
    fun loadTemplate(id: String, projectId: Long, pageSettingWrapper: DocSettingsWrapper) {
        if (networkUtils.isOnline) {
            documentModel.templateRequest(id, projectId)
                .observeOn(AndroidSchedulers.mainThread())
                .defaultSubscribe(
                    onSuccess = { response: retrofit2.Response<DocumentTemplate> ->
                        response.body()?.let {
                            template = it
                            buildFilters(it, projectId, pageSettingWrapper)
                        }
                    }, onError = { e -> viewState.onLoadedFailed(res.getString(R.string.error_unknown)) }
                )
        } else {
            databaseModel.getDocumentTemplateById(id.toLong())?.let {
                template = it
                buildFilters(it, projectId, pageSettingWrapper)
            }
        }
    }

    /**
     * Builds a fresh document from the template and collects filter fields in this order: meta
     * filters from filtersMeta, or from filters only when filtersMeta is empty; then the
     * workflow-state filter; then template properties for every entry in filters. The whole
     * collection runs in one try, so an exception keeps the properties added so far, and the view
     * is still called.
     */
    private fun buildFilters(
        it: DocumentTemplate,
        projectId: Long,
        pageSettingWrapper: DocSettingsWrapper
    ) {
        val document = documentModel.buildNew(it, projectId)

        try {
                if (!pageSettingWrapper.filtersMeta.isNullOrEmpty()) {

                    for (filter: DocumentFilter in pageSettingWrapper.filtersMeta!!) {
                        if (filter.show) {
                            val filterProperty = JsonProperty()

                            filterProperty.isMetaProperty = true
                            filterProperty.name = filter.name
                            filterProperty.path = filter.path
                            filterProperty.alias = filter.alias

                            val settings = JsonPropertySettings()
                            filterProperty.settings = settings

                            filterProperty.filterPath = filter.path

                            // Known aliases get a type and, for user fields, a fixed path. Any
                            // other alias keeps the default type of a new JsonProperty.
                            when (filter.alias) {

                                "meta.name"      ->
                                {
                                    filterProperty.type = "TEXT"
                                }

                                "originallyCreatedByIds" ->
                                {
                                    filterProperty.type        = "USER"
                                    filterProperty.name        = res.getString(R.string.created_by)
                                    filterProperty.isMultiple    = true
                                    filterProperty.path        = "originallyCreatedBy"
                                    // With this filterPath, a USER value in applyFilter is sent
                                    // raw by addObjectToFilter, because it neither starts with
                                    // "data." nor equals "updatedBy".
                                    filterProperty.filterPath  = "originallyCreatedBy"
                                }

                                "userIds" ->
                                {
                                    filterProperty.type        = "ASSIGNED"
                                    filterProperty.name        = res.getString(R.string.assigned_users)
                                    filterProperty.isMultiple    = true
                                    filterProperty.path        = "meta.assignedUserId"
                                    filterProperty.filterPath  = "meta.assignedUserId"
                                }

                                "createdByIds" ->
                                {
                                    filterProperty.type        = "USER"
                                    filterProperty.isMultiple    = true
                                    filterProperty.name        = res.getString(R.string.updated_by)
                                    filterProperty.path        = "meta.createdBy"
                                    filterProperty.filterPath  = "createdBy"
                                }

                                else -> { }
                            }

                            filterProperties.add(filterProperty)
                        }
                    }
                }
                else if (!pageSettingWrapper.filters.isNullOrEmpty())    {
                    for (filter: DocumentFilter in pageSettingWrapper.filters!!) {
                        // Keeps visible filters that are either meta fields or have no "[" in
                        // their id. The == true makes a null dataSplittedId count as not meta.
                        // Example: an id containing "items[0]" with a non-meta dataSplittedId is
                        // skipped.
                        if (filter.show && (filter.dataSplittedId?.startsWith("meta.") == true || !filter.getId().contains("["))) {
                            val filterProperty = JsonProperty()
                            filterProperty.isMetaProperty = true
                            filterProperty.name = filter.metaSplittedId
                            filterProperty.path = filter.mId
                            filterProperty.alias = filter.mId

                            val settings = JsonPropertySettings()
                            filterProperty.settings = settings
                            filterProperty.filterPath = filter.mId

                            // These are separate ifs rather than else-ifs. Each compares against a
                            // different literal, so at most one of them changes the defaults set
                            // above.
                            if (Objects.equals(filter.dataSplittedId, "meta.name")) {
                                filterProperty.name = res.getString(R.string.document_name)
                                filterProperty.type = "TEXT"
                            }
                            if (Objects.equals(filter.dataSplittedId, "userIds")) {
                                filterProperty.type = "ASSIGNED"
                                filterProperty.name = res.getString(R.string.assigned_users)
                                filterProperty.isMultiple = true
                                filterProperty.path = "meta.assignedUserId"
                                filterProperty.filterPath = "meta.assignedUserId"
                            }
                            // Traced through applyFilter: the USER branch matches "updatedBy", and
                            // addDataToFilter turns it into the field "versionUpdatedBy".
                            if (Objects.equals(filter.dataSplittedId, "versionUpdatedByIds")) {
                                filterProperty.type = "USER"
                                filterProperty.name = res.getString(R.string.updated_by)
                                filterProperty.isMultiple = true
                                filterProperty.path = "versionUpdatedBy"
                                filterProperty.filterPath = "updatedBy"
                            }
                            if (Objects.equals(filter.dataSplittedId, "createdByIds")) {
                                filterProperty.type = "USER"
                                filterProperty.name = res.getString(R.string.created_by)
                                filterProperty.isMultiple = true
                                filterProperty.path = "createdBy"
                                filterProperty.filterPath = "createdBy"
                            }
                            // This is the case that applyFilter sends under its path
                            // "versionUpdatedOn" rather than under this filterPath.
                            if (Objects.equals(filter.dataSplittedId, "versionUpdatedOn")) {
                                filterProperty.type = "DATE"
                                filterProperty.name = res.getString(R.string.updated_on_nd)
                                filterProperty.path = "versionUpdatedOn"
                                filterProperty.filterPath = "updatedOn"
                            }
                            if (Objects.equals(filter.dataSplittedId, "createdOn")) {
                                filterProperty.type = "DATE"
                                filterProperty.name = res.getString(R.string.created_on_nd)
                                filterProperty.path = "createdOn"
                                filterProperty.filterPath = "createdOn"
                            }
                            // DIGIT values are sent raw at "meta.number" through
                            // addObjectToFilter.
                            if (Objects.equals(filter.dataSplittedId, "documentNumbers")) {
                                filterProperty.type = "DIGIT"
                                filterProperty.name = res.getString(R.string.document_number)
                                filterProperty.path = "meta.number"
                                filterProperty.filterPath = "meta.number"
                            }

                            filterProperties.add(filterProperty)
                        }
                    }
                }
            // workflow state filter
            val workflowFilter = JsonProperty()
            workflowFilter.isMetaProperty = true
            workflowFilter.name = res.getString(R.string.workflow_state)
            workflowFilter.path = "meta.workflowStateId"
            workflowFilter.alias = "workflowStateId"
            workflowFilter.type = "WORKFLOW"
            workflowFilter.settings = JsonPropertySettings()
            workflowFilter.filterPath = "meta.workflowStateId"
            filterProperties.add(workflowFilter)

            // Runs even when filtersMeta was used above, adding the template-backed properties for
            // each filter entry that is shown.
            pageSettingWrapper.filters?.forEach {
                val property = findFilterProperty(it)
                property?.let {
                    filterProperties.add(it)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The document shares the same RealmList instance, so later appends to filterProperties
        // also show up in its structure.
        document.formInfo?.structure?.properties = filterProperties

        // The view gets a separate list, but the JsonProperty objects in it are the same ones
        // applyFilter reads. currentFilter is passed as the live instance.
        val list = arrayListOf<JsonProperty>()
        list.addAll(filterProperties)
        viewState.onFiltersLoaded(list, pageSettingWrapper, document, currentFilter)
    }

    /**
     * These read-only helpers query only the local database, with no online check, and may return
     * null.
     */
    fun getDepartmentById(departmentId: String?): Department? {
        return databaseModel.getDepartmentById(departmentId)
    }

    fun getProjectsListFromRealmByIds(projectsIds: List<Long>): List<ProjectWrapper>? {
        return databaseModel.getProjectsByIds(projectsIds)
    }

    fun getBuildingsListFromRealmByIds(buildingsIds: List<String>): List<Building>? {
        return databaseModel.getBuildingsByIds(buildingsIds)
    }

    fun getUsersListFromRealmByIds(usersIds: List<Long>): List<User>? {
        return databaseModel.getUsersByIds(usersIds)
    }

    fun getContactsListFromRealmByIds(companiesIds: List<Long>): List<Contacts>? {
        return databaseModel.getContactsByIds(companiesIds)
    }

    fun getCompaniesListFromRealmByIds(companiesIds: List<Long>): List<Company>? {
        return databaseModel.getCompaniesByIds(companiesIds)
    }

    fun getTasksListFromRealmByIds(tasksIds: List<Long>): List<Task>? {
        return databaseModel.getTasksByIds(tasksIds)
    }

    fun getCountriesListFromRealmByIds(countriesIds: List<Long>): List<CountryWrapper>? {
        return databaseModel.getCountriesByIds(countriesIds)
    }

    /**
     * Overload that takes Long ids and reads only the local database, unlike the listener-based
     * version that takes a workflow id.
     */
    fun getWorkflowStatesByIds(workflowStateIds: List<Long>): List<WorkflowState>? {
        return databaseModel.workflowStatesByIds(workflowStateIds)
    }
}
