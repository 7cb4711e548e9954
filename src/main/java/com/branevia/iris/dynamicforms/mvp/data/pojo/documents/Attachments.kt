/*
 * Realm-stored, Serializable record of one attachment's paths, ids, flags, authorship, type, size
 * and an AttachmentData value, with every field nullable.
 */
package com.branevia.iris.dynamicforms.mvp.data.pojo.documents

import com.branevia.iris.dynamicforms.mvp.data.wrapper.AttachmentData
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable

open class Attachments : RealmObject(), Serializable {

    var localMobilePath: String? = null

    /**
     * Realm's primary key, so each stored Attachments needs a distinct id.
     */
    @PrimaryKey
    var id: String? = null

    var path: String? = null

    /**
     * Nullable flags keep "not set" (null) apart from false.
     */
    var isSecured: Boolean? = null
    var isPreviewReady: Boolean? = null

    var updatedBy: String? = null

    var createdBy: Int? = null

    var name: String? = null

    var mimeType: String? = null
    var isLocked: Boolean? = null

    var versionId: String? = null

    var size: Long? = null

    var thumbId: String? = null

    var previewId: String? = null

    var attachmentData: AttachmentData? = null

}
