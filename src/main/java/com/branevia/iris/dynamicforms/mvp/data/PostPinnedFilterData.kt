/*
 * Realm-stored pinned filter record keyed by a string id, with name, visibility, module and
 * settings. Realm ignores the JsonObject filter, which reaches filterString through commitFilter
 * and prepareFilter.
 */
package com.branevia.iris.dynamicforms.mvp.data

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import java.io.Serializable

open class PostPinnedFilterData : RealmObject(), Serializable {
    /**
     * Starts null until assigned or rebuilt by prepareFilter.
     */
    @Ignore
    var filter: JsonObject? = null

    @PrimaryKey
    var id: String? = null
    var name: String? = null
    var isPublic: Boolean = false
    var isPinnedByDefault : Boolean = false
    var moduleName: String? = null
    var filterString: String? = null
    var settings: PinnedFilterSettings? = null

    // Stores the in-memory filter as its JSON string for persistence
    fun commitFilter() {
        filterString = filter.toString()
    }

    // Rebuilds the in-memory filter from the persisted JSON string
    fun prepareFilter() {
        try {
            val parser = JsonParser()
            // On bad or non-object JSON the error is printed and filter stays as before.
            val convertedObject = parser.parse(filterString).asJsonObject
            filter = convertedObject
        } catch (ex: Exception) {
            println(ex)
        }
    }
}
