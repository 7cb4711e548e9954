/*
 * Realm-stored rule condition comparing a property to a value through an operator; init fills both
 * Meta fields so new instances start non-null.
 */
package com.branevia.iris.dynamicforms.mvp.data.pojo.documents.rules

import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Meta
import io.realm.RealmObject
import java.io.Serializable

open class RuleCondition : RealmObject(), Serializable {
    var property: String? = null
    var operator: String? = null
    var value: Meta? = null
    var propertyMeta: Meta? = null

    init {
        this.propertyMeta = Meta()
        this.value = Meta()
    }
}
