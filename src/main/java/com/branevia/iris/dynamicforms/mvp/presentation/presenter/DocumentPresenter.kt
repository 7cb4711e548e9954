/*
 * Drives a document screen: it loads a document form from the local database or the server, then
 * saves, calculates, deletes, synchronizes it and changes its workflow state. It also manages
 * links between the form and other documents or tasks. Most methods follow one pattern: call a
 * model that returns an RxJava stream, switch to the main thread, then report either to the view
 * through viewState or to a ResultListener passed in by the caller. Many branches check
 * networkUtils.isOnline() and fall back to databaseModel, and forms changed offline are marked
 * unsynchronized. Linking keeps state across calls: getDocumentsForLinking and
 * loadMoreLinkDocuments fill the candidate list, the init pipeline shows it, and linkDocuments
 * needs linkTargetItem and selectedTemplate to be set first.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import android.content.Context
import android.util.Log

import androidx.databinding.ObservableField

import com.esafirm.rxdownloader.RxDownloader
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.app.Core
import com.branevia.iris.dynamicforms.mvp.data.pojo.auth.AuthorizationHistory
import com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Company
import com.branevia.iris.dynamicforms.mvp.data.pojo.auth.User
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Attachments
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentTemplate
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonProperty
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Links
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowState
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.Building
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.Contacts
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.CountryWrapper
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.Department
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.Task
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.TemplateProjectCombination
import com.branevia.iris.dynamicforms.mvp.data.pojo.tasks.TaskItem
import com.branevia.iris.dynamicforms.mvp.data.pojo.tasks.TaskItemWrapper
import com.branevia.iris.dynamicforms.mvp.data.remote.TaskFilter
import com.branevia.iris.dynamicforms.mvp.data.wrapper.AttachmentItemWrapper
import com.branevia.iris.dynamicforms.mvp.data.wrapper.DocumentLinksWrapper
import com.branevia.iris.dynamicforms.mvp.data.wrapper.ProjectWrapper
import com.branevia.iris.dynamicforms.mvp.model.BuildingsModel
import com.branevia.iris.dynamicforms.mvp.model.DatabaseModel
import com.branevia.iris.dynamicforms.mvp.model.DefaultDatabaseModel
import com.branevia.iris.dynamicforms.mvp.model.DocumentsModel
import com.branevia.iris.dynamicforms.mvp.model.LoginModel
import com.branevia.iris.dynamicforms.mvp.model.PageModel
import com.branevia.iris.dynamicforms.mvp.model.ProjectsModel
import com.branevia.iris.dynamicforms.mvp.model.ResultListener
import com.branevia.iris.dynamicforms.mvp.model.SyncResultListener
import com.branevia.iris.dynamicforms.mvp.model.TemplateModel
import com.branevia.iris.dynamicforms.mvp.model.WorkflowModel
import com.branevia.iris.dynamicforms.utils.ColorsUtils
import com.branevia.iris.dynamicforms.utils.ConfigRepository
import com.branevia.iris.dynamicforms.utils.FilesStorage
import com.branevia.iris.dynamicforms.utils.FilterUtils
import com.branevia.iris.dynamicforms.utils.NetworkUtils
import com.branevia.iris.dynamicforms.utils.extension.defaultSubscribe
import com.branevia.iris.dynamicforms.utils.helper.ResourcesHelper
import com.stepango.rxdatabindings.ObservableString
import com.stepango.rxdatabindings.observe

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import java.util.Date
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

import moxy.InjectViewState
import moxy.MvpPresenter
import com.branevia.iris.dynamicforms.utils.extension.lazyInject
import com.branevia.iris.dynamicforms.utils.extension.lazyRealmInject

/**
 * Moxy supplies viewState for this presenter, and every view callback below goes through that
 * proxy rather than to a view reference held here.
 */
@InjectViewState
class DocumentPresenter : MvpPresenter<DocumentView>() {

    /**
     * Field injection fills this before use; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var context: Context

    internal val templates: TemplateModel by lazyInject()
    private val pages: PageModel by lazyInject()
    /**
     * Has the same type as loginModel, but this instance is read only for the access token placed
     * into attachment download URLs.
     */
    private val accountModel: LoginModel by lazyInject()
    val prefs: RxSharedPreferences by lazyInject()

    val workflowModel: WorkflowModel by lazyInject()

    val documentModel: DocumentsModel by lazyInject()

    /**
     * Supplies the current user for the admin checks, the updatedBy stamp and the merged-user
     * check, and it is replaced by getUserInfo.
     */
    val loginModel: LoginModel by lazyInject()

    val projectsModel: ProjectsModel by lazyInject()

    val settings: ConfigRepository by lazyInject()

    val res: ResourcesHelper by lazyInject()

    /**
     * Obtained through a different delegate from the other dependencies; it backs every offline
     * branch and every synchronous lookup at the end of the class.
     */
    val databaseModel: DatabaseModel by lazyRealmInject()

    private val buildingsModel: BuildingsModel by lazyInject()

    private val defaultDatabaseModel: DefaultDatabaseModel by lazyInject()

    private val networkUtils : NetworkUtils by lazyInject()

    /**
     * Resolved from resources on first use; it is the fallback message when a throwable has no
     * message or a response body is null.
     */
    val unknownError: String by lazy { res.getString(R.string.error_unknown) }

    /**
     * Flat list of group headers, subheaders, DocumentForm and TaskItemWrapper items; the zip
     * combiner in getAllLinkedDocuments clears it and groupLinkedDocuments appends the new
     * grouping.
     */
    val linkedDocumentsData = arrayListOf<Any>()

    /**
     * Target state ids of the current workflow state, set by
     * checkAvailableStatesWithinSelectedState; getAvailableStates reports no states while this is
     * empty, so getCurrentWorkflowState has to run first.
     */
    var workflowStatesIDs: List<Int> = emptyList()

    /**
     * Page index sent by loadMoreLinkDocuments; getDocumentsForLinking resets it to 0, and no
     * method here advances it.
     */
    var linkDocsPageToLoad = 0
    /**
     * Reset to 0 at the start of every getDocumentsForLinking call.
     */
    var allLinkingDocsCount: Long? = 0
    /**
     * Template whose documents are offered for linking; it is cleared while a new template loads
     * and set only after its documents arrive, so the init pipeline shows a list only for a
     * template that has loaded. linkDocuments also reads its linkType.
     */
    var selectedTemplate: TemplateProjectCombination? = null
    /**
     * Document chosen as the link target; linkDocuments fails without it, and it is reset to null
     * whenever the popup list is refreshed.
     */
    var linkTargetItem: DocumentForm? = null

