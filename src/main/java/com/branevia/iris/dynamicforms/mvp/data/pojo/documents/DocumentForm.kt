/*
 * DocumentForm is a form document that is stored in Realm and is also Serializable, holding its
 * meta, form data, attachments, links, template rules and audit fields. Methods that change meta
 * (workflow state, signature, version, assignment) write through the MetaJson wrapper returned by
 * meta() and then call meta?.commit(). Its Realm primary key is built from documentId and the meta
 * version, so completeSynchronizeDocument must run after a version change to rebuild it. The query
 * helpers strip a "$.meta." or "$.data." prefix and resolve the rest of the path against the
 * matching JSON.
 */
package com.branevia.iris.dynamicforms.mvp.data.pojo.documents

import android.graphics.Color

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.branevia.iris.dynamicforms.mvp.data.pojo.auth.User
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.rules.TemplateRules
import com.branevia.iris.dynamicforms.mvp.data.remote.DateTypeAdapter
import com.branevia.iris.dynamicforms.mvp.model.DocumentsModel
import com.branevia.iris.dynamicforms.utils.ColorsUtils
import com.branevia.iris.dynamicforms.utils.formatter.DateTimeFormatter

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey

import java.io.Serializable
import java.util.Date

open class DocumentForm() : RealmObject(), Serializable {

    /**
     * Primary key in the form "documentId_version", set only by updatePrimaryKey.
     */
    @PrimaryKey
    var realmId: String? = null

    var id: String? = null

    var localId: String? = null

    var documentId: String? = null

    lateinit var attachments : RealmList<Attachments>

    var meta: Meta? = null

    /**
     * Kept out of Realm storage; init sets it to an empty FormInfo.
     */
    @field:Ignore
    var formInfo: FormInfo? = null

    var data: FormData? = null

    /**
     * Left out of Jackson output and Java serialization, so it holds list selection state only
     * while in memory.
     */
    @JsonIgnore
    @Transient
    var isChecked: Boolean = false

    @JsonIgnore
    @Transient
    var isMultipleSelection: Boolean = false

    lateinit var links : RealmList<Links>

    var templateRules: RealmList<TemplateRules>? = null

    lateinit var updatedOn: Date

    var updatedBy: Long? = null

    lateinit var createdOn: Date

    var createdBy: Long? = null

    var originallyCreatedBy: Long? = null

    var originallyCreatedOn: Date? = null

    var attachedDocuments: RealmList<DocumentForm>? = null

    var requestId: String? = null

    lateinit var keyElements: RealmList<JsonProperty>

    var version: String? = null

    @Transient
    var hasCalculatedFields: Boolean = false

    var synchronizationErrors: DocumentSynchronizationError? = null

    /**
     * Set to false by setWorkflowState and back to true by completeSynchronizeDocument, which also
     * clears synchronizationErrors.
     */
    var isSynchronized: Boolean = true

    /**
     * Fills every lateinit list and date, so reading them on a new instance cannot throw; both
     * timestamps start at the moment of creation.
     */
    init {
        attachments = RealmList<Attachments>()
        meta = Meta()
        formInfo = FormInfo()
        data = FormData()
        links = RealmList<Links>()
        templateRules = RealmList<TemplateRules>()
        updatedOn = Date()
        createdOn = Date()
        attachedDocuments = RealmList()
        keyElements = RealmList<JsonProperty>()
        isSynchronized = true
    }

    fun commitData() {
        data?.commit()
    }

    /**
     * Falls back to a MetaJson over a new empty JsonObject when meta or its JSON is null, so
     * callers never get null.
     */
    fun meta(): MetaJson {
        var metaJson: MetaJson? = this.meta?.meta()
        if (metaJson == null) {
            metaJson = MetaJson(JsonObject())
        }
        return metaJson
    }

    /**
     * For documentId "abc" and meta version "1.2" this gives "abc_1.2"; a null documentId or
     * version is written out as "null".
     */
    fun generatePrimaryKey(): String {
        val metaVersion = meta().version
        return "${this.documentId}_$metaVersion"
    }

    fun updatePrimaryKey() {
        this.realmId = generatePrimaryKey()
    }

    fun completeSynchronizeDocument() {
        updatePrimaryKey()
        isSynchronized = true
        synchronizationErrors = null
    }

