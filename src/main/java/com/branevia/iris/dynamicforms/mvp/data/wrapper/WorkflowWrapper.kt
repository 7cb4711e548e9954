/*
 * Holds a workflow as a Realm entity with its colour, states and per-language name translations.
 * Reading name first looks for the translation whose key equals the device's default language
 * code. It returns the stored name only when no translation matches, so getObjectName and filter
 * both see the localized text. The no-argument constructor gives ids, lists and the timestamp
 * default values.
 */
package com.branevia.iris.dynamicforms.mvp.data.wrapper

import com.fasterxml.jackson.annotation.JsonIgnore
import com.google.gson.annotations.Expose
import com.branevia.iris.dynamicforms.mvp.data.Named
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.KeyValue
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowState
import com.branevia.iris.dynamicforms.ui.common.StringFilterable
import com.branevia.iris.dynamicforms.utils.ColorsUtils

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey

import java.io.Serializable
import java.util.Date
import java.util.Locale

/*
***************************************************************************************
DESCRIPTION - POJO that wraps Workflow data

***************************************************************************************
*/

open class WorkflowWrapper : RealmObject, StringFilterable, Serializable, Named {
    @PrimaryKey
    var id: Long? = null

    // Returns the translation for the current language, falling back to the stored name
    @Expose
    var name: String? = null
        get() = localeTranslatedName() ?: field
    /**
     * Each KeyValue key is compared with Locale.getDefault().language, for example "de", and the
     * value of the matching entry becomes the displayed name.
     */
    var nameTranslations: RealmList<KeyValue>? = null

    @Expose
    var color: String? = null
    var workflowStates: RealmList<WorkflowState> = RealmList()

    @Index
    var updatedOn: Date? = null

    /**
     * Jackson leaves this field out when it serializes.
     */
    @JsonIgnore
    var projectId: Long? = null

    constructor() {
        this.id = 0L
        this.nameTranslations = RealmList()
        this.workflowStates = RealmList()
        // updatedOn defaults to the creation time, and projectId defaults to 0 rather than null.
        this.updatedOn = Date()
        this.projectId = 0L
    }

    /**
     * Returns the value of the first matching translation. It returns null when the translations
     * are null, when no key matches, or when a ClassCastException occurs. With entries en→"Review"
     * and de→"Prüfung" on a German-language device, the result is "Prüfung".
     */
    fun localeTranslatedName(): String? {
        var localName: String? = null

        try {
            this.nameTranslations?.let { translations ->
                localName = translations.firstOrNull { keyValue: KeyValue? ->
                    keyValue?.key == Locale.getDefault().language
                }?.value
            }
        }catch (e: ClassCastException){
            // The exception is only printed, and localName stays null, so the name getter falls
            // back to the stored name.
            e.printStackTrace()
        }

        return localName
    }

    override fun getObjectName(): String? = name

    /**
     * Does the workflow name contain the query, ignoring case?
     *
     * @param query The query
     * @return True if the workflow name contains the query
     */
    override fun filter(query: String): Boolean {
        // Goes through the name getter, so matching uses the localized name. A null name never
        // matches.
        return name?.toLowerCase()?.contains(query.toLowerCase()) == true
    }

    fun colorInt(): Int{
        // Turning the hex string into an int, including any handling of null or bad input, is left
        // to ColorsUtils.colorFromHex.
        return ColorsUtils.colorFromHex(this.color)
    }
}
