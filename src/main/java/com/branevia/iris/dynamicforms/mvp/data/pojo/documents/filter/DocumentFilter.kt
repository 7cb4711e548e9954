/*
 * Realm-stored filter column whose raw id is turned into dotted paths; the derived properties are
 * recomputed from id on every read and are kept out of JSON by JsonIgnore.
 */
package com.branevia.iris.dynamicforms.mvp.data.pojo.documents.filter

import com.fasterxml.jackson.annotation.JsonIgnore
import io.realm.RealmObject
import java.io.Serializable

open class DocumentFilter : RealmObject(), Serializable {

    private var id: String = ""
    var show: Boolean = false
    var alias: String? = null
    var path: String? = null
    var name: String? = null
    @JsonIgnore
    var mId: String? = null
        get() {
            // Paths already rooted at meta. or data. pass through unchanged, and anything else
            // gets data. put in front, so the id ["x"] gives cleanId x and then data.x.
            return if (cleanId?.startsWith("meta.") == true || cleanId?.startsWith("data.") == true) {
                this.cleanId
            } else "data.$cleanId"
        }
    @JsonIgnore
    var cleanId: String? = null
        // Drops quotes and opening brackets, turns closing brackets into dots and trims trailing dots
        get() {
            return id.replace("[\"\\[]".toRegex(), "").replace("[\\]]".toRegex(), ".")
                .reversed().dropWhile { ".".contains(it) }.reversed()
        }
    @JsonIgnore
    var metaSplittedId: String? = null
        get() {
            // Keeps the text after the last meta. match, so meta.owner.name gives owner.name,
            // while an id with no match comes back whole as cleanId.
            return cleanId?.split("meta\\.".toRegex(), 0)?.lastOrNull()
        }
    @JsonIgnore
    var dataSplittedId: String? = null
        get() {
            return cleanId?.split("data\\.".toRegex(), 0)?.lastOrNull()
        }

    fun getId(): String {
        return id
    }

    fun setId(id: String) {
        this.id = id
    }
}