    // Returns the string from the meta, which is saved as JsonElement. All these queries should have at the start $.meta., otherwise it wont contain data from there.
    fun queryString(query: String?): String? {
        var stringResult: String? = null

        // Any query without this prefix returns null. For "$.meta.version", the text "version" is
        // passed to queryJson.
        if (query?.startsWith("\$.meta.") == true) {
            val metaJson = meta()
            val queryWithoutMeta = query.replace("\\\$\\.meta\\.".toRegex(), "")
            stringResult = metaJson.queryJson(queryWithoutMeta)
        }

        return stringResult
    }

    // Return the string from the data, which is saved as JsonElement. All these queries should have at the start $.data. otherwise it wont contain data from there.
    fun queryStringFromData(query: String?): String? {
        var stringResult: String? = null

        val formData = data

        // Returns null when data or query is null, or when the query does not start with
        // "$.data.".
        if (formData != null && query != null) {
            if(query == null || query.startsWith("\$.data.")){
                // A primitive comes back as its plain string, an object or array as its JSON text,
                // and a missing or null value as null.
                val formData = data!!
                val jsonData = formData.data
                val queryWithoutData = query!!.replace("\\\$\\.data\\.".toRegex(), "")
                // "$.data.address.city" becomes ["address", "city"]; keys that contain dots cannot
                // be reached this way.
                val queryItems = queryWithoutData.split(".").toTypedArray()
                val result = findPropertyDataByPath(jsonData, queryItems)
                stringResult = (result as? JsonPrimitive)?.asString ?: result?.toString()
            }
        }

        return stringResult
    }

    /**
     * Splits on brackets and quotes and drops empty pieces, so ["a"]["b"] becomes ["a", "b"]; dots
     * are not treated as separators.
     */
    fun convertStringToPathArray(query: String): Array<String> {
        return query.split("[", "]", "\"").filter { it != "" }.toTypedArray()
    }

    /**
     * A null state clears the id, alias and short state; in every case the document is marked
     * unsynchronized.
     */
    fun setWorkflowState(state: WorkflowState?) {
        meta().workflowStateId = state?.getId()
        meta().workflowStateAlias = state?.getAlias()
        isSynchronized = false

        meta?.workflowState = state?.toShortState()
        meta?.commit()
    }

    fun signByUser(user: User) {
        var jsonElement = JsonObject()
        jsonElement.addProperty("signedBy", user.validId())
        // The signing time is the current moment, formatted with the server date format.
        jsonElement.addProperty("signedOn", DateTypeAdapter.serverDateFormat.format(Date()))
        meta().signed = jsonElement
        meta?.commit()
    }

    /**
     * With version 1.2, a minor bump gives 1.3 and a major bump gives 2.0; a missing major counts
     * as 1, and a missing minor becomes 0, so a minor bump from nothing gives "1.0".
     */
    fun increaseVersion(major: Boolean) {
        var majorVersion = meta().majorVersion ?: 1L
        var minorVersion = meta().minorVersion
        // Increase the version
        if(major){
            majorVersion += 1
            minorVersion = 0
        } else {
            minorVersion = if (minorVersion == null) 0 else minorVersion + 1
        }
        meta().majorVersion = majorVersion
        meta().minorVersion = minorVersion
        // Set the updated version
        val newVersion = "$majorVersion.$minorVersion"
        meta().version = newVersion
        meta?.commit()
    }

    /**
     * A null user clears all four assignee fields.
     */
    fun assignToUser(user: User?) {
        meta().assignedUserId = user?.validId()
        meta().assignedUserFullName = user?.fullName
        meta().assignedUserFirstName = user?.firstname
        meta().assignedUserLastName = user?.lastname
        meta?.commit()
    }

    fun isLocalVersion(): Boolean {
        // A null localId counts as local, as does any id that starts with ID_LOCAL_PREFIX.
        return localId?.startsWith(ID_LOCAL_PREFIX) ?: true
    }

    fun updateOnFormatted(): String? {
        return DateTimeFormatter.formatDateForForm(updatedOn)
    }

    fun workflowStateTextColor(): Int {
        try {
            val colorInt = meta?.workflowState?.colorInt
            // If the state has no color, the non-null assertion throws, the catch swallows it and
            // the dark grey default is returned.
            return if (ColorsUtils.isColorDark(colorInt!!)) Color.WHITE else Color.parseColor("#333333")
        } catch (e: Exception) {
            // There is no color
        }
        return Color.parseColor("#333333")
    }

