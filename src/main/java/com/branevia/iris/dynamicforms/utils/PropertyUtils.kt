/*
 * Turns form property definitions and document data into values and labels for display, and writes
 * rule-action values back into form data. Nested JsonProperty trees are searched by exact path.
 * Meta and audit paths are answered from the document's meta, its dates or database lookups. Other
 * paths first find the property definition, whose type picks how the raw JSON (read through the
 * document) is rendered. Resource and database access is created lazily on first use, and lookup
 * or parse failures in many branches become null or an empty string instead of an exception.
 */
package com.branevia.iris.dynamicforms.utils

import android.text.TextUtils
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonProperty
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonPropertySettings
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.rules.RuleAction
import com.branevia.iris.dynamicforms.mvp.model.DatabaseModel
import com.branevia.iris.dynamicforms.ui.property.AdvSelectionStruct
import com.branevia.iris.dynamicforms.ui.property.FloatPropertyView
import com.branevia.iris.dynamicforms.ui.property.SelectionADVPropertyView
import com.branevia.iris.dynamicforms.utils.extension.Injector
import com.branevia.iris.dynamicforms.utils.extension.RealmInjector
import com.branevia.iris.dynamicforms.utils.extension.formatWithDecimalPlaces
import com.branevia.iris.dynamicforms.utils.formatter.DateTimeFormatter
import com.branevia.iris.dynamicforms.utils.helper.ResourcesHelper
import java.io.IOException
import java.util.Date

object PropertyUtils {
    /**
     * Built on first access, so the injector is not touched until a label is needed.
     */
    val res: ResourcesHelper by lazy { Injector().resourcesHelper }
    /**
     * Also lazy, so the database model is only created when a unit, user or project lookup runs.
     */
    val databaseModel: DatabaseModel by lazy { RealmInjector().databaseModel }

    /**
     * The name comes back with a leading space so callers can append it straight after a number;
     * for example, short name "m" gives " m". A blank name or any exception from the lookup gives
     * null.
     */
    fun getFloatUnitShortName(key: String?): String? {
        return try {
            val resName = databaseModel.getUnitShortNameById(key)
            if (!resName.isNullOrBlank()) {
                " $resName"
            } else {
                null
            }
        } catch (e : Exception) {
            null
        }
    }

    /**
     * Depth-first, pre-order search: a property is compared before its children, and the first
     * match in list order wins. A null list or no exact path match returns null.
     */
    fun findPropertyByPath(path: String, properties: List<JsonProperty>?): JsonProperty? {
        properties?.let {
            for (property in it) {
                if (property.path == path) {
                    return property
                }
                if (property.hasProperties()) {
                    val findProp = findPropertyByPath(path, property.properties)
                    if (findProp != null) {
                        return findProp
                    }
                }
            }
        }
        return null
    }

