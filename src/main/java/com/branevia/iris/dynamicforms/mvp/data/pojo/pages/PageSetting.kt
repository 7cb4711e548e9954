/*
 * Realm-persisted, serializable page setting whose only field is an optional reference to a Value.
 */
package com.branevia.iris.dynamicforms.mvp.data.pojo.pages

import com.branevia.iris.dynamicforms.mvp.data.pojo.projects.Value

import io.realm.RealmObject

import java.io.Serializable

open class PageSetting : RealmObject(), Serializable {
    var value: Value? = null
}
