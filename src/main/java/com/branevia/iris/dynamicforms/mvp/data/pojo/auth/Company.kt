/*
 * A company record stored in Realm under its id, which list search can match by name.
 */
package com.branevia.iris.dynamicforms.mvp.data.pojo.auth

import com.branevia.iris.dynamicforms.ui.common.StringFilterable
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable

open class Company() : RealmObject(), Serializable, StringFilterable {

    @PrimaryKey
    var id: Long = 0

    /**
     * Reads as id whenever no separate value was set.
     */
    var companyId: Long? = null
        get() = field ?: id

    var name: String? = null

    override fun filter(query: String): Boolean {
        // Case-insensitive substring match; name must be set, or the !! throws.
        return name!!.toLowerCase().contains(query.toLowerCase())
    }
}