    /**
     * Mutates rootData in place and returns it. Every path part except the last is used to descend
     * into nested objects. The name written at the end comes from action.property, not from
     * pathArray's last element.
     */
    fun updateDataByPropertyPath(
            rootData: JsonObject,
            pathArray: Array<String>,
            action: RuleAction
    ): JsonObject {
        var result = rootData
        for (i in pathArray.indices) {
            val pathPart = pathArray[i]
            if (i == pathArray.size - 1) {
                // Splitting on `","`, `["` or `"]` turns `["data","a","b"]` into "", "data", "a",
                // "b", "". Trailing empties are then dropped, so the name picked on the next line
                // is "b".
                val propertyValues =
                        action.property!!.split("\",\"|\\[\"|\"\\]".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                // last throws NoSuchElementException if every piece is empty.
                propertyValues.last { it != "" }
                        .let { propertyName ->
                            if (action.value == null) {
                                // A null rule value is stored as an empty string, not as JSON
                                // null.
                                result.addProperty(propertyName, "")
                            } else if (action.valueAsAny() is String) {
                                result.addProperty(
                                        propertyName,
                                        (Gson().toJsonTree(action.value.toString()).asString)
                                )
                            } else if (action.valueAsAny() is Double) {
                                result.addProperty(
                                        propertyName,
                                        (Gson().toJsonTree(action.value.toString().toDouble()).asDouble)
                                )
                            } else if (action.valueAsAny() is Long) {
                                result.addProperty(
                                        propertyName,
                                        (Gson().toJsonTree(action.value.toString().toLong()).asLong)
                                )
                            } else if (action.valueAsAny() is Boolean) {
                                result.addProperty(
                                        propertyName,
                                        (Gson().toJsonTree(action.value.toString().toBoolean()).asBoolean)
                                )
                            } else {
                                // Any other value type (for example an object or list) is stored
                                // as its JSON text, in a string property.
                                result.addProperty(
                                        propertyName,
                                        (Gson().toJsonTree(action.value.toString()).toString())
                                )
                            }
                        }

            } else {
                // A missing intermediate object stops the walk, so nothing is written.
                if (result.get(pathPart) == null) {
                    // If element not exist
                    return result
                }
                // asJsonObject throws if the intermediate element exists but is not an object.
                result = result.get(pathPart).asJsonObject
            }
        }
        return rootData
    }

    /**
     * Appends to the caller's list rather than returning a new one. Duplicates are kept, and
     * recursion also enters the children of ATTACHMENT properties.
     */
    fun findAttachments(
            attachments: MutableList<String>,
            properties: List<JsonProperty>?,
    ) {
        properties ?: return
        for (property in properties) {
            if ("ATTACHMENT" == property.type) {
                attachments.addAll(
                        property.defaultValueAsStringArray
                )
            }
            if (property.hasProperties()) {
                findAttachments(attachments, property.properties)
            }
        }
    }

    /**
     * Fixed meta and audit paths map to localized labels; created and originally-created paths
     * share the same labels. Any other path uses the structure's property name, or falls back to
     * the path with every "data." removed, so "data.table.data.x" becomes "table.x".
     */
    fun getColumnNameByPath(valuePath: String, document: DocumentForm?): String {
        return when (valuePath){
            "meta.number" -> res.getString(R.string.document_number)
            "meta.rating" -> res.getString(R.string.meta_rating)
            "meta.workflowStateAlias" -> res.getString(R.string.meta_workflow_state_alias)
            "meta.name" -> res.getString(R.string.name_nd)
            "meta.majorVersion" -> res.getString(R.string.meta_major_version)
            "meta.documentTemplateName" -> res.getString(R.string.template)
            "meta.workflowState.name" -> res.getString(R.string.workflow_state)
            "meta.assignedUserFullName" -> res.getString(R.string.meta_assigned_user)
            "createdOn" -> res.getString(R.string.created_on_nd)
            "createdBy" -> res.getString(R.string.created_by)
            "originallyCreatedOn" -> res.getString(R.string.created_on_nd)
            "originallyCreatedBy" -> res.getString(R.string.created_by)
            "updatedOn" -> res.getString(R.string.updated_on_nd)
            "updatedBy" -> res.getString(R.string.updated_by)
            "meta.projectId" -> res.getString(R.string.meta_project_id)
            else -> {
                findPropertyByPath(valuePath, document?.formInfo?.structure?.properties)?.name
                    ?: valuePath.replace("data.", "")
            }
        }
    }

    /**
     * Returns null for a null path or when no property in the structure has that path.
     */
    fun getPropertyType(document: DocumentForm, valuePath: String?): String? {
        valuePath ?: return null
        val structure = document.formInfo?.structure
        val property = findPropertyByPath(valuePath, structure?.properties)
        return property?.type
    }


    /**
     * A document without formInfo yields "" for every path, including the meta paths handled
     * below.
     */
    fun getPropertyOrMetaValueString(document: DocumentForm, valuePath: String?): String? {
        val formInfo = document.formInfo ?: return ""
        if (valuePath == "meta.number") {
            // The "meta." prefix is stripped because queryJson is given the key inside meta, here
            // "number".
            return document.meta().queryJson(valuePath.replace("meta.", ""))
        }
        if (valuePath == "meta.rating") {
            return document.meta().queryJson(valuePath.replace("meta.", ""))
        }
        return if (valuePath == "meta.workflowStateAlias") {
            document.meta?.workflowState?.alias
        } else if (valuePath == "meta.name") {
            document.meta().name
        } else if (valuePath == "meta.majorVersion") {
            document.meta().version
        } else if (valuePath == "meta.documentTemplateName") {
            document.meta().documentTemplateName
        } else if (valuePath == "meta.workflowState.name") {
            document.meta?.workflowState?.name
        } else if (valuePath == "meta.assignedUserFullName") {
            document.meta().assignedUserFullName
        } else if (valuePath == "originallyCreatedOn") {
            // Formats the document's createdOn with the mobile date-time format.
            DateTimeFormatter.formatDateTimeForMobileConfig(document.createdOn)
        } else if (valuePath == "originallyCreatedBy") {
            try {
                // A lookup failure is swallowed and shown as no value.
                databaseModel.getUserById(document.createdBy)?.fullName
            } catch (e: Exception) {
                null
            }
        } else if (valuePath == "createdOn" || valuePath == "updatedOn" || valuePath == "versionUpdatedOn") {
            DateTimeFormatter.formatDateTimeForMobileConfig(document.updatedOn)
        } else if (valuePath == "createdBy" || valuePath == "updatedBy" || valuePath == "versionUpdatedBy") {
            try {
                databaseModel.getUserById(document.updatedBy)?.fullName
            } catch (e: Exception) {
                null
            }
        } else if (valuePath == "meta.projectId") {
            try {
                val projectId = document.meta().projectId
                // The project is shown by nameWithCode; a null project id returns null without
                // querying the database.
                if (projectId != null) databaseModel.getProjectById(projectId)?.nameWithCode else null
            } catch (e: Exception) {
                null
            }
        } else {
            // For non-meta paths, the property definition decides the rendering, and a document
            // without data yields "".
            val property = valuePath?.let { findPropertyByPath(it, formInfo.structure?.properties) }
            val data = document.data?.data ?: return ""
            if (valuePath != null) {
                // The dotted path is split into segments for document.findPropertyDataByPath.
                val pathArray = valuePath.split(".").toTypedArray()
                // Layout and container types render as "". Lookup types (user, team, project and
                // the like) show one field of the stored object. An unknown type, or a path with
                // no property definition (type null), also yields "".
                when (property?.type) {
                    "HTML", "IMAGE", "EDITOR","HEADER","DF_TABLE", "DF_LINK","SIGNATURE", "DF_VIEW", "ATTACHMENT", "TASK_LIST", "FORM" -> ""

                    "USER" -> getJsonValue(document, data, pathArray)?.let { parseJson(it, "fullName") }
                    "TEAM" -> getJsonValue(document, data, pathArray)?.let { parseJson(it, "name") }
                    "PROJECT" -> getJsonValue(document, data, pathArray)?.let {
                        parseJson(it, "nameWithCode")
                    }

                    "BUILDING" -> getJsonValue(document, data, pathArray)?.let {
                        parseJson(it, "name")
                    }

                    "DEPARTMENT", "COMPANY", "COUNTRY" -> getJsonValue(
                        document, data, pathArray
                    )?.let { parseJson(it, "name") }

                    "CONTACT" -> getJsonValue(document, data, pathArray)?.let { parseJson(it, "email") }
                    "TASK" -> getJsonValue(document, data, pathArray)?.let { parseJson(it, "fullTitle")}
                    "SELECTION_ADV" -> {
                        // Each selected item is matched against the directory of the collection
                        // named in the settings, then rendered either as its textFields joined by
                        // ", " or as its single textField. Rendered items are joined with " | ",
                        // so matches rendered "A, B" and "C" give "A, B | C".
                        getJsonValue(document, data, pathArray)?.let { selection ->
                            try {
                                // property is non-null here because its type matched this branch;
                                // any exception in this block returns the raw selection JSON text.
                                val settings = getAdvancedSelectionSettings(property!!)
                                val resultMap = HashMap<Int, String>()
                                settings?.let {
                                    val structArray = ArrayList<AdvSelectionStruct?>()
                                    if (selection is JsonPrimitive) {
                                        structArray.add(
                                            getAdvancedSelectionFromCollectionByValue(
                                                document, selection as JsonElement, it))
                                    } else if (selection is JsonArray) {
                                        selection.map { element ->
                                            structArray.add( getAdvancedSelectionFromCollectionByValue(
                                                    document, element, it))
                                        }
                                    } else if (selection is JsonObject) {
                                        structArray.add(getAdvancedSelectionFromCollectionByValue(
                                                document, selection.asJsonObject, it))
                                    }
                                    // Items with no directory match stay null and are skipped, so
                                    // they add nothing to the output.
                                    for (i in structArray.indices) {
                                        structArray[i]?.let { struct ->
                                            if (it.isUseCombineText) {
                                                val singleList = mutableListOf<String>()
                                                struct.textFields.forEach {
                                                    val element = struct.getValueByKey(it)
                                                    if (element != null) {
                                                        singleList.add(element.toString())
                                                    }
                                                }
                                                /**
                                                 * Missing keys are left out, so a struct with text
                                                 * fields name and code but no code value renders
                                                 * just the name.
                                                 */
                                                resultMap[i] = TextUtils.join(", ", singleList)
                                            } else {
                                                resultMap[i] =
                                                    struct.getValueByKey(structArray[i]?.textField)
                                                        .toString()
                                            }
                                        }
                                    }
                                }
                                // With no settings or no matches, the selection's own JSON text is
                                // returned.
                                if (resultMap.isEmpty()) {
                                    return selection.asJsonObject.toString()
                                }
                                return TextUtils.join(" | ", resultMap.values)
                            } catch (e: Exception) {
                                return selection.toString()
                            }
                        }
                    }

                    "NUMBER", "TEXTAREA", "TEXT", "PHONE_NUMBER", "EMAIL", "FLOAT", "RADIO", "BARCODE", "BOOLEAN", "SELECTION" -> {
                        getJsonValue(
                            document, data, pathArray
                        )?.let {
                            try {
                                // Scalars lose every double quote, so "\"abc\"" becomes abc. Array
                                // elements are joined with "." and keep their JSON form.
                                var result = if(it.isJsonArray) it.asJsonArray.joinToString(".") else it.toString().replace("\"", "")
                                // FLOAT values are passed through formatWithDecimalPlaces when
                                // digits is set and the text parses as a Double; otherwise the raw
                                // text is kept. The unit short name, if found, is appended.
                                if (property!!.type == "FLOAT") {
                                    val unit = PropertyUtils.getFloatSettings(property)?.unit
                                    val decimal = PropertyUtils.getFloatSettings(property)?.digits
                                    val unitShort = unit?.let {
                                        getFloatUnitShortName(it)
                                    } ?: ""
                                    result =
                                        "${if (decimal != null) result.toDoubleOrNull()?.let { it.formatWithDecimalPlaces(decimal).toString() } ?: result else result}$unitShort"
                                }
                                result
                            } catch (e: Exception) {
                                ""
                            }
                        }
                    }
                    "DATE" -> {
                        getJsonValue(
                            document, data, pathArray
                        )?.let {
                            // An unparseable server date gives null rather than an empty string.
                            val date: Date? = DateTimeFormatter.parseServerFormat(it)
                            date?.let { dateParsed ->
                                DateTimeFormatter.formatDateForMobileConfig(
                                    dateParsed
                                )
                            }
                        }
                    }
                    "DATETIME" -> {
                        getJsonValue(
                            document, data, pathArray
                        )?.let {
                            // Same as DATE but keeps the time part in the output format.
                            val date = DateTimeFormatter.parseServerFormat(it)
                            date?.let { dateParsed ->
                                DateTimeFormatter.formatDateTimeForMobileConfig(
                                    dateParsed
                                )
                            }
                        }
                    }
                    else -> ""
                }
            } else {
                // A null path that is not a meta path returns null.
                null
            }
        }
    }

    /**
     * Only collections whose id equals settings.collectionId are searched. A directory item
     * matches when its valueField member equals the selection's valueField member by JsonElement
     * equality. The first match is converted with Jackson into a map and wrapped with the
     * configured text and value fields. An IOException is printed and the search continues; no
     * match returns null.
     */
    private fun getAdvancedSelectionFromCollectionByValue(
        document: DocumentForm, selection: JsonElement,
        settings: SelectionADVPropertyView.Settings,
    ): AdvSelectionStruct? {
        document.formInfo?.collections?.forEach { collection ->
            if (settings.collectionId == collection.id) {
                collection.settings?.directoryAsJsonArray?.forEach { directoryItem ->
                    if (directoryItem.asJsonObject[settings.valueField] == selection.asJsonObject[settings.valueField]) {
                        try {
                            return AdvSelectionStruct(
                                ObjectMapper().readValue(
                                    directoryItem.toString(),
                                    MutableMap::class.java,
                                ) as MutableMap<String, Any>,
                                settings.textField,
                                settings.valueField,
                                settings.textFields,
                            )
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
        return null
    }

    /**
     * Reads the "settings" member of the property's inner JSON with the shared gson; a missing
     * member or any parse error gives null.
     */
    private fun getAdvancedSelectionSettings(property: JsonProperty): SelectionADVPropertyView.Settings? {
        return try {
            val gson = JsonPropertySettings.gson
            gson.fromJson(
                property.innerJson?.json?.asJsonObject?.get("settings"),
                SelectionADVPropertyView.Settings::class.java
            )
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Same source as the advanced-selection settings, but bound to FloatPropertyView.Settings; it
     * supplies unit and digits for FLOAT rendering.
     */
    fun getFloatSettings(property: JsonProperty): FloatPropertyView.Settings? {
        return try {
            val gson = JsonPropertySettings.gson
            gson.fromJson(
                property.innerJson?.json?.asJsonObject?.get("settings"),
                FloatPropertyView.Settings::class.java
            )
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Path resolution is left to the document, which receives the data object and the dotted path
     * split into segments.
     */
    fun getJsonValue(document: DocumentForm, jsonObject: JsonObject, array: Array<String>): JsonElement? {
        return document.findPropertyDataByPath(jsonObject, array)
    }

    /**
     * Objects give the target field with quotes removed. Arrays give each item's field followed by
     * a space, so [{"name":"A"},{"name":"B"}] becomes "A B ". Primitives and null give "".
     */
    private fun parseJson(jsonElement: JsonElement, targetField: String): String {
        return when {
            jsonElement.isJsonObject -> {
                jsonElement.asJsonObject[targetField].toString().replace("\"", "")
            }
            jsonElement.isJsonArray -> {
                jsonElement.asJsonArray.joinToString(separator = "") {
                    it.asJsonObject[targetField].toString().replace("\"", "") + " "
                }
            }
            else -> ""
        }
    }

    /**
     * Quotes and "[" are removed and each "]" becomes a dot, then trailing dots are trimmed. For
     * example, `["data"]["a"]` becomes data]a], then data.a., then data.a; a null path returns
     * null.
     */
    fun decodePath(path : String?) : String?{
        return path?.replace("[\"\\[]".toRegex(),"")?.replace("[\\]]".toRegex(),".")
        ?.trimEnd('.')
    }
}