    /**
     * Search text for the linking popup; the init pipeline debounces it and loadMoreLinkDocuments
     * sends it as the query, while getDocumentsForLinking always sends an empty query.
     */
    var linkDocsQuery: ObservableString = ObservableString("")
    /**
     * Holds the latest page of candidate documents; each set from either loader replaces the
     * previous value and pushes it through the init pipeline.
     */
    private val linkingDocsObservableField: ObservableField<List<DocumentForm>> = ObservableField()

    val gson: Gson = Gson()

    /**
     * Main-thread coroutine scope with its own Job, so cancelling that Job cancels only coroutines
     * started in this scope.
     */
    private val syncScope = CoroutineScope(Dispatchers.Main + Job())

    /**
     * combineLatest emits only after both sources have emitted once; startWith gives the query an
     * initial value, so the first document list appears without typing. After that, each new list
     * emits at once, and each query change emits 300 ms after the last change with the latest
     * list, because the combiner ignores the query text. For example, typing three letters quickly
     * causes one emission.
     */
    init {
        // Shows the loaded linking documents once the search query settles
        Observable.combineLatest(
            linkDocsQuery.observe().startWith(linkDocsQuery.get()).debounce(300L, TimeUnit.MILLISECONDS),
            linkingDocsObservableField.observe(),
            BiFunction<String, List<DocumentForm>, List<DocumentForm>> { _, documents -> documents }
        ).observeOn(AndroidSchedulers.mainThread())
            .defaultSubscribe(onNext = { list ->
                selectedTemplate?.let { template ->
                    linkTargetItem = null
                    // Newest updatedOn comes first; the target is cleared because the old choice
                    // may not be in the new list.
                    viewState.onLinkingPopupDocumentsLoaded(list.sortedByDescending { it.updatedOn }, template)
                }
            })
    }

    /**
     * deleteLinks defaults to false and is passed to the model unchanged; success is reported as
     * onDocumentDeleted, and failure as the throwable's message or unknownError.
     */
    fun removeDocument(
        documentId: String,
        templateId: String,
        deleteLinks: Boolean = false
    ) {
        documentModel.removeDocument(documentId, templateId, deleteLinks)
            .observeOn(AndroidSchedulers.mainThread())
            .defaultSubscribe(onSuccess = {
                viewState.onDocumentDeleted()
            }, onError = {
                viewState.onLoadedFailed(it.message ?: unknownError)
            })
    }

    /**
     * Each of the three checks passes when the permission flag is set or the current user is an
     * admin; they read irisPermissions as it is now, and getDocumentsForLinking refreshes it
     * through getPermissions before it checks.
     */
    fun canDeleteDocument() = documentModel.irisPermissions.canDeleteDocuments || loginModel.user.isAdmin

    fun canReadDocument() = documentModel.irisPermissions.canReadDocuments || loginModel.user.isAdmin

    fun canUpdateDocument() = documentModel.irisPermissions.canUpdateDocuments || loginModel.user.isAdmin

    /**
     * Sends all unsynchronized local versions of the document to the server
     * and shows the synchronized result.
     * */
    fun synchronizeLocalDocument(templateId: Long, documentId: String) {
        // The map has one entry keyed by this document id. The stored versions are sorted oldest
        // updatedOn first, so with updatedOn values 5 and 2 the versions are sent in the order 2
        // then 5. A null result from the database becomes an empty list.
        val documents = hashMapOf<String, List<DocumentForm>>()
        val list = databaseModel.localUnsynchronizedDocumentVersions(documentId)
        documents[documentId] = list?.sortedBy { it.updatedOn }?.toList() ?: emptyList()
        documentModel.synchronizeLocalDocuments(
            documents, templateId, object : SyncResultListener<List<DocumentForm>> {
                // Only the first returned form is shown.
                override fun onSuccess(value: List<DocumentForm>) {
                    value?.first()?.let {
                        viewState.onLoadedSuccess(it)
                    }
                }

                // The message comes from the form's own synchronizationErrors reason, not from the
                // error parameter, and falls back to unknownError.
                override fun onError(error: String?, originalDocumentForm: DocumentForm) {
                    viewState.onLoadedFailed(
                        originalDocumentForm.synchronizationErrors?.reason
                            ?: unknownError
                    )
                }

                // Reported separately from onSuccess, once the model signals that the whole
                // synchronization has finished.
                override fun onSyncComplete() {
                    viewState.onDocumentSynchronized()
                }

            }
        )
    }

    /**
     * Deletes a single stored version locally, with no server call and no view callback.
     */
    fun removeLocalDocumentVersion(documentId: String, version: String) {
        databaseModel.removeVersionOfDocument(documentId, version)
    }

    /**
     * commitData and meta.commit run before the request so the server calculates on the values
     * currently being edited. A response with a body refreshes the property list and is shown as
     * the loaded form. A null body reports unknownError, and a failure reports the cause's
     * localized message or the calculating_error string.
     */
    fun calculate(documentForm: DocumentForm) {
        documentForm.commitData()
        documentForm.meta?.commit()
        viewState.onCalculating()
        documentModel.calculateOnline(documentForm)
            .observeOn(AndroidSchedulers.mainThread())
            .defaultSubscribe(onSuccess = {
                if (it.body() != null) {
                    // hasCalculatedFields is recomputed from the returned structure only while a
                    // current template is set.
                    documentModel.currentTemplate?.let { template ->
                        it.body()?.hasCalculatedFields =
                            documentModel.hasFormulas(it.body()?.formInfo?.structure?.properties)
                    }
                    documentModel.refreshAllProperties(it.body()?.formInfo?.structure?.properties, documentModel.allProperties)
                    viewState.onLoadedSuccess(it.body()!!)
                } else {
                    viewState.onError(unknownError)
                }
            }, onError = {
                viewState.onError(
                    it.cause?.localizedMessage
                        ?: res.getString(R.string.calculating_error)
                )
            })
    }

