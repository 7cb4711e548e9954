/*
 * Realm-persisted, serializable project settings holding only an optional color string.
 */
package com.branevia.iris.dynamicforms.mvp.data.pojo.documents

import io.realm.RealmObject

import java.io.Serializable

open class ProjectWrapperSettings(
        var color: String? = null
) : RealmObject(), Serializable
