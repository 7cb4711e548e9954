/*
 * Realm entity for a project, keyed by id. It exposes its name for display and for text filtering,
 * and can link to a Settings record.
 */
package com.branevia.iris.dynamicforms.mvp.data.pojo.projects

import com.branevia.iris.dynamicforms.mvp.data.Named
import com.branevia.iris.dynamicforms.ui.common.StringFilterable

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.io.Serializable

open class Project : RealmObject(), StringFilterable, Serializable, Named {

    @PrimaryKey
    var id: Long? = null

    var name: String? = null

    var isActive: Boolean = false

    var isArchived: Boolean = false

    var settings: Settings? = null

    override fun getObjectName(): String? {
        return name
    }

    override fun filter(query: String): Boolean {
        // Case-insensitive substring match on the name; a null name throws NullPointerException.
        return name!!.toLowerCase().contains(query.toLowerCase())
    }
}