    /**
     * Loads page 0 of the target template's documents for the linking popup after refreshing
     * permissions, and it needs both read and update rights. When templateId is null, nothing
     * happens at all, not even the loading state. projectId must be non-null, because the !!
     * throws otherwise.
     */
    fun getDocumentsForLinking(selectedTemplate: TemplateProjectCombination) {
        allLinkingDocsCount = 0
        this.selectedTemplate = null
        val templateId = selectedTemplate.templateId
        val projectId = selectedTemplate.projectId
        var canReadDocs = false
        var canUpdateDocs = false
        templateId?.let {
            viewState.onLoading()
            documentModel.getPermissions().observeOn(AndroidSchedulers.mainThread()).defaultSubscribe(onSuccess = {
                canReadDocs = canReadDocument()
                canUpdateDocs = canUpdateDocument()
                if (canReadDocs && canUpdateDocs) {
                    // Page 0 with an empty query, regardless of linkDocsQuery; the result reaches
                    // the view through linkingDocsObservableField and the init pipeline, not
                    // through a direct callback.
                    documentModel.getDocuments(
                        selectedTemplate.pageCode, 0, templateId, projectId!!.toLong(), ""
                    ).observeOn(AndroidSchedulers.mainThread()).defaultSubscribe(onSuccess = {
                        it.body()?.forEach { document ->
                            document.meta?.workflowState?.let { state ->
                                state.colorInt = ColorsUtils.colorFromHex(state.color)
                            }
                        }
                        this.selectedTemplate = selectedTemplate
                        linkDocsPageToLoad = 0
                        linkingDocsObservableField.set(it.body())
                    }, onError = {
                        viewState.onLoadedFailed(it.message ?: unknownError)
                        it.printStackTrace()
                    })
                } else {
                    // Missing read or update permission is reported as a linking failure rather
                    // than as an empty list.
                    viewState.onDocumentsLinkingFailed()
                }
            }, onError = {
                viewState.onLoadedFailed(it.message ?: unknownError)
                it.printStackTrace()
            })
        }
    }

    /**
     * Fetches page linkDocsPageToLoad with the current query. The result replaces the field's
     * value instead of being appended, so the pipeline always shows the page just loaded. Both
     * templateId and projectId must be non-null.
     */
    fun loadMoreLinkDocuments(selectedTemplate: TemplateProjectCombination) {
        documentModel.getDocuments(
            selectedTemplate.pageCode, linkDocsPageToLoad, selectedTemplate.templateId!!,
            selectedTemplate.projectId!!.toLong(), linkDocsQuery.get()
        ).observeOn(AndroidSchedulers.mainThread()).defaultSubscribe(onSuccess = {
            if (!it.body().isNullOrEmpty()) {
                it.body()?.forEach { document ->
                    document.meta?.workflowState?.let { state ->
                        state.colorInt = ColorsUtils.colorFromHex(state.color)
                    }
                }
            }
            this.selectedTemplate = selectedTemplate
            linkingDocsObservableField.set(it.body())
        }, onError = {
            try {
                viewState.onLoadedFailed(it.message ?: unknownError)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
    }

    /**
     * Builds a link from the current form to linkTargetItem. Its types use the form
     * "Document_<templateId>", the same format getAllLinkedDocuments splits on "_", so a typeTo of
     * "Document_42" is later grouped under "42". The link type comes from the selected template,
     * which filterLinkingTemplates fills from the link config, and defaults to "PARENT".
     */
    fun linkDocuments(currentForm: DocumentForm) {
        if (linkTargetItem != null) {
            viewState.onLoading()
            val links = Links().apply {
                idFrom = currentForm.documentId
                idTo = linkTargetItem?.documentId
                typeFrom = "Document_${currentForm.meta().documentTemplateId}"
                typeTo = "Document_${linkTargetItem?.meta()?.documentTemplateId}"
                canBeRemoved = true
                type = selectedTemplate?.linkType ?: "PARENT"
            }

            var hasFailed = false
            // The API is called directly here, so the request is moved to the IO scheduler
            // explicitly.
            documentModel.api.addLink(links).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .defaultSubscribe(onNext = {
                }, onError = {
                    Log.e("DOCUMENT_PRESENTER", "Error Linking", it)
                    hasFailed = true
                    viewState.onDocumentsLinkingFailed()
                }, onComplete = {
                    if (hasFailed){
                        viewState.onDocumentsLinkingFailed()
                    }
                    else{
                        viewState.onDocumentsLinked()
                    }
                    Log.d("DOCUMENT_PRESENTER", "Finished Linking")
                })
        } else {
            viewState.onDocumentsLinkingFailed()
        }
    }

    /**
     * A null body is reported to the listener as document_not_found, and a failure as its message
     * or unknownError.
     */
    fun getDocumentByIdAndTemplateId(
        templateId: String,
        documentId: String,
        resultListener: ResultListener<DocumentForm>
    ) {
        documentModel.getDocumentFormByIdAndTemplateId(templateId, documentId)
            .observeOn(AndroidSchedulers.mainThread()).defaultSubscribe(onSuccess = {
                if (it.body() != null) {
                    it.body()?.let { it1 -> resultListener.onSuccess(it1) }
                } else {
                    resultListener.onError(res.getString(R.string.document_not_found))
                }
            }, onError = {
                resultListener.onError(it.message ?: unknownError)
            })
    }

    /**
     * Same fetch as getDocumentByIdAndTemplateId, but it shows loading and reports to the view
     * instead of to a listener.
     */
    fun getLinkedDocument(templateId: String, documentId: String) {
        viewState.onLoading()
        documentModel.getDocumentFormByIdAndTemplateId(templateId, documentId)
            .observeOn(AndroidSchedulers.mainThread()).defaultSubscribe(onSuccess = {
                if (it.body() != null) {
                    viewState.onLoadedSuccess(it.body()!!)
                } else {
                    viewState.onLoadedFailed(res.getString(R.string.document_not_found))
                }
            }, onError = {
                viewState.onLoadedFailed(it.message ?: unknownError)
            })
    }

    /**
     * A null body calls neither listener method; a failure is printed and passed on with its
     * message or unknownError.
     */
    fun getProjectById(id: Long, result: ResultListener<ProjectWrapper>) {
        projectsModel.getProjectById(id)
            .observeOn(AndroidSchedulers.mainThread())
            .defaultSubscribe(onSuccess = {
                it.body()?.let { it1 -> result.onSuccess(it1) }
            }, onError = {
                it.printStackTrace()
                result.onError(it.message ?: unknownError)
            })
    }

    /**
     * A null body calls no listener method, and a failure is only printed without reaching the
     * listener.
     */
    fun getTaskById(id: Long, result: ResultListener<Task>) {
        documentModel.getTaskByID(id)
            .observeOn(AndroidSchedulers.mainThread())
            .defaultSubscribe(onSuccess = {
                it.body()?.let { task -> result.onSuccess(task) }
            }, onError = {
                it.printStackTrace()
            })
    }

    /**
     * Fetches on the IO scheduler, wraps each task into a TaskItemWrapper on the computation
     * scheduler, and delivers on the main thread; a failure without a message is reported as an
     * empty string.
     */
    fun loadTaskList(taskFilter: TaskFilter, result: ResultListener<List<TaskItemWrapper>>) {
        documentModel.getFilterTasksWithLimit(taskFilter)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .map { tasks ->
                tasks.map { task ->
                    documentModel.createTaskItemWrapper(task)
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                result.onSuccess(it)
            }, {
                result.onError(it.message ?: "")
            })
    }

    /**
     * Online, the fetched tasks are written to the local database before being returned, which
     * keeps the offline branch supplied. Offline, the stored tasks are returned, or
     * stub_empty_message is reported when the database returns null.
     */
    fun getTasksByIds(taskFilter: TaskFilter, result: ResultListener<List<Task>>) {
        if (networkUtils.isOnline()) {
            documentModel.getTaskIds(taskFilter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    databaseModel.updateTasks(it)
                    result.onSuccess(it)
                }, {
                    result.onError(it.message ?: "")
                })
        } else {
            databaseModel.getTasks()?.let {
                result.onSuccess(it)
            } ?: run {
                result.onError(res.getString(R.string.stub_empty_message))
            }
        }
    }

    /**
     * Same online-then-cache and offline-fallback pattern as getTasksByIds, applied to
     * departments.
     */
    fun getDepartments(result: ResultListener<List<Department>>) {
        if (networkUtils.isOnline()) {
            documentModel.getDepartments()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    databaseModel.updateDepartments(it)
                    result.onSuccess(it)
                }, {
                    result.onError(it.message ?: "")
                })
        } else {
            databaseModel.getDepartments()?.let {
                result.onSuccess(it)
            } ?: run {
                result.onError(res.getString(R.string.stub_empty_message))
            }
        }
    }

