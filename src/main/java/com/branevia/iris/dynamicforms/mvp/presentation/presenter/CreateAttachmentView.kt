/*
 * Callbacks the attachment presenter drives: onLoading opens each upload, followed by success,
 * error or an offline deferral.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Attachments
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface CreateAttachmentView : MvpView {
    fun onLoading()
    fun onUploadSuccess(attachments: List<Attachments>)
    /**
     * localAttachments is null when the failure leaves no local attachment to hand back.
     */
    fun onError(message: String, localAttachments: List<Attachments>?)
    fun onOfflineUploadAttempt(localAttachments: List<Attachments>)
}
