/*
 * Handles a failed attachment download by printing the stack trace, clearing the wrapper's
 * progress flag and reporting the error message.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.mvp.data.wrapper.AttachmentItemWrapper
import com.branevia.iris.dynamicforms.mvp.model.ResultListener

internal class DownloadFailureHandler(
        private val attachmentWrapper: AttachmentItemWrapper,
        private val result: ResultListener<AttachmentItemWrapper>
): (Throwable) -> Unit {
    override fun invoke(err: Throwable) {
        err.printStackTrace()
        // Cleared before onError so the listener sees the download as finished.
        attachmentWrapper.inProgress = false
        result.onError(err.message)
    }
}
