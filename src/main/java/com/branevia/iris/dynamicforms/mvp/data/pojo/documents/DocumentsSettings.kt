/*
 * Realm-stored, serializable record pairing a document template id with a name.
 */
package com.branevia.iris.dynamicforms.mvp.data.pojo.documents

import io.realm.RealmObject

import java.io.Serializable

open class DocumentsSettings : RealmObject(), Serializable {
    var documentTemplateId : String? =  null
    var name: String? = null

}
