/*
 * Wraps the pinned and saved filter REST calls and turns a filter selection held as a JsonObject
 * into a JSON array of filter clauses. Each network method starts from a Single that emits Unit
 * and makes the API call inside flatMap, so the request is only built once something subscribes;
 * the response then goes through asRetrofitBody. buildPinnedFilter reads the project's time zone
 * from the database model and looks up each key's property definition in the document model's
 * current template. It emits objects with "f" for the field, "v" for the values, and optionally
 * "s" false and "m" "btw". The collaborating models are created lazily on first use.
 */
package com.branevia.iris.dynamicforms.mvp.model

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.branevia.iris.dynamicforms.mvp.data.PinnedFilter
import com.branevia.iris.dynamicforms.mvp.data.PostPinnedFilterData
import com.branevia.iris.dynamicforms.mvp.data.baseFilter.FieldValueFilter
import com.branevia.iris.dynamicforms.mvp.data.baseFilter.MetaFilter
import com.branevia.iris.dynamicforms.utils.extension.Injector
import com.branevia.iris.dynamicforms.utils.extension.RealmInjector
import com.branevia.iris.dynamicforms.utils.extension.asRetrofitBody
import com.branevia.iris.dynamicforms.utils.formatter.DateTimeFormatter
import io.reactivex.Single
import io.realm.RealmList
import java.util.TimeZone

class FilterModel(val api: RestAPI) {

    /**
     * Turns meta keys into lists of clauses, which buildPinnedFilter adds to its result as a
     * whole.
     */
    val metaFilter = MetaFilter()

    /**
     * Its currentTemplate supplies the property definitions that decide how each filter key and
     * value is rewritten.
     */
    val documentModel: DocumentsModel by lazy {
        Injector().documentModel
    }

    private val loginModel: LoginModel by lazy {
        Injector().loginModel
    }

    private val databaseModel: DatabaseModel by lazy {
        RealmInjector().databaseModel
    }

    /**
     * Wraps the module name in a FieldValueFilter on "moduleName" and sends that filter's text
     * form as the query.
     */
    fun getPinnedFilter(filter: String): Single<RealmList<PinnedFilter>> {
        return Single.create<Unit> { sub ->
            sub.onSuccess(Unit)
        }.flatMap {
            val fieldFilter = FieldValueFilter()
            fieldFilter.addValue("moduleName", filter)
            api.getPinnedFilter(fieldFilter.valueFilter.toString())
        }.asRetrofitBody()
    }

    /**
     * The id is passed through unchanged, and the server decides the new pinned state.
     */
    fun togglePinnedFilter(id: Long): Single<PinnedFilter> {
        return Single.create<Unit> { sub ->
            sub.onSuccess(Unit)
        }.flatMap {
            api.togglePinnedFilter(id)
        }.asRetrofitBody()
    }

    /**
     * Sends the whole filter as the body and its id as a separate argument.
     */
    fun updateSavedFilter(savedFilter: PinnedFilter): Single<PinnedFilter> {
        return Single.create<Unit> { sub ->
            sub.onSuccess(Unit)
        }.flatMap {
            api.updatedSavedFilter(savedFilter, savedFilter.id)
        }.asRetrofitBody()
    }

    fun saveNewFilter(filterData: PostPinnedFilterData): Single<PinnedFilter> {
        return Single.create<Unit> { sub ->
            sub.onSuccess(Unit)
        }.flatMap {
            api.saveFilter(filterData)
        }.asRetrofitBody()
    }

    /**
     * Like the other calls, the request is made inside flatMap, so it runs on subscription and not
     * when this method is called.
     */
    fun removeFilter(id: Long): Single<PinnedFilter> {
        return Single.create<Unit> { sub ->
            sub.onSuccess(Unit)
        }.flatMap {
            api.removeFilter(id)
        }.asRetrofitBody()
    }

