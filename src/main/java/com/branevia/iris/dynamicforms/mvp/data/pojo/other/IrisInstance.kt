/*
 * Realm-persisted instance record keyed by instanceId, with an optional URL and name.
 */
package com.branevia.iris.dynamicforms.mvp.data.pojo.other

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class IrisInstance : RealmObject() {
    @PrimaryKey
    var instanceId: String = "0"

    var instanceUrl: String? = null

    var instanceName: String? = null
}
