/*
 * Loads the documents stored locally for one template and project that have not yet been
 * synchronized, and pushes them to the view. On construction it either first removes local
 * documents the server reports as deleted (when online) or goes straight to the local load (when
 * offline). Each load also fills localDocumentVersions and reports its total size.
 * synchronizeLocalDocuments later hands that map to the document model and relays per-document
 * progress, synced results and one closing error message. A load must therefore finish before
 * synchronizing; until then the map is empty.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentSynchronizationError
import com.branevia.iris.dynamicforms.mvp.model.SyncResultListener
import com.branevia.iris.dynamicforms.utils.FilterUtils
import com.branevia.iris.dynamicforms.utils.extension.Injector
import com.branevia.iris.dynamicforms.utils.extension.RealmInjector
import com.branevia.iris.dynamicforms.utils.extension.defaultSubscribe
import com.branevia.iris.dynamicforms.utils.extension.detach
import com.branevia.iris.dynamicforms.utils.extension.logger
import io.reactivex.android.schedulers.AndroidSchedulers
import moxy.InjectViewState
import moxy.MvpPresenter
import java.util.Date
import java.util.HashMap

@InjectViewState
class SyncDocumentsPresenter(
        val projectId: Long,
        val templateId: Long
) : MvpPresenter<SyncDocumentsView>() {
    /**
     * These delegates are declared above the init block, so they already exist when init calls
     * prepareUnsynchronizedDocuments and resolves them on first use.
     */
    val networkUtils by lazy { Injector().networkUtils }
    private val res by lazy { Injector().resourcesHelper }
    private val databaseModel by lazy { RealmInjector().databaseModel }
    private val documentModel by lazy { Injector().documentModel }
    val pageModel by lazy { Injector().pageModel }

    private val unknownError by lazy { res.getString(R.string.error_unknown) }

    /**
     * Replaced on every fetchLocalDocuments and read by synchronizeLocalDocuments, so a sync
     * started before any fetch passes an empty map.
     */
    var localDocumentVersions = HashMap<String, List<DocumentForm>>()

    init {
        prepareUnsynchronizedDocuments()
    }

    fun prepareUnsynchronizedDocuments() {
        // Both branches end in fetchLocalDocuments, because the online path calls it on success
        // and on error alike.
        if (networkUtils.isOnline()) {
            synchronizeRemovedDocuments()
        } else {
            fetchLocalDocuments()
        }
    }

    fun fetchLocalDocuments() {
        // A null query result sends the unknown-error text instead of a list, but the version map
        // and count below are refreshed either way.
        databaseModel.localUnsynchronizedDocuments(templateId, projectId)?.let { unsynchronizedDocuments ->
            // The last settings entry for this template wins
            val documentSettings = pageModel.currentPage
                    ?.settings?.value?.documentSettings
                    ?.findLast { it.documentTemplateId?.toLong() == templateId }
                    ?.mobileDocumentsListConfig
            // Local versions are stored without their form info, which the rows' configured
            // values are read through; the template's is given to each, as the offline list does.
            val formInfo = databaseModel.getDocumentTemplateById(templateId)?.formInfo
            viewState.onDocumentsLoaded(unsynchronizedDocuments.map { it.detach().apply { this.formInfo = formInfo } }, documentSettings)
        } ?: viewState.onDocumentsLoadingFailed(unknownError)
        localDocumentVersions = documentModel.unsynchronizedDocumentVersions(templateId, projectId)
        // Sums the list sizes over all keys; for example, keys holding 2 and 3 versions report 5.
        viewState.versionsCount(localDocumentVersions.map { it.value.size }.sum())
    }

    private fun synchronizeRemovedDocuments() {
        // With no stored documents this date is null, so serverFilter stays null and the request
        // goes out with a null filter.
        val oldestDocumentDate = databaseModel.oldestDocumentFormEditionDate()
        val currentDate = Date()
        val serverFilter = oldestDocumentDate?.let {
            // Limits the server query to updatedOn values from the oldest local edit up to now.
            FilterUtils.betweenFilter(oldestDocumentDate, currentDate, "updatedOn")
        }
        documentModel.getDeletedDocumentsIds(templateId, projectId, serverFilter)
                .observeOn(AndroidSchedulers.mainThread())
                .defaultSubscribe(
                        onSuccess = {
                            it.body()?.let {
                                // A response without a body removes nothing, but the local list is
                                // still reloaded.
                                databaseModel.removeDocuments(it)
                            }
                            fetchLocalDocuments()
                        },
                        onError = { throwable ->
                            logger(throwable.localizedMessage)
                            fetchLocalDocuments()
                        })
    }

    fun synchronizeLocalDocuments() {
        viewState.onVisibleProgressBar(true)
        // Created anew for each sync run and shared by the listener callbacks, so onSyncComplete
        // sees only this run's errors.
        val syncErrors = arrayListOf<DocumentSynchronizationError>()
        documentModel.synchronizeLocalDocuments(
                localDocumentVersions = localDocumentVersions,
                templateId = templateId,
                syncListener = object : SyncResultListener<List<DocumentForm>> {
                    override fun onSuccess(value: List<DocumentForm>) {
                        viewState.onProgressChanged()
                        // Only the first form of each result is passed to the view, and an empty
                        // list would make first() throw.
                        value?.let {
                            val document = it.first()
                            viewState.onDocumentSynced(document)
                        }
                    }

                    override fun onError(error: String?, originalDocumentForm: DocumentForm) {
                        viewState.onProgressChanged()
                        // Only forms that carry synchronizationErrors are counted; an error
                        // callback for a form whose field is null adds nothing, and alone it
                        // produces no message at the end.
                        originalDocumentForm.synchronizationErrors?.let {
                            syncErrors.add(it)
                        }
                    }

                    override fun onSyncComplete() {
                        // One summary message is shown however many errors were collected, sent
                        // through the same view call as a failed load.
                        if (syncErrors.isNotEmpty()) {
                            viewState.onDocumentsLoadingFailed(res.getString(R.string.documents_sync_errors_occured))
                        }
                    }

                })
    }

    fun removeLocalDocument(documentId: String) {
        // localDocumentVersions and the reported count are not touched here, so they change only
        // on the next fetchLocalDocuments.
        databaseModel.removeVersionsOfDocument(documentId)
    }
}
