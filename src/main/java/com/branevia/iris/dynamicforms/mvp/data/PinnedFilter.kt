/*
 * Realm-stored pinned filter record with visibility, pinning and owner fields plus nested
 * settings. Realm ignores the JsonObject filter, so callers run commitFilter before saving and
 * prepareFilter after loading to move it to and from filterString.
 */
package com.branevia.iris.dynamicforms.mvp.data

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import java.io.Serializable

open class PinnedFilter : RealmObject(), Serializable{

    @PrimaryKey
    var id: Long = 0
    var isSelected: Boolean = false
    var name: String? = null
    var alias: String?  = null
    var created_by: Long?  = null
    var created_on: String?  = null
    var isPublic: Boolean = false
    var isSystem: Boolean = false
    var isPinnedByDefault : Boolean = false
    var createdBy: Long?  = null
    var createdOn: String?  = null
    var moduleName: String? = null
    var settings: PinnedFilterSettings? = null
    var isPinned: Boolean = false
    var filterString: String? = null
    /**
     * Starts as an empty object, so keys can be added before the first commitFilter.
     */
    @Ignore
    var filter: JsonObject? = JsonObject()

    // Stores the in-memory filter as its JSON string for persistence
    fun commitFilter() {
        filterString = filter.toString()
    }

    // Rebuilds the in-memory filter from the persisted JSON string
    fun prepareFilter() {
        try {
            val parser = JsonParser()
            // A non-object JSON value throws on asJsonObject; the catch prints it and keeps the
            // previous filter.
            val convertedObject = parser.parse(filterString).asJsonObject
            filter = convertedObject
        } catch (ex: Exception) {
            println(ex)
        }
    }
}
