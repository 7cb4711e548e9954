/*
 * Handles a loaded document template. It stores the body as the presenter's current template and
 * syncs the workflow when the template names one. It then requests the template's link configs.
 * That result goes, on the main thread, to TemplateLinkConfigsHandler or TemplateLoadErrorHandler,
 * and both reach the presenter through this handler.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentTemplate
import com.branevia.iris.dynamicforms.utils.extension.defaultSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import retrofit2.Response

internal class TemplateResponseHandler(

    val presenter: DocumentListPresenter,
    val templateId: String

) : (Response<DocumentTemplate>) -> Unit {

    override fun invoke(response: Response<DocumentTemplate>) {
        // A null body clears the current template, so no workflow sync runs and
        // TemplateLinkConfigsHandler later stores nothing.
        presenter.documentModel.currentTemplate = response.body()
        presenter.documentModel.currentTemplate?.workflowId?.let {
            presenter.workflowModel.syncWorkflowById(it)
        }
        presenter.templatesModel.templateLinkConfigsRequest(templateId)
            .observeOn(AndroidSchedulers.mainThread())
            .defaultSubscribe(
                onSuccess = TemplateLinkConfigsHandler(this),
                onError = TemplateLoadErrorHandler(this)
            )
    }
}
