/*
 * Realm-persisted contact entry that list filters can match by name. The database key is the
 * non-null id, which is separate from the nullable _id and contactId values.
 */
package com.branevia.iris.dynamicforms.mvp.data.pojo.other

import com.branevia.iris.dynamicforms.ui.common.StringFilterable

import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey

import java.io.Serializable
import java.util.Date

open class Contacts : RealmObject(), StringFilterable, Serializable{
    @Index
    var updatedOn: Date? = null
    @PrimaryKey
    var id: Long = 0
    var _id: Long? = null
    var contactId: Long? = null
    var firstName: String? = null
    var lastName: String? = null
    var address: String? = null
    var country: String? = null
    var zip: String? = null
    var state: String? = null
    var city: String? = null
    var email: String? = null
    var phone: String? = null
    var company: String? = null
    var fullName: String? = null

    /**
     * Case-insensitive substring match on fullName alone. A null fullName never matches, so a
     * contact with only firstName and lastName set is filtered out, while an empty query matches
     * every contact with a non-null fullName.
     */
    override fun filter(query: String) = (fullName?.toLowerCase()?.contains(query.toLowerCase()) ?: false)
}
