/*
 * Realm-stored form layout that holds property definitions and the filled answers as key/value
 * pairs. Answers are changed only through fillPropertyData, which updates entries that already
 * exist.
 */
package com.branevia.iris.dynamicforms.mvp.data.pojo.documents

import com.branevia.iris.dynamicforms.utils.PropertyUtils

import io.realm.RealmList
import io.realm.RealmObject

import java.io.Serializable

open class FormStructure : RealmObject(), Serializable {
    var documentFormStructureId: Long = 0
    var properties: RealmList<JsonProperty>? = null
    var filledData: RealmList<KeyValue> = RealmList()

    init {
        properties = RealmList()
        filledData = RealmList()
    }

    /**
     * Builds a new list on every access by passing an empty list and the properties to
     * PropertyUtils.findAttachments.
     */
    val attachments: RealmList<String>
        get() {
            val list = RealmList<String>()
            PropertyUtils.findAttachments(list, properties)
            return list
        }

    /**
     * Only updates an entry whose key already exists, and unknown keys are ignored. The value is
     * stored as its toString, so 42 becomes "42" and null clears the entry.
     */
    fun fillPropertyData(key: String, value: Any?) {
        val keyValue = filledData.find { it.key == key }
        keyValue?.value = value?.toString()
    }
}
