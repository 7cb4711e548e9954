/*
 * Stores a user's last entered field values for one template page as a Realm record whose value
 * column holds JSON text. getDataAsJson parses that text once into the unpersisted data cache,
 * callers edit the returned object in place, and commit serializes it back into value, so edits
 * reach storage only after commit.
 */
package com.branevia.iris.dynamicforms.mvp.data.pojo.documents

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import java.util.Date

/**
 * Holds doc document field values in json format.
 *
 * Note about combinedKey. It is combination of userId-pageCode-templateId-projectId,
 * this way values only for specified template page are stored.
 */
open class LastUserInput : RealmObject() {

    @PrimaryKey
    var combinedKey: String? = null

    var value: String? = null

    var createdOn: Date

    @Ignore
    var data: JsonObject? = null

    var attachments: RealmList<Attachments>

    /**
     * Text that is not a JSON object makes parsing or asJsonObject throw; a null value yields an
     * empty object that is cached like parsed data.
     */
    fun getDataAsJson(): JsonObject {
        if (data == null) {
            data = if (value != null) {
                val parser = JsonParser()
                val element = parser.parse(value)
                element.asJsonObject
            } else {
                JsonObject()
            }
        }
        return data ?: JsonObject()
    }

    fun commit() {
        value = getDataAsJson().toString()
    }

    /**
     * Also stores the key; userId 7, pageCode p1, templateId t2, projectId 3 give 7-p1-t2-3.
     */
    fun buildCombinedKey(userId: Long, pageCode: String, templateId: String, projectId: Long): String {
        combinedKey = "$userId-$pageCode-$templateId-$projectId"
        return combinedKey ?: ""
    }

    init {
        createdOn = Date()
        attachments = RealmList()
    }
}
