/*
 * Saves a downloaded response body to disk for the attachment given at construction, via
 * FilesStorage.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Attachments
import com.branevia.iris.dynamicforms.utils.FilesStorage

import okhttp3.ResponseBody

/**
 * Saves the downloaded body of [attachment] to disk.
 */
internal class DocumentPresenterSaveAttachmentsCallback(val attachment: Attachments, presenter: DocumentPresenter) : (ResponseBody) -> Unit {
    override fun invoke(it: ResponseBody) {
        // The body goes straight to FilesStorage without being read here.
        FilesStorage.saveAttachmentToDisk(attachment, it)
    }
}
