package com.branevia.iris.dynamicforms.mvp.data.wrapper

import io.realm.RealmObject

import java.io.Serializable

/**
 * This class is used for storing attachment's data
 *
 * @property fileId The id of file
 * @property versionId The version id of file
 */
open class AttachmentData : RealmObject(), Serializable {
    /**
     * Both ids default to null and are stored as nullable strings.
     */
    var fileId: String? = null
    var versionId: String? = null
}
