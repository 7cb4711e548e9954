package com.branevia.iris.dynamicforms.mvp.data.pojo.documents

import io.realm.RealmList
import io.realm.RealmObject

import java.io.Serializable

/**
 * One entry of a document settings' mobile list config: which property a document list row shows,
 * with its display values. There is no primary key, so every stored settings keeps its own entries.
 */
open class DocumentListConfig : RealmObject(), Serializable {

    var id: Long = 0
    var property: String? = null
    var value: RealmList<MobileListConfigValue>? = RealmList()
    var placeholder: String? = null

}
