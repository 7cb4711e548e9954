/*
 * Realm-persisted country entry with a name and a flag, which list filters can match by name.
 */
package com.branevia.iris.dynamicforms.mvp.data.pojo.other

import com.branevia.iris.dynamicforms.ui.common.StringFilterable

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.io.Serializable

open class CountryWrapper : RealmObject(), StringFilterable, Serializable {

    @PrimaryKey
    var id: Long = 0
    // Falls back to id when no countryId is stored
    var countryId: Long? = null
        get() = if (field==null) id else field
    var flag: String? = null
    var name: String? = null

    /**
     * Starting name as an empty string keeps the non-null assertion in filter from throwing,
     * unless name is later set to null.
     */
    init {
        name = ""
        flag = ""
    }

    override fun filter(query: String): Boolean = name!!.toLowerCase().contains(query.toLowerCase())
}
