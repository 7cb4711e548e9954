/*
 * Realm-stored settings record whose string key joins project, template and page codes with a
 * random UUID; it also holds a numeric template id.
 */
package com.branevia.iris.dynamicforms.mvp.data

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable
import java.util.UUID

open class PinnedFilterSettings : RealmObject(), Serializable {

    @PrimaryKey
    var id: String? = null
    var documentTemplateId: Long? = null;

    companion object {
        /**
         * Joins the three parts with underscores, e.g. ("7", "12", "home") gives "7_12_home".
         */
        fun buildAngGetId(projectId: String, templateId: String, pageCode: String):String {
            var id =  "${projectId}_"
            id += "${templateId}_"
            id += "${pageCode}"
            return id
        }
    }

    public fun generateId(projectId: String, templateId: String, pageCode: String) {
        // The UUID follows the prefix with no separator, so each call assigns a new key.
        id =  buildAngGetId(projectId, templateId, pageCode) + UUID.randomUUID().toString()
    }
}
