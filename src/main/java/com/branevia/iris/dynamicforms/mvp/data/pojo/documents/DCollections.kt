/*
 * Realm-stored, Serializable collection with an id, a name, and settings created fresh by each
 * instance's initializer.
 */
package com.branevia.iris.dynamicforms.mvp.data.pojo.documents

import io.realm.RealmObject
import java.io.Serializable

open class DCollections : RealmObject(), Serializable {

    var id: String? = null

    var name: String? = null

    var settings: CollectionsSettings? = null

    init {
        settings = CollectionsSettings()
    }

}
