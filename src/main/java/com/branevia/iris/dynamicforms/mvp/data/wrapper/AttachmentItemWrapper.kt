package com.branevia.iris.dynamicforms.mvp.data.wrapper

import java.io.Serializable

/**
 * This class is used to represent the Item of attachments list that is shown to user
 *
 * @param id        The ID of attachment item .
 * @param fileId    The ID of file to be shown
 * @param name      The name of file to be shown
 * @param fullUrl   The url of file to be shown
 * @param previewUrl The preview Url of attachment (in case of image, pdf ..etc)
 * @param type      The type of file to be shown
 * @param inProgress if the attachment is still in progress or not.
 * @param isDownloaded if the attachment downloaded before or not.
 */
data class AttachmentItemWrapper(val id: Long?,
                                 val fileId: String,
                                 val name: String,
                                 val fullUrl: String,
                                 val previewUrl: String?,
                                 val type: String,
                                 var inProgress: Boolean,
                                 var isDownloaded: Boolean) : Serializable {

    /**
     * create() leaves id null and fileId, fullUrl and type empty, so isPdf and isImage then depend
     * only on the name's extension. canPreview is true for any non-null previewUrl; otherwise it
     * needs a downloaded PDF or image. Extension checks are case-sensitive, so "photo.JPG" counts
     * as an image only if type contains "image/".
     */
    companion object {
        /**
         * Creates an Attachment item that hold a new file constructed from it's name
         * New files have no id or url yet .. and their upload state is in progress
         */
        fun create(name: String) = AttachmentItemWrapper(id = null, fileId = "",
                name = name, fullUrl = "", previewUrl = null, type = "", inProgress = true, isDownloaded = false)
    }

    /**
     * @return true if attachment can be previewed
     */
    fun canPreview() = previewUrl != null || ((isPdf() || isImage()) && isDownloaded)

    /**
     * @return true if attachment type is PDF
     */
    fun isPdf() = type.contains("application/pdf") || name.endsWith(".pdf")

    /**
     * @return true if attachment type is image
     */
    fun isImage() = type.contains("image/") ||
            name.endsWith(".png") ||
            name.endsWith(".jpg") ||
            name.endsWith(".jpeg")
}