    /**
     * Returns an empty array when selectedFilter is null. Otherwise each non-empty entry becomes
     * at most one clause, except meta keys, which may add several.
     */
    fun buildPinnedFilter(selectedFilter: JsonObject?, projectId: Long): JsonArray {
        // Stays null when the project is not found or the zone lookup throws. The DATE range
        // branch then receives a null zone.
        var zone: TimeZone? = null
        val project = databaseModel.getProjectById(projectId)
        if (project != null) {
            try {
                zone = TimeZone.getTimeZone(project.timeZone)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        val array = JsonArray()
        // The label lets return@top skip only the current entry and go on with the next.
        selectedFilter?.entrySet()?.forEach top@{
            // Null values, empty strings and empty arrays carry no filter and are dropped.
            if (it.value.isJsonNull) return@top
            if (it.value.isJsonPrimitive) {
                val asJsonPrimitive = it.value.asJsonPrimitive
                if (asJsonPrimitive.asString == "") {
                    return@top
                }
            }
            if (it.value.isJsonArray) {
                if (it.value.asJsonArray.size() == 0) {
                    return@top
                }
            }
            // The "data." prefix is removed only for the property lookup. For example,
            // "data.status" is looked up as "status", while clause keys still start from the full
            // key.
            val filter = it.key.removePrefix("data.")
            val properties = documentModel.findPropertyByPath(filter, documentModel.currentTemplate?.formInfo?.structure?.properties)
            // For BOOLEAN properties only true produces a clause, and false is treated as no
            // filter.
            if (properties?.type == "BOOLEAN") {
                if (it.value.asBoolean == false) {
                    return@top
                }
            }
            // Meta keys are handed to metaFilter. "workflowStateIds" becomes a single clause with
            // the value copied as is, and "documentNumbers" is routed as "meta.number".
            when (it.key) {
                "meta.number",
                "meta.assignedUserId",
                "meta.projectId",
                "meta.workflowStateId",
                "workflowStateId" -> {
                    array.addAll(metaFilter.addValue(it.key, it.value))
                    return@top
                }
                "workflowStateIds" -> {
                    val value = JsonObject().apply {
                        addProperty("f", "meta.workflowStateId")
                        add("v", it.value)
                    }
                    array.add(value)
                    return@top
                }
                "documentNumbers" -> {
                    array.addAll(metaFilter.addValue("meta.number", it.value))
                    return@top
                }
            }
            val filterKey: String
            var asStringFilter = false
            // Removes the trailing "Ids", so "createdByIds" becomes "createdBy" and
            // "originallyCreatedByIds" becomes "originallyCreatedBy".
            if (it.key == "originallyCreatedByIds" || it.key == "createdByIds" || it.key == "versionUpdatedByIds") {
                filterKey = it.key.dropLast(3)
            } else if (it.key == "userIds") {
                filterKey = "meta.assignedUserId"
            } else if ((it.key == "versionUpdatedBy" || it.key == "createdBy")
                    || (properties?.type == "SELECTION"
                            || properties?.type == "COMPANY"
                            || properties?.type == "BUILDING"
                            || properties?.type == "COUNTRY"
                            || properties?.type == "DEPARTMENT"
                            || properties?.type == "TASK"
                            || properties?.type == "SELECTION_ADV"
                            || properties?.type == "CONTACT"
                            || properties?.type == "BOOLEAN"
                            || properties?.type == "RADIO"
                            || properties?.type == "EMAIL"
                            || properties?.type == "PHONE_NUMBER"
                            || properties?.type == "PROJECT"
                            || properties?.type == "DEVICE"
                            || properties?.type == "TEAM"
                            || properties?.type == "USER")
            ) {
                // Reference types get a sub-field appended, so a USER property "data.owner"
                // becomes "data.owner.userId". SELECTION, BOOLEAN, RADIO, EMAIL and PHONE_NUMBER
                // keep the key. When no property is found, as for plain "createdBy", the key is
                // used unchanged.
                filterKey = properties?.type?.let { type -> adjustFilterKeyByPropertyType(it.key, type) } ?: it.key
            } else {
                filterKey = it.key
                // Every key not matched above, including date and number properties and unknown
                // keys, is marked with "s" false.
                asStringFilter = true
            }
            val value = JsonObject().apply {
                addProperty("f", filterKey)
                if (asStringFilter) {
                    addProperty("s", false)
                }
                // A value object holding both "from" and "to" is tagged as a between range here,
                // before its values are known.
                if (it.value is JsonObject) {
                    if (it.value.asJsonObject.has("from")) {
                        if (it.value.asJsonObject.has("to")) {
                            addProperty("m", "btw")
                        }
                    }
                }
            }
            val values = JsonArray()
            if (it.value is JsonArray) {
                // For user-reference keys the placeholder "me" in the list is swapped for the
                // logged-in user's id. All other elements are copied.
                if (filterKey == "meta.assignedUserId" || filterKey == "originallyCreatedBy" || filterKey == "versionUpdatedBy" || filterKey == "createdBy" || filterKey == "updatedBy") {
                    it.value.asJsonArray.forEach { json ->
                        // "me" stands for the logged-in user
                        if (json.asString == "me") {
                            values.add(loginModel.userId.get())
                        } else {
                            values.add(json)
                        }
                    }
                } else if (properties != null) {
                    // Each element is reduced to its id through the property type. Elements whose
                    // result is null are left out, and the type checks pick the matching
                    // JsonArray.add overload.
                    it.value.asJsonArray.forEach { json ->
                        properties.type?.let { type -> adjustFilterValueByPropertyType(json, type) }?.let { _filterValue ->
                            if (_filterValue is JsonElement) {
                                values.add(_filterValue)
                            } else if (_filterValue is Number) {
                                values.add(_filterValue)
                            } else if (_filterValue is Boolean) {
                                values.add(_filterValue)
                            } else if (_filterValue is String) {
                                values.add(_filterValue)
                            }
                        }
                    }
                } else {
                    // Without a property definition the elements are copied untouched.
                    it.value.asJsonArray.forEach { json ->
                        values.add(json)
                    }
                }
            } else if (it.value is JsonObject) {
                // If both ends are objects, the "val" inside each is formatted. DATE uses the
                // start and end of day in the project zone, while other types are parsed and
                // rewritten in the corrected server format. The entry is dropped when "from" has
                // no "val".
                if (it.value.asJsonObject.has("from") && it.value.asJsonObject.has("to")) {
                    val fromValue = it.value.asJsonObject["from"]
                    val toValue = it.value.asJsonObject["to"]
                    if (fromValue is JsonObject && toValue is JsonObject) {
                        if (!fromValue.asJsonObject.has("val")) return@top
                        if (properties?.type == "DATE") {
                            values.add(DateTimeFormatter.formatStartOfDay(fromValue.asJsonObject.get("val"), zone))
                            values.add(DateTimeFormatter.formatEndOfDay(toValue.asJsonObject.get("val"), zone))
                        } else {
                            values.add(DateTimeFormatter.parseServerFormat(fromValue.asJsonObject.get("val")).let { date -> DateTimeFormatter.writeServerCorrectedFormat(date) })
                            values.add(DateTimeFormatter.parseServerFormat(toValue.asJsonObject.get("val")).let { date -> DateTimeFormatter.writeServerCorrectedFormat(date) })
                        }
                    } else {
                        // Both ends are plain values here. Numbers pass through as given, and the
                        // entry is skipped only if both are JSON null, so one open end is kept.
                        // Anything else is formatted as start and end of day without a zone.
                        if (properties?.type == "FLOAT" || properties?.type == "NUMBER") {
                            if (fromValue == JsonNull.INSTANCE && toValue == JsonNull.INSTANCE) {
                                return@top
                            }
                            values.add(fromValue)
                            values.add(toValue)
                        } else {
                            values.add(DateTimeFormatter.formatStartOfDay(fromValue))
                            values.add(DateTimeFormatter.formatEndOfDay(toValue))
                        }
                    }
                    value.addProperty("m", "btw")
                } else if (properties != null) {
                    properties.type?.let { type -> adjustFilterValueByPropertyType(it.value, type) }?.let { _filterValue ->
                        if (_filterValue is JsonElement) {
                            values.add(_filterValue)
                        } else if (_filterValue is Number) {
                            values.add(_filterValue)
                        } else if (_filterValue is Boolean) {
                            values.add(_filterValue)
                        } else if (_filterValue is String) {
                            values.add(_filterValue)
                        }
                    }
                }
            } else {
                // Primitives such as numbers, true booleans and non-empty strings go in as single
                // values.
                values.add(it.value)
            }
            // "v" is always an array, even when it holds one value.
            value.add("v", values)
            array.add(value)
        }

        return array
    }

    /**
     * Appends the id sub-field used by each reference type. Any other type returns the key
     * unchanged, so in this code the result is never null.
     */
    private fun adjustFilterKeyByPropertyType(initialKey: String, propertyType: String): String? {
        return when (propertyType) {
            "COUNTRY" -> "$initialKey.countryId"
            "USER" -> "$initialKey.userId"
            "COMPANY" -> "$initialKey.companyId"
            "CONTACT" -> "$initialKey.contactId"
            "PROJECT" -> "$initialKey.projectId"
            "DEVICE" -> "$initialKey.deviceId"
            "SELECTION_ADV" -> "$initialKey.GUID"
            "TASK" -> "$initialKey.taskId"
            "DEPARTMENT" -> "$initialKey.departmentId"
            "TEAM" -> "$initialKey.teamId"
            "BUILDING" -> "$initialKey.buildingId"
            else -> initialKey
        }
    }

    /**
     * Pulls the id field that matches the property type out of a reference object. If the element
     * is not an object, asJsonObject throws and the catch leaves the original element. Types
     * without a case also return it unchanged. A missing id field yields null, which callers skip.
     */
    private fun adjustFilterValueByPropertyType(filterValue: JsonElement, propertyType: String): Any? {
        var temp: Any? = filterValue
        try {
            val asObject = filterValue.asJsonObject
            when (propertyType) {
                "COUNTRY" -> temp = asObject["countryId"]
                "USER" -> {
                    // A null or JSON-null user id gives null, the placeholder "me" gives the
                    // logged-in user's id, and any other id is returned as its JsonElement.
                    val userId = asObject["userId"]
                    if (userId == null || userId.isJsonNull) {
                        temp = null
                    } else if (userId.asString == "me") {
                        temp = loginModel.userId.get()
                    } else {
                        temp = asObject["userId"]
                    }
                }
                "COMPANY" -> temp = asObject["companyId"]
                "CONTACT" -> temp = asObject["contactId"]
                "PROJECT" -> temp = asObject["projectId"]
                "DEVICE" -> temp = asObject["deviceId"]
                "SELECTION_ADV" -> temp = asObject["GUID"]
                "TASK" -> temp = asObject["taskId"]
                "DEPARTMENT" -> temp = asObject["departmentId"]
                "TEAM" -> temp = asObject["teamId"]
                "BUILDING" -> temp = asObject["buildingId"]
            }
        } catch (e: Exception) {
        }

        // Either the original element, an extracted id, the logged-in user's id or null.
        return temp
    }
}
