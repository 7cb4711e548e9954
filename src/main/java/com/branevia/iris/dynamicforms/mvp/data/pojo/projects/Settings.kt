/*
 * Realm entity keyed by settingsID, which defaults to 0, carrying a private color string and a
 * separate id.
 */
package com.branevia.iris.dynamicforms.mvp.data.pojo.projects

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.io.Serializable

open class Settings : RealmObject(), Serializable {
    @PrimaryKey
    var settingsID: Long? = 0
    private var color: String? = null
    var id: Long? = null
}
