/*
 * Builds the callback that handles a server response for a document. A missing body reports
 * document-not-found. Otherwise the document's info and links are refreshed, and the view is shown
 * the local copy if one exists, else the server copy. Afterwards the template is loaded from the
 * document's metadata, or, when a template was given, its link configs are fetched again.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentTemplate
import com.branevia.iris.dynamicforms.utils.extension.defaultSubscribe
import com.branevia.iris.dynamicforms.utils.extension.logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.realm.RealmList
import retrofit2.Response

fun DocumentPresenter.getOnlineDocumentForm(localDocument: DocumentForm?, template: DocumentTemplate?, templateId: String) = { response: Response<DocumentForm> ->
    response.body()
            ?.let { doc ->
                updateDocumentFormInformation(doc)
                getAllLinkedDocuments(doc)
                localDocument?.let { localDoc ->
                    if (documentModel.isNewerDocumentVersion(localDoc, doc)) {
                        viewState.onLoadedSuccess(localDoc)
                        // The view still displays the local copy, and onNewVersionFound
                        // additionally receives both copies when isNewerDocumentVersion returns
                        // true.
                        viewState.onNewVersionFound(localDoc, doc)
                    } else {
                        viewState.onLoadedSuccess(localDoc)
                    }
                } ?: run {
                    viewState.onLoadedSuccess(doc)
                }
                if (template == null) {
                    // A missing template id falls back to an empty string and a missing project id
                    // falls back to 0.
                    loadTemplate(doc.meta().documentTemplateId?.toString() ?: "", doc.meta().projectId ?: 0L, doc)
                } else {
                    templates.templateLinkConfigsRequest(templateId)
                            .observeOn(AndroidSchedulers.mainThread())
                            .defaultSubscribe({ resp ->
                                resp?.let { res ->
                                    res.body()
                                            ?.let { configs ->
                                                documentModel.currentTemplate?.linkConfigs = RealmList()
                                                // Link configs are replaced, not merged, because a
                                                // fresh RealmList is set before filling. A null
                                                // currentTemplate skips both steps, and request
                                                // errors are only logged.
                                                documentModel.currentTemplate?.linkConfigs?.addAll(configs)
                                            }
                                }
                            }, {
                                logger(it.localizedMessage)
                            }) ?: viewState.onLoadedFailed(res.getString(R.string.document_not_found))
                }
            } ?: viewState.onLoadedFailed(res.getString(R.string.document_not_found))
}
