/*
 * Persists a Realm record linking two items by string ids, with type tags for the link and each
 * end, plus a removal flag.
 */
package com.branevia.iris.dynamicforms.mvp.data.pojo.documents

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable

open class Links : RealmObject(), Serializable {

    @PrimaryKey
    var id: Long = 0

    var idFrom: String? = null

    var idTo: String? = null

    var type: String? = null

    var typeFrom: String? = null

    var typeTo: String? = null

    var canBeRemoved: Boolean = false
}
