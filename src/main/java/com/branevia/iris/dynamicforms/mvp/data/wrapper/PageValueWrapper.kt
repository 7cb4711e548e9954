/*
 * Realm record whose document-settings list starts empty, never null; id isn't a primary key.
 */
package com.branevia.iris.dynamicforms.mvp.data.wrapper

import io.realm.RealmList
import io.realm.RealmObject
import java.io.Serializable

open class PageValueWrapper : RealmObject(), Serializable {
    var id: Long = 0
    var documentSettings = RealmList<DocSettingsWrapper>()
}
