/*
 * Runs when template JSON arrives. It sets up document permissions from its "DocumentTemplate"
 * object and loads the template if reading is allowed. It then requests the presenter's current
 * page of documents. That result goes, on the main thread, to FilterDocumentsResponseHandler or
 * FilterDocumentsErrorHandler. Both receive this handler so they can reach its presenter and ids.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.google.gson.JsonObject
import com.branevia.iris.dynamicforms.utils.extension.defaultSubscribe
import com.branevia.iris.dynamicforms.utils.extension.logger
import io.reactivex.android.schedulers.AndroidSchedulers

internal class FilterDocumentsTemplateHandler(

    val presenter: DocumentListPresenter,
    val projectId: Long,
    val templateId: String,
    val pageCode: String

) : (JsonObject) -> Unit {

    override fun invoke(jsonObject: JsonObject) {
        try {
            val documentTemplate = jsonObject.getAsJsonObject("DocumentTemplate")
            documentTemplate?.let {
                presenter.documentModel.initPermissions(it, projectId, templateId, pageCode)
            }
            if (presenter.canReadDocument()) {
                presenter.loadTemplate(templateId, projectId)
            }
        } catch (ex: Exception) {
            logger(ex.localizedMessage)
        } finally {
            // This request sits in finally, so documents are requested even if permission setup or
            // template loading throws; that exception is only logged.
            presenter.documentModel.getDocuments(
                pageCode,
                presenter.pageCount,
                templateId,
                projectId
            ).observeOn(AndroidSchedulers.mainThread())
                .defaultSubscribe(
                    onSuccess = FilterDocumentsResponseHandler(this),
                    onError = FilterDocumentsErrorHandler(this)
                )
        }
    }
}
