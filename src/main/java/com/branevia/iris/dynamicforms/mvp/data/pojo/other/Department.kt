/*
 * Serializable Realm department record, with parent links kept as a list of id strings. Its text
 * form is its name or a localized no-selection label.
 */
package com.branevia.iris.dynamicforms.mvp.data.pojo.other

import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.utils.extension.Injector
import com.branevia.iris.dynamicforms.utils.helper.ResourcesHelper

import io.realm.RealmList
import io.realm.RealmObject

import java.io.Serializable

open class Department : Serializable, RealmObject() {
    var companyId: Long? = null
    var departmentId: String? = null
    var id: String? = null
    var name: String? = null
    var parentId: String? = null
    var parents: RealmList<String>? = null

    /**
     * Returns name when it is set. Otherwise it reads the label through an Injector-provided
     * helper, and any exception on that path yields an empty string.
     */
    override fun toString(): String {
        val resourcesHelper: ResourcesHelper by lazy { Injector().resourcesHelper }
        return try {
            this.name ?: resourcesHelper.getString(R.string.spinner_no_selection)
        } catch (e: Exception) {
            ""
        }

    }
}
