/*
 * Wraps a document's metadata JsonObject in typed accessors that read and write keys directly in
 * that object, making it the one source of truth. Getters ignore their backing fields and re-read
 * the JSON on every call, while setters write the JSON and then mirror the value into the field.
 * When the wrapped object is null, getters yield null or a fresh empty object and writes to the
 * JSON are skipped. queryJson and getJsonValue read nested data, and toJsonString produces the
 * text that Meta stores.
 */
package com.branevia.iris.dynamicforms.mvp.data.pojo.documents

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

class MetaJson(val json: JsonObject?) {

    /**
     * Each scalar property follows this pattern: the getter reads the key through the private
     * helpers, so the backing field is never read back.
     */
    var id: Long? = null
        get() = getLongProperty("id")
        set(value) {
            // Gson stores a null number as JsonNull, which the getter then reports as null because
            // JsonNull is not a primitive.
            json?.addProperty("id", value)
            field = value
        }

    var projectId: Long? = null
        get() = getLongProperty("projectId")
        set(value) {
            json?.addProperty("projectId", value)
            field = value
        }

    var name: String? = null
        get() = getStringProperty("name")
        set(value) {
            json?.addProperty("name", value)
            field = value
        }

    var documentTemplateId: Long? = null
        get() = getLongProperty("documentTemplateId")
        set(value) {
            json?.addProperty("documentTemplateId", value)
            field = value
        }

    var documentTemplateName: String? = null
        get() = getStringProperty("documentTemplateName")
        set(value) {
            json?.addProperty("documentTemplateName", value)
            field = value
        }

    var documentTemplateCode: String? = null
        get() = getStringProperty("documentTemplateCode")
        set(value) {
            json?.addProperty("documentTemplateCode", value)
            field = value
        }

    var lockedByDevice: String? = null
        get() = getStringProperty("lockedByDevice")
        set(value) {
            json?.addProperty("lockedByDevice", value)
            field = value
        }

    var documentFormId: Long? = null
        get() = getLongProperty("documentFormId")
        set(value) {
            json?.addProperty("documentFormId", value)
            field = value
        }

    var documentDataStructureId: Long? = null
        get() = getLongProperty("documentDataStructureId")
        set(value) {
            json?.addProperty("documentDataStructureId", value)
            field = value
        }

    var blockNumber: Long? = null
        get() = getLongProperty("blockNumber")
        set(value) {
            json?.addProperty("blockNumber", value)
            field = value
        }

    var workflowId: Long? = null
        get() = getLongProperty("workflowId")
        set(value) {
            json?.addProperty("workflowId", value)
            field = value
        }

    var workflowStateId: Long? = null
        get() = getLongProperty("workflowStateId")
        set(value) {
            json?.addProperty("workflowStateId", value)
            field = value
        }

    var workflowStateAlias: String? = null
        get() = getStringProperty("workflowStateAlias")
        set(value) {
            json?.addProperty("workflowStateAlias", value)
            field = value
        }

    /**
     * A missing or non-object key returns a new empty object each time, so changes to it are lost
     * unless assigned back; an existing object is returned live and edits change json directly.
     */
    var workflow: JsonObject = JsonObject()
        get() = getJsonProperty("workflow")
        set(value) {
            field = value
            json?.add("workflow", value)
        }

    var assignedUserId: Long? = null
        get() = getLongProperty("assignedUserId")
        set(value) {
            json?.addProperty("assignedUserId", value)
            field = value
        }

    var assignedUserFirstName: String? = null
        get() = getStringProperty("assignedUserFirstName")
        set(value) {
            json?.addProperty("assignedUserFirstName", value)
            field = value
        }

    var assignedUserLastName: String? = null
        get() = getStringProperty("assignedUserLastName")
        set(value) {
            json?.addProperty("assignedUserLastName", value)
            field = value
        }

    var assignedUserFullName: String? = null
        get() = getStringProperty("assignedUserFullName")
        set(value) {
            json?.addProperty("assignedUserFullName", value)
            field = value
        }

    /**
     * Same live-or-fresh rule as workflow applies to the returned object.
     */
    var signed: JsonObject = JsonObject()
        get() = getJsonProperty("signed")
        set(value) {
            field = value
            json?.add("signed", value)
        }

    var versionComment: String? = null
        get() = getStringProperty("versionComment")
        set(value) {
            json?.addProperty("versionComment", value)
            field = value
        }

    var majorVersion: Long? = null
        get() = getLongProperty("majorVersion")
        set(value) {
            json?.addProperty("majorVersion", value)
            field = value
        }

    var minorVersion: Long? = null
        get() = getLongProperty("minorVersion")
        set(value) {
            json?.addProperty("minorVersion", value)
            field = value
        }

    var version: String? = null
        get() = getStringProperty("version")
        set(value) {
            json?.addProperty("version", value)
            field = value
        }

    var updatedOn: String? = null
        get() = getStringProperty("updatedOn")
        set(value) {
            json?.addProperty("updatedOn", value)
            field = value
        }

    var date: String? = null
        get() = getStringProperty("date")
        set(value) {
            json?.addProperty("date", value)
            field = value
        }

    var path: String? = null
        get() = getStringProperty("path")
        set(value) {
            json?.addProperty("path", value)
            field = value
        }

    var alias: String? = null
        get() = getStringProperty("alias")
        set(value) {
            json?.addProperty("alias", value)
            field = value
        }

    /**
     * Adds or replaces any key, including nested objects, without going through typed accessors.
     */
    fun set(key: String, value: JsonElement) {
        json?.add(key, value)
    }

    /**
     * The version text and the major and minor numbers are separate keys, so all three are set
     * together here to stay consistent.
     */
    fun initFirstVersion() {
        version = "1.0"
        majorVersion = 1
        minorVersion = 0
    }

    /**
     * Example: with {"a":{"b":5}}, "a.b" gives "5", "a.c" gives null, and a path ending on an
     * object gives null.
     */
    fun queryJson(query: String?): String? {
        query ?: return null

        var json: JsonElement? = this.json

        // Walk down the dot-separated path while the current element is an object
        for (part in query.split(".")) {
            // Stops early once a primitive is reached, so "a.b.c" on the example above still
            // returns "5"; extra path parts are ignored.
            if (json == null || !json.isJsonObject) {
                break
            }
            json = json.asJsonObject.get(part)
        }

        return (json as? JsonPrimitive)?.asString
    }

    /**
     * Returns "{}" when no object is wrapped.
     */
    fun toJsonString() = json?.toString() ?: JsonObject().toString()

    /**
     * Reads the nested object stored under the key json; a non-object value there makes
     * asJsonObject throw.
     */
    fun getJsonValue(): JsonObject = json?.get("json")?.asJsonObject ?: JsonObject()

    private fun getStringProperty(propertyName: String): String? {
        val prop = json?.get(propertyName)

        // A numeric primitive comes back as its text, for example 3 becomes "3"; objects, arrays
        // and JsonNull give null.
        return prop?.takeIf { it.isJsonPrimitive }?.asString
    }

    private fun getLongProperty(propertyName: String): Long? {
        val prop = json?.get(propertyName)

        // A string primitive is parsed, so "12" gives 12, and text that is not a number throws
        // NumberFormatException.
        return prop?.takeIf { it.isJsonPrimitive }?.asLong
    }

    private fun getJsonProperty(propertyName: String): JsonObject {
        val prop = json?.get(propertyName)

        // Anything other than an object, including a missing key, gives a new empty object that is
        // not attached to json.
        return prop?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
    }
}
