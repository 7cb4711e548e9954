/*
 * Stores, in Realm, the permission flags for one project, template and page, plus a free-form JSON
 * object of current permissions. That JSON object is ignored by Realm, so commitPermissions must
 * copy it into currentPermissionsString before saving, and preparePermissions must parse it back
 * after loading. resetPermissions clears the flags and the object but leaves the stored string.
 */
package com.branevia.iris.dynamicforms.mvp.data.pojo.documents

import com.google.gson.Gson
import com.google.gson.JsonObject
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import java.io.Serializable

open class IrisPermissions : RealmObject(), Serializable {

    @PrimaryKey
    var id: String? = null
    var canReadDocuments = false
    var canUpdateDocuments = false
    var canDeleteDocuments = false
    var canReadTemplate = false
    var canUpdateTemplate = false

    fun buildKey(projectId: Long, templateId: String, pageCode: String) {
        // Joins the parts with no separator: projectId 12, templateId "t1" and pageCode "p" give
        // the key "12t1p".
        this.id = (projectId.toString()) + templateId + pageCode
    }

    var currentPermissionsString: String? = null

    @Ignore
    var currentPermissions: JsonObject? = JsonObject()

    fun commitPermissions() {
        currentPermissionsString = currentPermissions.toString()
    }

    fun preparePermissions() {
        try {
            if (currentPermissionsString != null)
                // When the string is null or fails to parse, currentPermissions keeps its previous
                // value.
                currentPermissions = Gson().fromJson(currentPermissionsString, JsonObject::class.java)
        } catch (e: Exception) {
            println(e)
        }

    }

    fun resetPermissions() {
        canReadDocuments = false
        canUpdateDocuments = false
        canDeleteDocuments = false
        canReadTemplate = false
        canUpdateTemplate = false
        currentPermissions = JsonObject()
    }
}
