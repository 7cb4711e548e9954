/*
 * Loads one document form for a ColumnsView and reports loading, success or failure through the
 * presenter's view state. getDocumentForm signals loading first, then handles the DocumentsModel
 * response on the main thread. When a body is present, it is marked with whether its structure has
 * formulas before it is delivered.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import android.content.Context
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.mvp.model.DocumentsModel
import com.branevia.iris.dynamicforms.utils.extension.Injector
import com.branevia.iris.dynamicforms.utils.extension.defaultSubscribe
import com.branevia.iris.dynamicforms.utils.helper.ResourcesHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import moxy.InjectViewState
import moxy.MvpPresenter

@InjectViewState
class DocumentColumns : MvpPresenter<ColumnsView>() {
    @Inject
    lateinit var context: Context
    val res: ResourcesHelper by lazy { Injector().resourcesHelper }

    val documentModel: DocumentsModel by lazy { Injector().documentModel }
    /**
     * Fallback text used when an error carries no message.
     */
    val unknownError: String by lazy { res.getString(R.string.error_unknown) }

    fun getDocumentForm(documentId: String, templateId: String) {
        // Sent before the request starts, and both handlers below end in onLoadedSuccess or
        // onLoadedFailed.
        viewState.onLoading()

        documentModel.getDocument(documentId, templateId).observeOn(AndroidSchedulers.mainThread())
                .defaultSubscribe(onSuccess = { response ->
                    response.body()?.let { documentForm ->
                        documentForm.hasCalculatedFields = (documentModel
                                .hasFormulas(documentForm.formInfo?.structure?.properties))
                        // Runs only after hasCalculatedFields is set. A null body skips this and
                        // reports document_not_found instead, and a missing formInfo or structure
                        // passes null to hasFormulas.
                        viewState.onLoadedSuccess(documentForm)
                    } ?: viewState.onLoadedFailed(res.getString(R.string.document_not_found))
                }, onError = { error -> viewState.onLoadedFailed(error.message ?: unknownError) })
    }
}
