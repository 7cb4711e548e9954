/*
 * Marks an attachment wrapper finished and downloaded when its download completes, ignoring the
 * received string, then passes that wrapper to onSuccess.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.mvp.data.wrapper.AttachmentItemWrapper
import com.branevia.iris.dynamicforms.mvp.model.ResultListener

internal class DownloadSuccessHandler(
        private val attachmentWrapper: AttachmentItemWrapper,
        private val result: ResultListener<AttachmentItemWrapper>
): (String) -> Unit {
    override fun invoke(p1: String) {
        attachmentWrapper.inProgress = false
        // Both flags are set before onSuccess so the listener reads the final state.
        attachmentWrapper.isDownloaded = true
        result.onSuccess(attachmentWrapper)
    }
}
