/*
 * Declares the screen calls SyncDocumentsPresenter makes while loading and synchronizing
 * documents. The class-level AddToEndSingleStrategy applies to every method, so a view that
 * attaches later gets only the latest call of each method replayed.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentListConfig
import io.realm.RealmList
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface SyncDocumentsView : MvpView {

    fun onDocumentsLoaded(documents: List<DocumentForm>?, documentSettings: RealmList<DocumentListConfig>?)
    fun onDocumentsLoadingFailed(error: String)
    fun onDocumentSynced(document: DocumentForm)
    fun versionsCount(count: Int)
    fun onVisibleProgressBar(visible: Boolean)
    fun onProgressChanged()

}
