/*
 * Stores a project record in Realm and makes it serializable, and supplies its display name for
 * the Named and StringFilterable contracts used for naming and search. The Realm primary key is
 * id, while projectId is a separate nullable value. updatedOn is indexed for queries. The
 * displayed colour is read from settings.color, not from the color field.
 */
package com.branevia.iris.dynamicforms.mvp.data.wrapper

import android.graphics.Color

import com.fasterxml.jackson.annotation.JsonIgnore
import com.google.gson.annotations.SerializedName
import com.branevia.iris.dynamicforms.mvp.data.Named
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.ProjectWrapperSettings
import com.branevia.iris.dynamicforms.ui.common.StringFilterable

import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey

import java.io.Serializable
import java.util.Date

/*
***************************************************************************************
DESCRIPTION - POJO that wraps Project data

***************************************************************************************
*/

open class ProjectWrapper : RealmObject, StringFilterable, Serializable, Named {
    /**
     * Gson reads and writes this field under the JSON key "name", so the Kotlin name differs from
     * the name on the wire.
     */
    @SerializedName("name")
    var projectName: String? = null
    var code: String? = null
    var codeWithName: String? = null
    var isArchived: Boolean = false
    var isActive: Boolean = false
    @PrimaryKey
    var id: Long = 0
    var projectId: Long? = null
    var color: String? = null
    var settings: ProjectWrapperSettings? = null
    @Index
    var updatedOn: Date? = null
    var timeZone: String? = null

    constructor() {
        // Settings start as a fresh object so that a newly built project always has settings to
        // read a colour from.
        settings = ProjectWrapperSettings()
    }

    fun projectColorFromHex(): Int {
        // Black is returned when settings is null or settings.color is null.
        var color = Color.BLACK

        settings?.let { projectSettings ->
            projectSettings.color?.let {
                color = try {
                    Color.parseColor(it)
                } catch (e: Exception) {
                    // A colour string that cannot be parsed, such as "blue!", falls back to a mid
                    // grey instead of throwing.
                    Color.parseColor("#757575")
                }
            }
        }

        return color
    }

    /**
     * Jackson leaves this out of its output. A null code or name appears as the text "null", and
     * code "A1" with name "Site" gives "[A1] Site".
     */
    @get:JsonIgnore
    val nameWithCode: String
        get() = "[$code] $projectName"

    override fun getObjectName(): String? = projectName

    /**
     * Does the project name contain the query, ignoring case?
     *
     * @param query The query
     * @return True if the project name contains the query
     */
    override fun filter(query: String): Boolean {
        // Case is folded with the default locale. A null name never matches, and an empty query
        // matches any non-null name.
        return projectName?.toLowerCase()?.contains(query.toLowerCase()) == true
    }
}
