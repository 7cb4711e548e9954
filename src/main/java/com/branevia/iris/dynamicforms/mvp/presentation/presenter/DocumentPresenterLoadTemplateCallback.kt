/*
 * Handles a template response by saving the template to the document model and database, then
 * fetching its link configs by id and handling the result on the main thread.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentTemplate
import com.branevia.iris.dynamicforms.utils.extension.defaultSubscribe

import io.reactivex.android.schedulers.AndroidSchedulers

import retrofit2.Response

/**
 * Action which is executed when [presenter] get template for requested template id.
 */
internal class DocumentPresenterLoadTemplateCallback(val presenter: DocumentPresenter, private val templateId: kotlin.String) : (Response<DocumentTemplate>) -> Unit {
    override fun invoke(response: Response<DocumentTemplate>) {
        // A null body skips both saves, yet the link request below still runs.
        response.body()?.let { template ->
            presenter.documentModel.currentTemplate = template
            presenter.databaseModel.updateDocumentTemplate(template)
        }

        // The handlers receive this callback so they can reach the presenter.
        presenter.templates
                .templateLinkConfigsRequest(templateId)
                .observeOn(AndroidSchedulers.mainThread())
                .defaultSubscribe(
                        onSuccess = DocumentPresenterLoadTemplateLinksSuccessHandler(this),
                        onError = DocumentPresenterLoadTemplateErrorHandler(this)
                )
    }
}