    /**
     * Walks nested objects one key at a time and returns the raw element found at the last key,
     * with JSON null turned into null. An empty path returns null.
     */
    fun findPropertyDataByPath(rootData: JsonObject, pathArray: Array<String>): JsonElement? {

        var data: JsonObject? = rootData

        try {

            for ((i,p) in pathArray.withIndex()) {

                if (i == pathArray.size - 1) {// Last path element - return self
                    var value: JsonElement? = null
                    data?.apply {
                        value = get(p)
                        if(value?.isJsonNull == true){
                            value = null
                        }
                    }
                    return value
                }

                data?.apply {
                    val propertyObject = get(p)
                    // If on this path element the value is null - return nothing immediately
                    if(propertyObject?.isJsonNull == true){
                        return null
                    }
                }

                // A missing key makes data null, so the later steps find nothing and null is
                // returned. A non-object value makes asJsonObject throw; that is caught below and
                // also gives null.
                data = data?.run {
                    get(p)?.asJsonObject
                }
            }

            return null

        } catch (e1: Exception) {
            e1.printStackTrace()
        }

        return null

    }

    /**
     * Descends through nested property lists by alias, taking the first match at each level; for
     * ["address", "city"] it finds "city" among the properties of the first "address".
     */
    fun findPropertyByPath(properties: List<JsonProperty>?, pathArray: Array<String>?): JsonProperty? {

        var props = properties
        var result : JsonProperty? = null

        if(pathArray == null || pathArray.isEmpty()) return result
        if(props == null || props.isEmpty()) return result

        if (pathArray.size == 1) {
            result = props.firstOrNull { it.alias == pathArray[0] }
            return result
        } else {
            val searchAlias = pathArray[pathArray.size - 1]
            pathArray.dropLast(1).forEach {
                val searchedPropertiesByAlias = props?.filter { x -> x.alias == it }
                if (searchedPropertiesByAlias != null && searchedPropertiesByAlias.isNotEmpty()) {
                    props = searchedPropertiesByAlias[0].properties
                } else return null
            }
            // If the matched parent has null properties, this block is skipped and null is
            // returned.
            props?.let {
                result = it.firstOrNull { p -> p.alias == searchAlias }
                return result
            }
        }

        return result
    }

    fun dataByAlias(alias: String): Any?{
        val mapper = ObjectMapper()
        // Jackson parses the data's JSON text into nested Maps, which are then searched for the
        // alias.
        val documentValueMap = mapper.convertValue(mapper.readTree(data?.value), Map::class.java)
        return findDocumentValue(documentValueMap, alias)
    }

    /**
     * Looks in the current map before descending, so a key at this level wins over deeper ones;
     * nested maps are searched in iteration order and lists are skipped. A key whose value is null
     * is treated as absent.
     */
    fun findDocumentValue(map: Map<*, *>, alias: String) : Any?{
        try{
            if(map[alias] != null){
                return map[alias]
            }
            for((_, value) in map){
                if(value is Map<*,*>){
                   val found = findDocumentValue(value, alias)
                   if (found != null) {
                       return found
                   }
                }
            }
        }catch (e: Exception){
            e.printStackTrace()
        }

        return null
    }

    /**
     * update local attachments with server response
     */
    fun updateAttachment(documentsModel: DocumentsModel, remote: Attachments, local: Attachments) {
        var localAttachment: Attachments? = null

        // If more than one attachment has the same id, the last one wins.
        for (attachment in attachments) {
            if (attachment.id == local.id) {
                localAttachment = attachment
            }
        }
        if (localAttachment == null) {
            return
        }
        // The server copy is appended at the end, so the attachment's position in the list
        // changes.
        attachments.remove(localAttachment)
        attachments.add(remote)

        // Without form data, only the attachment list is updated; the data references are
        // rewritten and committed only when data exists.
        val data = this@DocumentForm.data ?: return

        documentsModel.replaceAttachmentData(this@DocumentForm, data.data, remote, local)
        this@DocumentForm.data?.commit()
    }

    fun findDocumentValueByAliasAndPath() {

    }

    companion object {
        const val DocumentIdKey : String = "documentId"
        /**
         * The prefix that isLocalVersion checks to detect local ids.
         */
        const val ID_LOCAL_PREFIX: String =  "--"
    }
}
