/*
 * Stores a pair of nullable strings in Realm, without a primary key.
 */
package com.branevia.iris.dynamicforms.mvp.data.pojo.documents

import io.realm.RealmObject
import java.io.Serializable

open class KeyValue : RealmObject(), Serializable {

    var key: String? = null
    var value: String? = null

}
