/*
 * Realm-persisted, Serializable record keyed by a Long id, linking optional user, page, template
 * and project ids.
 */
package com.branevia.iris.dynamicforms.mvp.data.pojo.other

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable

open class PathSelectionHistory : RealmObject(), Serializable {
    @PrimaryKey
    var id: Long = 0

    var userId: Long? = null

    var pageId: Long? = null

    var templateId: Long? = null

    var projectId: Long? = null
}