    /**
     * Replaces the form's links with the fetched list and hands the same form object back to the
     * listener.
     */
    fun getDocumentLinks(documentForm: DocumentForm, result: ResultListener<DocumentForm>) {
        documentModel.linksByDocumentId(
            documentForm.documentId,
            documentForm.meta().documentTemplateId
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                documentForm.links = it
                result.onSuccess(documentForm)
            }, {
                result.onError(it.message ?: "")
            })
    }

    /**
     * A null body calls neither listener method; a failure is printed and reported with its
     * message or unknownError.
     */
    fun getCompanyByID(id: Long, result: ResultListener<Company>) {
        documentModel.getCompanyByID(id)
            .observeOn(AndroidSchedulers.mainThread())
            .defaultSubscribe(onSuccess = {
                it.body()?.let { company -> result.onSuccess(company) }
            }, onError = {
                it.printStackTrace()
                result.onError(it.message ?: unknownError)
            })
    }

    /**
     * The filter arguments are passed to the model unchanged; a null body calls no callback.
     */
    fun getLinkedDocuments(
        templateId: Long,
        filter: List<Long>,
        documentIds: List<String>,
        excludeFilter: String,
        callback: ResultListener<List<DocumentLinksWrapper>>
    ) {
        documentModel.getLinkedDocumentsByTemplateIdAndFilter(
            templateId, filter, documentIds, excludeFilter
        ).observeOn(AndroidSchedulers.mainThread())
            .defaultSubscribe(onSuccess = {
                it.body()?.let { links -> callback.onSuccess(links) }
            }, onError = {
                it.printStackTrace()
                callback.onError(it.message ?: unknownError)
            })
    }

    /**
     * A failure is reported with its message or an empty string, not unknownError; a null body
     * calls no callback.
     */
    fun getDocumentsByTemplateId(
        templateId: Long, orderColumnPath: String?, isOrderDescending: Boolean,
        callback: ResultListener<List<DocumentForm>>
    ) {
        documentModel.getDocumentsFormByTemplateId(
            templateId, orderColumnPath, isOrderDescending
        ).observeOn(AndroidSchedulers.mainThread())
            .defaultSubscribe(onSuccess = {
                it.body()?.let { documents -> callback.onSuccess(documents) }
            }, onError = {
                callback.onError(it.message ?: "")
            })
    }

    /**
     * Same reporting as getDocumentsByTemplateId, for linked documents shown in a table.
     */
    fun getLinkedDocumentsForTable(
        templateId: Long, documentIds: List<String>, orderColumnPath: String?, isOrderDescending: Boolean,
        callback: ResultListener<List<DocumentForm>>
    ) {
        documentModel.getLinkedDocumentsForDfTable(
            templateId, documentIds, orderColumnPath, isOrderDescending
        ).observeOn(AndroidSchedulers.mainThread())
            .defaultSubscribe(onSuccess = {
                it.body()?.let { documents -> callback.onSuccess(documents) }
            }, onError = {
                callback.onError(it.message ?: "")
            })
    }

    /**
     * A null body calls neither listener method; a failure is printed and reported with its
     * message or unknownError.
     */
    fun getUserById(id: Long, result: ResultListener<User>) {
        documentModel.getUserById(id)
            .observeOn(AndroidSchedulers.mainThread())
            .defaultSubscribe(onSuccess = {
                it.body()?.let { user -> result.onSuccess(user) }
            }, onError = {
                it.printStackTrace()
                result.onError(it.message ?: unknownError)
            })
    }

    /**
     * Get document form from local or online DataBase,
     * and show them
     * */
    fun getDocumentForm(documentId: String, version: String?, templateId: String) {
        // A null or blank version loads the stored document by id alone; otherwise that specific
        // version is loaded.
        viewState.onLoading()
        val localDocument: DocumentForm? =
            if (version.isNullOrBlank()) {
                databaseModel.documentById(documentId)
            } else {
                databaseModel.documentById(documentId, version)
            }
        // The template always comes from the local database and becomes currentTemplate before any
        // network call; a non-numeric templateId throws NumberFormatException here.
        val template = databaseModel.documentTemplateById(templateId.toLong())
        documentModel.currentTemplate = template
        localDocument?.let { form ->
            form.formInfo = template?.formInfo
            // A local version is shown at once and the server is not asked; any other local copy
            // is kept only as a fallback for getOnlineDocumentForm.
            if (form.isLocalVersion()) {
                updateDocumentFormInformation(form)
                viewState.onLoadedSuccess(form)
                return
            }
        }
        getOnlineDocumentForm(documentId, templateId, template, localDocument)
    }

    /**
     * Online with a body, the server form is shown. Online with a null body, or offline, the local
     * copy is shown, and unknownError is reported when there is none. A failed request reports its
     * localized message and does not fall back to the local copy.
     */
    private fun getOnlineDocumentForm(
        documentId: String,
        templateId: String,
        template: DocumentTemplate?,
        localDocument: DocumentForm?
    ) {
        if (networkUtils.isOnline()) {
            documentModel.getDocument(documentId, templateId)
                .observeOn(AndroidSchedulers.mainThread())
                .defaultSubscribe(onSuccess = {
                    val onlineDocumentForm = it.body()
                    if (onlineDocumentForm != null) {
                        // The form gets the locally stored template's structure, and commitData
                        // runs before the template ids are compared.
                        onlineDocumentForm.formInfo = template?.formInfo
                        onlineDocumentForm.commitData()
                        val currentTemplateId = onlineDocumentForm.meta().documentTemplateId
                        // When the server reports a different template, that template is loaded
                        // first. loadTemplate replaces currentTemplate and then shows the form.
                        if (currentTemplateId != templateId.toLong()) {
                            // Project id 0 is passed. For example, if templateId "7" was requested
                            // and the server reports 9, loadTemplate("9", 0, form) runs; linked
                            // documents are not loaded on this path.
                            loadTemplate(currentTemplateId.toString(), 0, onlineDocumentForm)
                        } else {
                            updateDocumentFormInformation(onlineDocumentForm)
                            // Linked items are loaded only for forms from the server whose
                            // template matches; forms shown from the local database skip this
                            // step.
                            getAllLinkedDocuments(onlineDocumentForm)
                            viewState.onLoadedSuccess(onlineDocumentForm)
                        }
                    } else {
                        localDocument?.let { documentForm ->
                            updateDocumentFormInformation(documentForm)
                            viewState.onLoadedSuccess(documentForm)
                        } ?: run {
                            viewState.onLoadedFailed(unknownError)
                        }
                    }
                }, onError = {
                    viewState.onLoadedFailed(it.localizedMessage ?: unknownError)
                    it.printStackTrace()
                })
        } else {
            localDocument?.let { documentForm ->
                updateDocumentFormInformation(documentForm)
                viewState.onLoadedSuccess(documentForm)
            } ?: run {
                viewState.onLoadedFailed(unknownError)
            }
        }
    }

    /**
     * Runs on every path that shows a loaded form: it refreshes the model's property list from the
     * form structure, sets hasCalculatedFields from its formulas, and starts downloads for
     * attachments not yet on disk.
     */
    internal fun updateDocumentFormInformation(documentForm: DocumentForm) {
        documentModel.refreshAllProperties(
            documentForm.formInfo?.structure?.properties,
            documentModel.allProperties
        )
        documentForm.hasCalculatedFields =
            documentModel.hasFormulas(documentForm.formInfo?.structure?.properties)
        saveAttachmentsToLocalStorage(documentForm)
    }

    /**
     * Attachments without an id, or already downloaded, are skipped. Each remaining one starts its
     * own download and is saved when it arrives, with no main-thread switch and nothing reported
     * to the view.
     */
    private fun saveAttachmentsToLocalStorage(documentForm: DocumentForm) {
        for (attachments in documentForm.attachments) {
            val id = attachments.id ?: continue
            if (FilesStorage.isAttachmentDownloaded(attachments)) continue
            documentModel.downloadFile(id)
                .defaultSubscribe(onSuccess = {
                    FilesStorage.saveAttachmentToDisk(attachments, it)
                })
        }
    }

    /**
     * "Task" matches the group key of task links, since a typeTo of "Task" has no "_" and splits
     * to itself.
     */
    enum class LinkToType(val type: String) {
        TASK("Task")
    }

    /**
     * Subheader placed before the forms or the tasks inside one link-type group.
     */
    data class InternalTypeHeader(val headerName: String)

    /**
     * Top header of a group, holding the link type.
     */
    data class LinksTypeWrapper(val headerName: String)

    /**
     * Loads all documents and tasks linked to the document,
     * skipping document types without read permission.
     * */
    fun getAllLinkedDocuments(originDocument: DocumentForm) {
        /**
         * Links with a null typeTo are dropped, and the rest are grouped by the last "_" segment:
         * "Document_15" goes under "15" and "Task" under "Task".
         */
        val originLinks = originDocument.links
        val groupedList =
            originLinks.filter { it.typeTo != null }.groupBy { it.typeTo!!.split("_").last() }
                .toMutableMap()
        val linkedItems = ArrayList<Any>()
        if (groupedList.isEmpty()) {
            viewState.onEmptyLinkedFiles()
            return
        }
        val requests = mutableListOf<Observable<*>>()

        val iterator = groupedList.iterator()

        /**
         * The wildcard "*" permission entry wins over a type-specific one, and a type with neither
         * gets an empty array. A document type without "read" loses its group, and its links are
         * removed from originDocument.links itself, so the form is changed in place. Task groups
         * are never checked.
         */
        while (iterator.hasNext()) {
            val item = iterator.next()
            val type = item.key
            if (type != LinkToType.TASK.type) {
                val permission: JsonArray =
                    if (documentModel.irisPermissions.currentPermissions?.get("*") != null) {
                        documentModel.irisPermissions.currentPermissions?.get("*") as JsonArray
                    } else if (documentModel.irisPermissions.currentPermissions?.get(type) != null) {
                        documentModel.irisPermissions.currentPermissions?.get(type) as JsonArray
                    } else {
                        JsonArray()
                    }
                // Each entry is compared by its string value, and only the exact value "read"
                // grants access.
                if (permission.none { it.asString == "read" }) {
                    item.value.forEach { link -> originLinks.remove(link) }
                    iterator.remove()
                }
            }
        }

        /**
         * One request per remaining group: task groups filter tasks by id, and document groups
         * filter that template's documents by "documentId".
         */
        groupedList.onEach { (key, linksList) ->
            if (key == LinkToType.TASK.type) {
                val filter = FilterUtils.genericFilter(linksList.map { it.idTo })
                requests.add(documentModel.api.getTasksShortly(filter.toString()))
            } else {
                val filter = FilterUtils.genericFilter(linksList.map { it.idTo }, "documentId")
                requests.add(
                    documentModel.api.getLinkedDocumentsShortly(key, filter.toString())
                )
            }
        }

        /**
         * zip emits only after every request has emitted, and one failing request fails the whole
         * load. If every group was removed for lack of read permission, requests is empty and the
         * empty state is shown instead.
         */
        if (requests.isEmpty()) {
            viewState.onEmptyLinkedFiles()
            return
        }
        /**
         * The combiner clears linkedDocumentsData and collects the responses through a set, so two
         * groups whose responses are equal lists count once.
         */
        Observable.zip(requests) { responses ->
            linkedDocumentsData.apply { clear() }
            arrayListOf<Any>().also { items ->
                items.addAll(responses.toList().toMutableSet())
            }
        }.observeOn(AndroidSchedulers.mainThread()).subscribe({ result ->
            result.forEach { it ->
                try {
                    val list = arrayListOf<Any>()
                    (it as List<TaskItem>).forEach { task ->
                        list.add(documentModel.createTaskItemWrapper(task))
                    }
                    linkedItems.addAll(list)
                } catch (e: Exception) {
                    linkedItems.addAll(it as List<Any>)
                }
            }
            groupLinkedDocuments(originLinks, linkedItems)
        }, {
            it.printStackTrace()
        })
    }

    /**
     * Indexes the items by id: the documentId for forms and the id string for task wrappers. Each
     * link then adds the items whose id equals its idTo to the bucket for its link type. Links
     * with a null type are skipped. A link whose target is missing makes the !! throw, and that
     * link is printed and skipped. Links of the same type to different templates share one bucket.
     */
    private fun groupLinkedDocuments(links: List<Links>, linkedItems: List<Any>) {
        val documentForTaskList = hashMapOf<String, ArrayList<Any>>()
        val groupedLinkedItems = linkedItems.groupBy {
            when (it) {
                is DocumentForm -> {
                    it.documentId
                }
                is TaskItemWrapper -> {
                    it.id.toString()
                }
                else -> {
                    ""
                }
            }
        }
        links.forEach { link ->
            try {
                link.type?.let { type ->
                    if (documentForTaskList[type] == null) {
                        documentForTaskList[type] = arrayListOf()
                    }
                    // For example, links (PARENT, "a") and (CHILD, "5") give buckets PARENT to the
                    // form "a" and CHILD to task 5.
                    documentForTaskList[type]?.addAll(groupedLinkedItems[link.idTo]!!)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Each bucket becomes a LinksTypeWrapper header followed by its items sorted by class
        // name. Sorting keeps forms and tasks together, and the stable sort keeps their order
        // within each class. A subheader is inserted where the class changes, so a bucket holding
        // task 5 and form "a" becomes header, forms subheader, form "a", tasks subheader, task 5.
        // The order of the buckets follows the hash map and is not fixed.
        val resultList = arrayListOf<Any>()
        documentForTaskList.onEach { (key, value) ->
            resultList.add(LinksTypeWrapper(key))
            var itemClass: Class<*>? = null
            value.sortedBy { it.javaClass.name }.forEach { item ->
                val itemClassIfNullOrNot = item.javaClass
                if (itemClass != itemClassIfNullOrNot) {
                    itemClass = itemClassIfNullOrNot
                    if (item is DocumentForm) {
                        resultList.add(
                            InternalTypeHeader(res.getString(R.string.forms_internal_header))
                        )
                    } else {
                        resultList.add(
                            InternalTypeHeader(res.getString(R.string.tasks_internal_header))
                        )
                    }
                }
                resultList.add(item)
            }
        }
        // Appended to linkedDocumentsData, which the zip combiner cleared, so it holds only this
        // grouping.
        linkedDocumentsData.addAll(resultList)
        viewState.onLinkedDocumentLoadedSuccess(resultList)
    }

    /**
     * Filter templates for linking (by template name)
     * */
    fun filterLinkingTemplates(searchQuery: String? = null) {
        // For each link config, the first linking template whose templateId string equals
        // documentTemplateIdTo is taken, and configs without a match are skipped. Its linkType is
        // overwritten on the shared object kept in pages, and linkDocuments later reads it. The
        // query then keeps templates whose name contains it, ignoring case; a template with a null
        // name never matches.
        var linkingTemplatesList: List<TemplateProjectCombination> = arrayListOf()
        if (pages.linkingTemplatesList.isNotEmpty() &&
            documentModel.currentTemplate?.linkConfigs != null
        ) {
            documentModel.currentTemplate?.linkConfigs!!.forEach { linkConfig ->
                val combination = pages.linkingTemplatesList.filter {
                    it.templateId == linkConfig.documentTemplateIdTo.toString()
                }.firstOrNull()
                // For example, configs pointing to templates 3 and 8, with only 3 in the linking
                // list, give a one-item list holding template 3 with the config's link type.
                combination?.linkType = linkConfig.linkType
                combination?.let { linkingTemplatesList += it }
            }
            searchQuery?.takeIf { it.isNotBlank() }?.let { query ->
                linkingTemplatesList = linkingTemplatesList.filter {
                    it.templateName?.contains(query, true) == true
                }
                viewState.onLinkingTemplatesLoaded(linkingTemplatesList)
                return
            }
            viewState.onLinkingTemplatesLoaded(linkingTemplatesList)
            return
        }
        // Reached when the linking list is empty or there are no configs: configs that exist and
        // are non-empty report an error, while null or empty configs show an empty list.
        documentModel.currentTemplate?.linkConfigs?.let {
            if (documentModel.currentTemplate?.linkConfigs?.isEmpty() != true) {
                viewState.onLoadedFailed(res.getString(R.string.error_unknown))
                return
            }
        }
        viewState.onLinkingTemplatesLoaded(linkingTemplatesList)
    }

    /**
     * Linked items are reloaded after both success and failure, but the link is removed from the
     * form's list only on success.
     */
    fun unlinkFile(linkId: Long, documentForm: DocumentForm) {
        documentModel.deleteLinkById(linkId).observeOn(AndroidSchedulers.mainThread()).defaultSubscribe(onSuccess = {
            documentForm.links.removeAll { link -> link.id == linkId }
            getAllLinkedDocuments(documentForm)
        }, onError = {
            it.printStackTrace()
            getAllLinkedDocuments(documentForm)
        })
    }

    /**
     * The lookup runs in two steps: first the id of the last matching link, then the last link
     * carrying that id. "Document" matches a typeTo of "Document_<templateId>", with a null
     * templateId giving "Document_0"; any other fileType matches "Task". Returns null when nothing
     * matches.
     */
    fun findLinkByType(
        templateId: Long?,
        fileId: String,
        fileType: String,
        documentForm: DocumentForm
    ): Links? {
        val linkId: Long? = if (fileType == "Document") {
            documentForm.links.findLast {
                it.typeTo == "Document_${templateId ?: 0L}" && it.idTo == fileId
            }?.id
        } else {
            documentForm.links.findLast {
                it.typeTo == "Task" && it.idTo == fileId
            }?.id
        }
        return documentForm.links.findLast { linkId != null && it.id == linkId }
    }

    fun updateDocument(documentForm: DocumentForm, documentId: String, templateId: String) {
        // Edits are committed and the form is stamped with the current time, the user's id and a
        // higher version before the branch. The online request and the offline copy therefore
        // carry the same changes.
        viewState.onLoading()
        val currentTime = System.currentTimeMillis()
        documentForm.commitData()
        documentForm.updatedOn = Date(currentTime)
        documentForm.updatedBy = loginModel.user.validId()
        documentForm.increaseVersion(false)
        documentForm.meta?.commit()
        if (networkUtils.isOnline()) {
            // The server's returned form is shown as saved; a null body calls no view callback.
            documentModel.updateDocument(documentForm, documentId, templateId)
                .observeOn(AndroidSchedulers.mainThread()).defaultSubscribe(onSuccess = {
                    it.body()?.let { newForm -> viewState.onSaveSuccess(newForm) }
                }, onError = {
                    viewState.onSaveFailed(it.message ?: unknownError)
                })
        } else {
            // Offline, the form is marked unsynchronized, stored locally and reported as saved at
            // once.
            documentForm.isSynchronized = false
            documentModel.updateLocalDocument(documentForm)
            viewState.onSaveSuccess(documentForm)
        }
    }

    /**
     * States without autoSign skip the PIN and change directly. Online, the PIN screen is shown.
     * Offline, the last stored user decides: a non-blank pinCode shows the PIN screen, and a null
     * or blank one shows the reset screen. With no stored user, nothing is shown.
     */
    fun checkForPin(
        documentForm: DocumentForm,
        templateId: String,
        selectedState: WorkflowState
    ) {
        if (!selectedState.autoSign()) {
            changeWorkflowState(documentForm, templateId, selectedState)
            return
        }
        if (networkUtils.isOnline()) {
            viewState.showPinFragment()
        } else {
            val lastUser =  defaultDatabaseModel.findLastUser()
            lastUser?.let {
                it.pinCode.takeUnless { string ->  string.isNullOrBlank()}?.let {
                    viewState.showPinFragment()
                } ?: viewState.showResetPinFragment()
            }
        }
    }
    fun findLastUser() : AuthorizationHistory? {
        return defaultDatabaseModel.findLastUser()
    }

    /**
     * Online, the server changes the state by its alias, using an empty string for a null state,
     * and documentId must be non-null. Offline, a non-null state is applied locally, the form is
     * committed, stamped with the time, marked unsynchronized and stored. Unlike updateDocument,
     * this does not set updatedBy or change the version. A null state while offline reports
     * unknownError.
     */
    fun changeWorkflowState(
        documentForm: DocumentForm,
        templateId: String,
        workflowState: WorkflowState?
    ) {
        if (networkUtils.isOnline()) {
            workflowModel.changeWorkflowState(
                documentForm.documentId!!, templateId, workflowState?.getAlias() ?: ""
            ).observeOn(AndroidSchedulers.mainThread())
                .defaultSubscribe(onSuccess = {
                    it.body()?.let { document ->
                        document.hasCalculatedFields =
                            documentModel.hasFormulas(document.formInfo?.structure?.properties)
                        // The returned form's calculated-fields flag is recomputed before it is
                        // shown; a null body reports unknownError.
                        viewState.onLoadedSuccess(document)
                    } ?: viewState.onError(unknownError)
                }, onError = {
                    it.localizedMessage?.let { it1 ->
                        viewState.onError(it1)
                    } ?: viewState.onError(unknownError)
                })
        } else if (workflowState != null) {
            workflowModel.applyWorkflowState(documentForm, workflowState)
            documentForm.hasCalculatedFields =
                documentModel.hasFormulas(documentForm.formInfo?.structure?.properties)
            val currentTime = System.currentTimeMillis()
            documentForm.commitData()
            documentForm.updatedOn = Date(currentTime)
            documentForm.meta?.commit()
            documentForm.isSynchronized = false
            documentModel.updateLocalDocument(documentForm)
            viewState.onLoadedSuccess(documentForm)
        } else {
            viewState.onError(unknownError)
        }
    }

    /**
     * Online, the server filters the states by workflowStatesIDs itself. Offline, the stored
     * callable states are kept when their Long id, converted with toInt, is in the list, and an
     * empty result reports no states. A null server body also reports no states.
     */
    fun getAvailableStates(workflowId: Long) {
        if (workflowStatesIDs.isNotEmpty()) {
            if (networkUtils.isOnline()) {
                workflowModel.getAvailableStates(workflowId, workflowStatesIDs)
                    .observeOn(AndroidSchedulers.mainThread())
                    .defaultSubscribe(onSuccess = {
                        it.body()?.let { states ->
                            viewState.onLoadedAvailableStates(states)
                        } ?: run {
                            viewState.onEmptyAvailableWorkflowStates()
                        }
                    }, onError = {
                        it.localizedMessage?.let { it1 ->
                            viewState.onError(it1)
                        } ?: viewState.onError(unknownError)
                    })
            } else {
                databaseModel.callableWorkflowStates(workflowId)
                    .observeOn(AndroidSchedulers.mainThread()).defaultSubscribe(onSuccess = { states ->
                        states.filter { workflowStatesIDs.contains(it.getId().toInt()) }.apply {
                            if (isNotEmpty()) {
                                viewState.onLoadedAvailableStates(this)
                            } else {
                                viewState.onEmptyAvailableWorkflowStates()
                            }
                        }
                    }, onError = {
                        it.localizedMessage?.let { it1 ->
                            viewState.onError(it1)
                        } ?: viewState.onError(unknownError)
                    })
            }
        } else {
            viewState.onEmptyAvailableWorkflowStates()
        }
    }

    /**
     * intentData must be a JSON object whose keys are dot paths into the form structure. Empty
     * segments are dropped, so ".a..b" becomes [a, b]. The matching property's JSON gets a
     * "defaultValue" set to the entry's value. Unknown paths are ignored, and a parse failure is
     * printed. The form is changed in place and nothing is reported to the view.
     */
    fun findIntentDocumentData(documentForm: DocumentForm, intentData: String) {
        try {
            val json = gson.fromJson(intentData, JsonObject::class.java)
            json.entrySet().iterator().forEach { entry ->
                val key = entry.key
                val path = key.split(".").filter { it.isNotEmpty() }
                val jsonProperty = documentForm.findPropertyByPath(documentForm.formInfo?.structure?.properties, path.toTypedArray())
                jsonProperty?.innerJson?.json?.asJsonObject?.add("defaultValue", entry.value)
            }
        } catch (e : Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Online failures reach the view, but a null body, or a state missing from the offline
     * database, calls no callback.
     */
    fun getCurrentWorkflowState(workflowId: Long, stateId: Long) {
        if (networkUtils.isOnline()) {
            workflowModel.getCurrentWorkflowState(workflowId, stateId)
                .observeOn(AndroidSchedulers.mainThread())
                .defaultSubscribe(onSuccess = {
                    it.body()?.let { workflowState ->
                        checkAvailableStatesWithinSelectedState(workflowState)
                    }
                }, onError = {
                    viewState.onLoadedFailed(it.message ?: unknownError)
                })
        } else {
            databaseModel.workflowStateById(workflowId, stateId)?.let { state ->
                checkAvailableStatesWithinSelectedState(state)
            }
        }
    }

    /**
     * Editing is allowed with both read and update permission, or when the workflow state has
     * target ids and the current user is merged into it. workflowStatesIDs changes only when
     * getToIds is non-null, so otherwise the previous ids stay.
     */
    private fun checkAvailableStatesWithinSelectedState(workflowState: WorkflowState) {
        var isEditable = canReadDocument() && canUpdateDocument()
        workflowState.getToIds()?.let { ids ->
            workflowStatesIDs = ids
            isEditable = isEditable || workflowState.isMergedUser(loginModel.user.id)
        }
        viewState.onCurrentWorkFlowStateLoaded(workflowState, isEditable)
    }

    /**
     * The server template replaces currentTemplate; when the body is null, the stored template is
     * used instead. The form then takes that structure, is refreshed and shown. A failure reports
     * unknownError, not the throwable's message.
     */
    fun loadTemplate(templateId: String, projectId: Long, documentForm: DocumentForm) {
        templates.templateRequest(templateId, projectId)
            .observeOn(AndroidSchedulers.mainThread())
            .defaultSubscribe(onSuccess = { response ->
                documentModel.currentTemplate =
                    response.body() ?: databaseModel.documentTemplateById(templateId.toLong())
                documentForm.formInfo = documentModel.currentTemplate?.formInfo
                updateDocumentFormInformation(documentForm)
                viewState.onLoadedSuccess(documentForm)
            }, onError = {
                viewState.onLoadedFailed(unknownError)
            })
    }

    /**
     * Reads "path" and "value" from the property's inner JSON and has the model write the value
     * into the form data at that path under the property alias. The updated data is serialized
     * back into the form. Returns a list holding the property, or an empty list when the property
     * has no inner JSON or the form has no data.
     */
    fun onPropertyChanged(currentProperty: JsonProperty, documentForm: DocumentForm) : List<JsonProperty>{
        val propertiesSet =  mutableListOf<JsonProperty>()
        currentProperty.innerJson?.let { propertyInnerJson ->
            val path = propertyInnerJson.json.asJsonObject.get("path").asString
            val pathParts = path.split(".").toTypedArray()
            documentForm.data?.let {fData->
                val newData =  documentModel.updateDataByPropertyPath(fData.data, pathParts, currentProperty.alias, propertyInnerJson.json.asJsonObject.get("value"))
                fData.setData(Gson().toJson(newData))
                documentForm.data?.setData(Gson().toJson(newData))
                propertiesSet.add(currentProperty)
            }
        }
        return  propertiesSet
    }

    /**
     * The building is fetched on the IO scheduler and delivered on the main thread; a failure
     * without a message is reported as an empty string.
     */
    fun getBuildingByBuildingId(result: ResultListener<Building>, buildingId: String) {
        buildingsModel.getBuildingByBuildingId(buildingId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                result.onSuccess(it)
            }, {
                result.onError(it.message ?: "")
            })
    }

    fun downloadAttachment(attachment: Attachments,  result: ResultListener<AttachmentItemWrapper>) {
            // id, name and mimeType must be non-null, since each !! throws before any download
            // starts.
            val id = attachment.id!!
            val name = attachment.name!!
            val fullUrl = getAttachmentsFullUrl(attachment)
            val mimeType = attachment.mimeType!!
            val attachmentItemWrapper = AttachmentItemWrapper(null, id, name, fullUrl, null, mimeType, false, false)
            attachmentItemWrapper.inProgress = true

            // The download URL carries the access token. inProgress is cleared and onSuccess
            // called on every emission of the download stream, and a failure also clears it before
            // reporting.
            val observable = RxDownloader(Core.instance).download(attachmentItemWrapper.fullUrl, attachmentItemWrapper.name, true)
            observable.defaultSubscribe(onNext = {
                attachmentItemWrapper.inProgress = false
                result.onSuccess(attachmentItemWrapper)
            }, onError = {
                attachmentItemWrapper.inProgress = false
                result.onError(it.message ?: "")
            })
    }


    /**
     * Fetched on the IO scheduler and delivered on the main thread; a failure without a message is
     * reported as an empty string.
     */
    fun getMeAsUser(result: ResultListener<User>) {
        loginModel.getMeAsUser()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                result.onSuccess(it)
            }, {
                result.onError(it.message ?: "")
            })
    }

    /**
     * On success, replaces loginModel.user, which the permission checks, updatedBy stamps and
     * merged-user check read afterwards; a null body or failure reports loading failed.
     */
    fun getUserInfo(){
        viewState.onLoading()
        loginModel.userMe()
            .observeOn(AndroidSchedulers.mainThread())
            .defaultSubscribe(onSuccess = { response ->
                response?.body()?.let {
                    loginModel.user = it
                    viewState.onLoadingUserInfoSuccess()
                } ?: viewState.onLoadedFailed(unknownError)
            }, onError = {
                it.printStackTrace()
                viewState.onLoadedFailed(it.message ?: unknownError)
            })
    }

    /**
     * The base URL is joined without a separator, so base B and attachment id 12 give B +
     * "dms/files/12/content?download=true&token=" + the current access token.
     */
    private fun getAttachmentsFullUrl(attachment: Attachments) = settings.getBaseUrl() + "dms/files/" +
            "${attachment.id}/content?download=true&token=${accountModel.accessToken.get()}"

    /**
     * This and the following lookups read the local database directly on the caller's thread and
     * return its result unchanged; this one uses the stored current user id from loginModel.
     */
    fun getMeAsUserFromRealm(): User? {
        return databaseModel.getUserById(loginModel.userId.get())
    }

    fun getProjectFromRealmById(projectId: Long): ProjectWrapper? {
        return databaseModel.getProjectById(projectId)
    }

    fun getProjectsListFromRealmByIds(projectsIds: List<Long>): List<ProjectWrapper>? {
        return databaseModel.getProjectsByIds(projectsIds)
    }

    fun getUserFromRealmById(userId: Long): User? {
        return databaseModel.getUserById(userId)
    }

    fun getUsersListFromRealmByIds(usersIds: List<Long>): List<User>? {
        return databaseModel.getUsersByIds(usersIds)
    }

    fun getContactFromRealmById(contactId: Long): Contacts? {
        return databaseModel.getContactById(contactId)
    }

    fun getContactsListFromRealmByIds(contactsIds: List<Long>): List<Contacts>? {
        return databaseModel.getContactsByIds(contactsIds)
    }

    fun getCompanyFromRealmById(companyId: Long): Company? {
        return databaseModel.getCompanyById(companyId)
    }

    fun getCompaniesListFromRealmByIds(companiesIds: List<Long>): List<Company>? {
        return databaseModel.getCompaniesByIds(companiesIds)
    }

    fun getTaskFromRealmById(taskId: Long): Task? {
        return databaseModel.getTaskById(taskId)
    }

    fun getTasksListFromRealmByIds(tasksIds: List<Long>): List<Task>? {
        return databaseModel.getTasksByIds(tasksIds)
    }

    fun getCountryFromRealmById(countryId: Long): CountryWrapper? {
        return databaseModel.getCountryById(countryId)
    }

    fun getCountriesListFromRealmByIds(countriesIds: List<Long>): List<CountryWrapper>? {
        return databaseModel.getCountriesByIds(countriesIds)
    }
}
