package com.branevia.iris.dynamicforms.mvp.data.pojo.documents

import io.realm.RealmObject

import java.io.Serializable

/**
 * Why the server refused a document version; kept on the local DocumentForm until it syncs.
 */
open class DocumentSynchronizationError : RealmObject(), Serializable {

    var documentId: String? = null
    var version: String? = null
    var reason: String? = null

}
