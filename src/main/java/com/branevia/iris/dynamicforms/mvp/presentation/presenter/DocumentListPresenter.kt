/*
 * Drives the document list screen. It loads documents, counts, saved and pinned filters, path
 * filters, workflow state changes, document links and deletions, and reports every result through
 * viewState. Most actions check networkUtils.isOnline(): online they call a model whose answer is
 * observed on the main thread, and offline they read or write the local database. The presenter
 * shares state with the models it calls: filter and documentForms here, and documentModel's
 * irisPermissions, currentTemplate, savedFilters and keyElements there. Permission checks read
 * whatever irisPermissions holds, so the permissions must be loaded first. Linking runs in this
 * order: filterLinkingTemplates, then getDocumentsForLinking, then the init stream, then
 * linkDocuments.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import android.content.Context
import android.util.Log
import androidx.databinding.ObservableField
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.gson.JsonObject
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.mvp.data.PinnedFilter
import com.branevia.iris.dynamicforms.mvp.data.PinnedFilterSettings
import com.branevia.iris.dynamicforms.mvp.data.pojo.auth.AuthorizationHistory
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormData
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.LastUserInput
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Links
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowState
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.filter.Filter
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.TemplateProjectCombination
import com.branevia.iris.dynamicforms.mvp.data.wrapper.ProjectWrapper
import com.branevia.iris.dynamicforms.mvp.model.DatabaseModel
import com.branevia.iris.dynamicforms.mvp.model.DefaultDatabaseModel
import com.branevia.iris.dynamicforms.mvp.model.DocumentsModel
import com.branevia.iris.dynamicforms.mvp.model.FilterModel
import com.branevia.iris.dynamicforms.mvp.model.LoginModel
import com.branevia.iris.dynamicforms.mvp.model.PageModel
import com.branevia.iris.dynamicforms.mvp.model.ProjectsModel
import com.branevia.iris.dynamicforms.mvp.model.ResultListener
import com.branevia.iris.dynamicforms.mvp.model.TemplateModel
import com.branevia.iris.dynamicforms.mvp.model.WorkflowModel
import com.branevia.iris.dynamicforms.utils.ColorsUtils
import com.branevia.iris.dynamicforms.utils.ConfigRepository
import com.branevia.iris.dynamicforms.utils.NetworkUtils
import com.branevia.iris.dynamicforms.utils.extension.defaultSubscribe
import com.branevia.iris.dynamicforms.utils.helper.ResourcesHelper
import com.stepango.rxdatabindings.ObservableString
import com.stepango.rxdatabindings.observe
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.realm.RealmResults
import io.realm.Sort
import moxy.InjectViewState
import moxy.MvpPresenter
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import com.branevia.iris.dynamicforms.mvp.data.Filter as PathFilter
import com.branevia.iris.dynamicforms.utils.extension.lazyInject
import com.branevia.iris.dynamicforms.utils.extension.lazyRealmInject

/**
 * Moxy presenter. Every result reaches the screen only through viewState, which is Moxy's proxy
 * for DocumentsListView, so no method returns list data to the view directly.
 */
@InjectViewState
class DocumentListPresenter : MvpPresenter<DocumentsListView>() {

    @Inject
    lateinit var context: Context

    val templatesModel: TemplateModel by lazyInject()

    private val filterModel: FilterModel by lazyInject()

    val loginModel: LoginModel by lazyInject()

    private val projectsModel: ProjectsModel by lazyInject()

    val workflowModel: WorkflowModel by lazyInject()

    val networkUtils: NetworkUtils by lazyInject()

    val config: ConfigRepository by lazyInject()

    private val res: ResourcesHelper by lazyInject()

    val databaseModel: DatabaseModel by lazyRealmInject()

    private val defaultDatabaseModel: DefaultDatabaseModel by lazyInject()

    val documentModel: DocumentsModel by lazyInject()

    val pages: PageModel by lazyInject()

    /**
     * Chooses which progress UI getFilterDocuments uses: the full loading state when false, the
     * pagination footer when true. Offline it also decides whether missing permissions show the
     * empty state or only hide the footer.
     */
    var isLazyLoading: Boolean = false

    /**
     * Page index passed to getDocuments by loadMoreLinkDocuments. Nothing in this class advances
     * it.
     */
    var linkDocsPageToLoad: Int = 0
    /**
     * Reset to 0 each time getDocumentsForLinking starts a new linking session.
     */
    var allLinkingDocsCount: Long? = 0L

    var firstVisibleDocument: Int = 0

    /**
     * Each document in this list becomes the idFrom side of one link that points at linkTargetItem
     * when linkDocuments runs.
     */
    var docsSelectedForLinking: ArrayList<DocumentForm> = arrayListOf()

    var linkDocsQuery: ObservableString = ObservableString("")

    /**
     * Destination of every link built by linkDocuments. The init stream sets it back to null on
     * each emission, so a target has to be chosen again after the list refreshes.
     */
    var linkTargetItem: DocumentForm? = null

    /**
     * Holds the latest page of linkable documents. Setting it in loadMoreLinkDocuments is what
     * makes the init stream emit.
     */
    private val linkingDocsObservableField: ObservableField<List<DocumentForm>> =
        ObservableField<List<DocumentForm>>()

    var pageCount: Int = 0

    /**
     * Rows from the last offline load. getFilterDocuments clears and refills it, and
     * hasBarcodeIsKeyFields reads its first element.
     */
    var documentForms: ArrayList<DocumentForm> = ArrayList()
    /**
     * Null until a count arrives. The view is given 0 in place of null.
     */
    var documentsCount: Long? = null

    /**
     * Used by the offline queries filteredDocumentForms and filteredDocumentFormsCount. The online
     * calls in this class do not send it.
     */
    var filter: Filter = Filter(emptyList(), FormData(), null)

    var selectedPinnedFilter: PinnedFilter? = null

    var isMultiSelect: Boolean = false

    /**
     * Resolved on first use, so the resource lookup only happens once an error message is needed.
     */
    val unknownError: String by lazy { res.getString(R.string.error_unknown) }

    val prefs: RxSharedPreferences by lazyInject()

    var workflowStatesIDs: List<Int> = emptyList()

    val settings: ConfigRepository by lazyInject()

    /**
     * combineLatest emits only after both sources have emitted. Because the query source starts
     * with its current value, the first set of linking docs is shown at once. Later query edits,
     * 300 ms after typing stops, only re-emit the latest docs unchanged, because the combiner
     * ignores the text. Results filtered by the text come only from loadMoreLinkDocuments, which
     * reads linkDocsQuery when it requests a page.
     */
    init {
        clearFilter()

        Observable.combineLatest(
            linkDocsQuery
                .observe()
                .startWith(linkDocsQuery.get())
                .debounce(300, TimeUnit.MILLISECONDS),
            linkingDocsObservableField.observe(),
            BiFunction<String, List<DocumentForm>, List<DocumentForm>> { _, linkingDocs -> linkingDocs }
        ).observeOn(AndroidSchedulers.mainThread())
            .defaultSubscribe(
                onNext = { docs ->
                    selectedTemplateProjectCombination?.let { targetCombination ->
                        linkTargetItem = null
                        // Each emission clears the link target and shows the most recently
                        // updated documents first. Nothing is shown while
                        // selectedTemplateProjectCombination is null.
                        viewState.onLinkingDocsLoaded(docs.sortedByDescending {
                            it.updatedOn
                        }, targetCombination)
                    }
                }
            )
    }

    /**
     * getDocumentsForLinking sets this to null so the init stream shows nothing while a new
     * template's documents load. loadMoreLinkDocuments sets it again just before publishing them.
     */
    var selectedTemplateProjectCombination: TemplateProjectCombination? = null

    fun synchronizeLocalDocuments(templateId: Long) {

        val docsToSync = databaseModel.localUnsynchronizedDocuments(templateId)

        var syncDocIds = hashMapOf<String, ArrayList<DocumentForm>>()
        docsToSync?.forEach {
            val docsToCommit = arrayListOf<DocumentForm>()

            databaseModel.allDocumentVersion(
                document = it,
                sort = Sort.ASCENDING
            )?.let { docsToCommit.addAll(it) }

            syncDocIds[it.documentId.orEmpty()] = docsToCommit
        }

        var docSyncList = arrayListOf<DocumentForm>()
    }

    /**
     * templateId must be numeric, or toLong throws. A null or empty local result produces no view
     * call, so the view keeps what it showed before.
     */
    fun fetchLocalDocuments(templateId: String, projectId: Long) {
        val localDocuments: List<DocumentForm>? =
            databaseModel.localUnsynchronizedDocuments(templateId.toLong(), projectId)

        when {
            localDocuments.isNullOrEmpty() -> return
            else -> {
                viewState.onLocalDocumentsLoaded(localDocuments)
            }
        }
    }

    /**
     * Workflows and templates are both synchronized only when the device is online and projectId
     * is non-null. Otherwise nothing happens.
     */
    fun synchronizeWorkflowsAndDocumentTemplates(projectId: Long?) {
        if (networkUtils.isOnline() && projectId != null) {
            //synchronize workflows
            workflowModel.synchronizeWorkflowsByProjectId(projectId.toLong())

            //synchronize documentTemplates
            templatesModel.synchronizeDocumentTemplatesByProjectId(projectId)
        }
    }

    /**
     * A null pageCode does nothing. The current page is taken from the local copy first; online it
     * is then synchronized.
     */
    fun synchronizeTemplatesByPageCode(pageCode: String?) {
        if (pageCode != null) {
            // The page the path selection stored serves the list until the synchronized one
            // arrives, so the rows never miss the page's list settings.
            pages.currentPage = databaseModel.pageByCode(pageCode)
            if (networkUtils.isOnline()) {
                pages.synchronizeTemplatesByPageCode(pageCode)
            }
        }
    }

    /**
     * The server logout request is subscribed without being awaited. The local logout runs
     * immediately afterwards, whatever the request's outcome.
     */
    fun logout() {
        loginModel.logoutRequest().observeOn(AndroidSchedulers.mainThread())
            .defaultSubscribe()
        loginModel.logout()
    }

    /**
     * States that do not auto-sign are applied at once. Auto-signing states first ask for a PIN,
     * and changeWorkflowState is not called from this path.
     */
    fun checkForPin(documentForm: DocumentForm?, templateId: String, selectedState: WorkflowState) {
        if (!selectedState.autoSign()) {
            changeWorkflowState(
                currentDocumentForm = documentForm,
                templateId = templateId,
                workflowState = selectedState
            )
            return
        }

        // Online, the PIN screen is always shown. Offline, the reset screen is shown instead when
        // the last stored user has a null or blank PIN, since there is nothing local to check the
        // entry against.
        if (networkUtils.isOnline()) {
            viewState.showPinFragment()
        } else {
            val pinCode = defaultDatabaseModel.findLastUser()?.pinCode
            if (pinCode.isNullOrBlank()) {
                viewState.showResetPinFragment()
            } else {
                viewState.showPinFragment()
            }
        }
    }

    fun unAuthorizeWithoutLogout() {
        loginModel.unAuthorizeWithoutLogout()
    }

    fun switchUser(selectedUser: AuthorizationHistory, switchToInstanceName: String = "") {
        loginModel.switchUser(selectedUser, switchToInstanceName)
    }

    fun fetchLastUsers() = defaultDatabaseModel.findAuthUsers()

    fun fetchOtherUsersWithinInstance() = defaultDatabaseModel.fetchOtherUsersWithinInstance()

    fun getCurrentUser() =
        defaultDatabaseModel.findLastUser()

    fun clearFilter() {
        filter = Filter(emptyList(), FormData(), null)
    }

    /**
     * Clears all three places a filter can live: the presenter's filter, the model's current
     * pinned filter and the selected pinned filter.
     */
    fun clearPresenterAndModelFilters() {
        clearFilter()
        documentModel.currentFilter = null
        selectedPinnedFilter = null
    }

    /**
     * A null id makes this a no-op. Otherwise the path filters of the current user are cleared,
     * with currentFilterId passed to the database model.
     */
    fun clearNotFavoritePathFilters(currentFilterId: String?) {
        if (currentFilterId != null) {
            databaseModel.clearNotFavoritePathFilters(loginModel.userId.get(), currentFilterId)
        }
    }

    /**
     * A null id makes this a no-op.
     */
    fun removePathFilterById(pathFilterId: String?) {
        if (pathFilterId != null) {
            databaseModel.removePathFilterById(pathFilterId)
        }
    }

    fun updatePathFilter(filter: PathFilter) {
        databaseModel.updateFavoritePathFilterAsync(filter)
    }

    /**
     * On success the view receives the user's last path filter, and useLastLogin is set to true.
     * Any exception sends null to the view and leaves useLastLogin untouched.
     */
    fun getLastPathFilter() {
        try {
            val lastFilter = databaseModel.getLastPathFilterByUserId(loginModel.userId.get())
            viewState.onCurrentPathFilterLoaded(lastFilter)

            setUseLastLogin(true)
        } catch (e: Exception) {
            viewState.onCurrentPathFilterLoaded(null)
        }
    }

    private fun setUseLastLogin(useLastLogin: Boolean) {
        loginModel.useLastLogin.set(useLastLogin)
    }

    /**
     * A null filter produces no view call. An exception from the database lookup sends null to the
     * view, as in getLastPathFilter.
     */
    fun selectPathFilter(pathFilter: PathFilter?) {
        if (pathFilter != null) {
            try {
                val updatedFilter = databaseModel.selectAndGetFilterById(pathFilter)
                viewState.onCurrentPathFilterLoaded(updatedFilter)

                setUseLastLogin(true)
            } catch (e: Exception) {
                viewState.onCurrentPathFilterLoaded(null)
            }
        }
    }

    /**
     * Returns the database model's RealmResults for the current user, filtered by the isFavorite
     * flag.
     */
    fun getFavoritePathFiltersList(isFavorite: Boolean = true): RealmResults<PathFilter>? {
        return databaseModel.getFavoritePathFiltersByUserId(loginModel.userId.get(), isFavorite)
    }

    /**
     * A null count becomes 0. The Long count is narrowed with toInt.
     */
    fun getPathFiltersAmount(): Int {
        val count = databaseModel.getPathFiltersAmountByUserId(loginModel.userId.get())

        return count?.toInt() ?: 0
    }

    /**
     * Same null-to-0 rule as getPathFiltersAmount, counted only over filters matching isFavorite.
     */
    fun getFavoritePathFiltersAmount(isFavorite: Boolean = true): Int {
        val count = databaseModel.getFavoritePathFiltersAmountByUserId(loginModel.userId.get(), isFavorite)

        return count?.toInt() ?: 0
    }

    /**
     * An admin user passes every one of these checks regardless of irisPermissions. For anyone
     * else the result depends on permissions already loaded by getPermissions or
     * getIrisPermissionById.
     */
    fun canReadDocument(): Boolean =
        documentModel.irisPermissions.canReadDocuments
                || loginModel.user.isAdmin

    fun canUpdateDocument(): Boolean =
        documentModel.irisPermissions.canUpdateDocuments
                || loginModel.user.isAdmin

    fun canDeleteDocument(): Boolean =
        documentModel.irisPermissions.canDeleteDocuments
                || loginModel.user.isAdmin

    /**
     * Offline, the form is returned unchanged with whatever links it already holds. Online, its
     * links are replaced by the server's links. An error with no message is reported as an empty
     * string.
     */
    fun getDocumentLinks(documentForm: DocumentForm, result: ResultListener<DocumentForm>) {
        if (networkUtils.isOnline()) {
            documentModel.linksByDocumentId(
                documentId = documentForm.documentId,
                templateId = documentForm.meta().documentTemplateId
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // apply mutates the caller's DocumentForm, so the object passed in carries
                        // the new links after success as well as being the result.
                        result.onSuccess(documentForm.apply {
                            links = it
                        })
                    },
                    {
                        result.onError(it.message.orEmpty())
                    }
                )
        } else {
            result.onSuccess(documentForm)
        }
    }

    /**
     * Step one of a chain: the current state is fetched, checkAvailableStatesWithinSelectedState
     * tests it, and getWokflowStates loads the states the document may move to. Online an empty
     * response body ends in the empty-states view call. Offline a state missing from the database
     * does the same.
     */
    fun getCurrentWorkflowState(workflowId: Long, stateId: Long, documentForm: DocumentForm) {
        if (networkUtils.isOnline()) {
            workflowModel.getCurrentWorkflowState(
                workflowId,
                stateId
            )
                .observeOn(AndroidSchedulers.mainThread())
                .defaultSubscribe(
                    onSuccess = { state ->
                        state.body()?.let {
                            checkAvailableStatesWithinSelectedState(workflowId, it, documentForm)
                        } ?: viewState.onEmptyAvailableWorkflowStates()
                    },
                    onError = { viewState.onLoadedFailed(it.message ?: unknownError) }
                )
        } else {
            databaseModel.workflowStateById(workflowId, stateId)?.let {
                checkAvailableStatesWithinSelectedState(workflowId, it, documentForm)
            } ?: viewState.onEmptyAvailableWorkflowStates()
        }
    }

    /**
     * Next states are offered only when all three conditions hold: the state lists at least one
     * target id, the user is a merged user of the state or may both read and update documents, and
     * the state's settings have showInMobileUI true. If any one fails, the view gets the
     * empty-states callback.
     */
    private fun checkAvailableStatesWithinSelectedState(
        workflowId: Long,
        workflowState: WorkflowState,
        documentForm: DocumentForm
    ) {
        val canEdit = canUpdateDocument() && canReadDocument()
        if (!workflowState.getToIds().isNullOrEmpty()
            && (workflowState.isMergedUser(loginModel.user.id) || canEdit)
        ) {
            workflowState.getToIds()?.let { toIds ->
                if (workflowState.getSettings()?.showInMobileUI() == true) {
                    getWokflowStates(workflowId, toIds, documentForm)
                    // The return skips the empty-states call below. Every other path falls through
                    // to it.
                    return
                }
            }
        }
        viewState.onEmptyAvailableWorkflowStates()
    }

    /**
     * Online, the server returns exactly the requested states. Offline, every callable state of
     * the workflow is loaded and then narrowed to statesIds.
     */
    fun getWokflowStates(workflowId: Long, statesIds: List<Int>, documentForm: DocumentForm) {
        if (networkUtils.isOnline()) {
            workflowModel.getAvailableStates(
                workflowId = workflowId,
                ids = statesIds
            )
                .observeOn(AndroidSchedulers.mainThread())
                .defaultSubscribe(
                    onSuccess = { states ->
                        states.body()?.let {
                            viewState.onLoadedAvailableWorkflowStates(it, documentForm)
                        } ?: viewState.onEmptyAvailableWorkflowStates()
                    },
                    onError = { viewState.onError(it.localizedMessage ?: unknownError) }
                )
        } else {
            databaseModel.callableWorkflowStates(workflowId)
                .observeOn(AndroidSchedulers.mainThread())
                .defaultSubscribe(
                    onSuccess = { states ->
                        val availableStates = states.filter { statesIds.contains(it.getId().toInt()) }
                        if (availableStates.isNotEmpty()) {
                            viewState.onLoadedAvailableWorkflowStates(availableStates, documentForm)
                        } else {
                            viewState.onEmptyAvailableWorkflowStates()
                        }
                    },
                    onError = { viewState.onError(it.localizedMessage ?: unknownError) }
                )
        }
    }

    /**
     * Online, the server applies the transition by document id and state alias, and the returned
     * form replaces the shown one. Offline, the state is applied to the local form and saved for
     * later synchronization.
     */
    fun changeWorkflowState(
        currentDocumentForm: DocumentForm?,
        templateId: String,
        workflowState: WorkflowState?
    ) {
        if (networkUtils.isOnline()) {
            // A null form or state is sent as an empty id or alias rather than being rejected
            // here. A success with an empty body produces no view call.
            workflowModel.changeWorkflowState(
                currentDocumentForm?.documentId ?: "",
                templateId,
                workflowState?.getAlias() ?: ""
            )
                .observeOn(AndroidSchedulers.mainThread())
                .defaultSubscribe(
                    onSuccess = { response ->
                        response.body()?.let { updatedDocForm ->
                            updatedDocForm.hasCalculatedFields =
                                documentModel.hasFormulas(updatedDocForm.formInfo?.structure?.properties)
                            viewState.onChangedWorkflowState(updatedDocForm)
                        }
                    },
                    onError = { viewState.onError(it.localizedMessage ?: unknownError) }
                )
        } else {
            // A null form makes the whole offline branch a no-op. A null state reports the unknown
            // error.
            currentDocumentForm?.let { temp ->
                workflowState?.let { state ->
                    workflowModel.applyWorkflowState(temp, state)
                    // Calculated fields are re-detected after the state is applied. The data and
                    // meta are then committed and updatedOn is stamped before the form is stored,
                    // so the saved copy carries the new state and time.
                    currentDocumentForm.hasCalculatedFields =
                        documentModel.hasFormulas(currentDocumentForm.formInfo?.structure?.properties)
                    val currentTime = System.currentTimeMillis()
                    currentDocumentForm.commitData()
                    currentDocumentForm.updatedOn = Date(currentTime)
                    currentDocumentForm.meta?.commit()
                    documentModel.updateLocalDocument(currentDocumentForm)
                    viewState.onChangedWorkflowState(currentDocumentForm)
                } ?: viewState.onError(unknownError)
            }
        }
    }

    /**
     * Online, the count is read as a Long from the "count" field of the returned JSON. No error
     * handler is passed here. Offline, the count comes from the local filtered query using the
     * presenter's filter.
     */
    fun getDocumentsCount(pageCode: String?, templateId: String, projectId: Long) {
        if (networkUtils.isOnline()) {
            documentModel.getDocumentCount(pageCode, templateId, projectId)
                .observeOn(AndroidSchedulers.mainThread())
                .defaultSubscribe(
                    onSuccess = {
                        documentsCount = it.get("count").asLong
                        viewState.onLoadedDocumentsCount(documentsCount ?: 0)
                    }
                )
        } else {
            documentsCount =
                databaseModel.filteredDocumentFormsCount(templateId, projectId, filter).toLong()
            viewState.onLoadedDocumentsCount(documentsCount ?: 0)
        }
    }

    fun updateSavedFiltersView() {
        viewState.onUpdatedFilters(documentModel.savedFilters)
    }

    /**
     * Online, the key is the page code with spaces replaced by underscores, followed by "_",
     * lowercased, then the template id, "_" and the project id. For example, "My Page", "12" and 5
     * give "my_page_12_5". The fetched list replaces documentModel.savedFilters and is also stored
     * locally for offline use.
     */
    fun requestPinnedFilters(pageCode: String, templateId: String, projectId: Long) {
        if (networkUtils.isOnline()) {
            filterModel.getPinnedFilter(
                "${pageCode.replace(" ", "_").plus("_").toLowerCase()}${templateId}${"_"}${projectId}"
            )
                .observeOn(AndroidSchedulers.mainThread())
                .defaultSubscribe(
                    onSuccess = { savedFiltersList ->
                        val filters: List<PinnedFilter> = savedFiltersList
                        documentModel.savedFilters = filters
                        databaseModel.updatePinnedFilters(
                            savedFiltersList,
                            projectId.toString(),
                            templateId,
                            pageCode
                        )
                        viewState.onLoadedPinnedFilters(filters)
                    },
                    onError = { it.printStackTrace() }
                )
        } else {
            // Offline, the stored list is looked up by the id that PinnedFilterSettings builds
            // from project, template and page. When nothing is stored, savedFilters is left as it
            // was and the view gets no call.
            databaseModel.getPinnedFiltersById(
                PinnedFilterSettings.buildAngGetId(
                    projectId.toString(),
                    templateId,
                    pageCode
                )
            )?.let {
                documentModel.savedFilters = it
                viewState.onLoadedPinnedFilters(it)
            } ?: Log.d("NO PINNED", "NONE")
        }
    }

    /**
     * A null id does nothing. On success, the entry whose id matches the filter returned by the
     * server is dropped from the cached savedFilters.
     */
    fun removeFilterById(filterId: Long?) {
        filterId?.let {
            filterModel.removeFilter(it)
                .observeOn(AndroidSchedulers.mainThread())
                .defaultSubscribe(
                    onSuccess = { filter ->
                        documentModel.savedFilters =
                            documentModel.savedFilters.filter { it.id != filter.id }
                        viewState.onFilterRemoved()
                    }
                )
        }
    }

    /**
     * Only isPinned is copied onto the cached entry with the same id. A filter not in the cache is
     * still passed to the view.
     */
    fun togglePinnedFilter(filterId: Long) {
        filterModel.togglePinnedFilter(filterId)
            .observeOn(AndroidSchedulers.mainThread())
            .defaultSubscribe(
                onSuccess = { filter ->
                    documentModel.savedFilters.firstOrNull { it.id == filter.id }?.let {
                        it.isPinned = filter.isPinned
                    }
                    viewState.onPinnedFilterUpdate(filter)
                }
            )
    }

    /**
     * The new name is written to the cached entry and to savedFilter before the request is sent,
     * so both keep it even if the server call fails.
     */
    fun updateSavedFilter(savedFilter: PinnedFilter, name: String?) {
        documentModel.savedFilters.find { it.id == savedFilter.id }?.apply {
            this.name = name
        }
        savedFilter.name = name
        filterModel.updateSavedFilter(savedFilter)
            .observeOn(AndroidSchedulers.mainThread())
            .defaultSubscribe(
                onSuccess = { filter ->
                    viewState.onPinnedFilterUpdate(filter)
                    viewState.onUpdatedFilters(documentModel.savedFilters)
                }
            )
    }

    /**
     * Starts a linking session: it resets the count and the selected combination, refreshes
     * permissions and then loads the first page. A null templateId makes the call a no-op without
     * any view callback.
     */
    fun getDocumentsForLinking(selectedTemplate: TemplateProjectCombination) {
        allLinkingDocsCount = 0L
        selectedTemplateProjectCombination = null
        var canUpdateDocs = false
        var canReadDocs = false
        val targetId = selectedTemplate.templateId

        targetId?.let { templateId ->
            viewState.onLoading()
            documentModel.getPermissions().observeOn(AndroidSchedulers.mainThread())
                .defaultSubscribe(
                    onSuccess = {
                        canReadDocs = canReadDocument()
                        canUpdateDocs = canUpdateDocument()
                        if (canReadDocs) {
                            loadMoreLinkDocuments(selectedTemplate)
                        } else {
                            viewState.onReadDeny()
                        }
                    },
                    onError = {
                        viewState.onLoadedFailed(it.message ?: unknownError)
                        it.printStackTrace()
                    }
                )
        }
    }

    /**
     * selectedTemplate must have non-null templateId and projectId, because both are dereferenced
     * with !!. The request uses linkDocsPageToLoad and the current text of linkDocsQuery.
     */
    fun loadMoreLinkDocuments(selectedTemplate: TemplateProjectCombination) {
        documentModel.getDocuments(
            pageCode = selectedTemplate.pageCode,
            page = linkDocsPageToLoad,
            templateId = selectedTemplate.templateId!!,
            projectId = selectedTemplate.projectId!!.toLong(),
            nameStringToFilter = linkDocsQuery.get()
        )
            .observeOn(AndroidSchedulers.mainThread())
            .defaultSubscribe(
                onSuccess = { requestSuccess ->
                    if (!requestSuccess.body().isNullOrEmpty()) {
                        requestSuccess.body()?.forEach {
                            // Each document's workflow state colour is converted from its hex
                            // string so the rows can draw it directly.
                            it.meta?.workflowState?.let { state ->
                                state.colorInt = ColorsUtils.colorFromHex(state.color)
                            }
                        }
                    }
                    selectedTemplateProjectCombination = selectedTemplate
                    linkingDocsObservableField.set(requestSuccess.body())
                },
                onError =
                {
                    try {
                        viewState.onLoadedFailed(it.message ?: unknownError)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            )
    }

    /**
     * Builds one link per selected document, from that document to linkTargetItem. Without a
     * target, it fails immediately and sends no request.
     */
    fun linkDocuments() {
        if (linkTargetItem != null) {
            viewState.onLoading()
            val links = mutableListOf<Links>()
            docsSelectedForLinking.forEach { doc ->
                links.add(
                    Links().apply {
                        idFrom = doc.documentId
                        idTo = linkTargetItem?.documentId
                        typeFrom = "Document_${doc.meta().documentTemplateId}"
                        typeTo = "Document_${linkTargetItem?.meta()?.documentTemplateId}"
                        canBeRemoved = true
                        // The link type comes from the selected combination, which
                        // filterLinkingTemplates filled from the template's link config. It falls
                        // back to "PARENT".
                        type = selectedTemplateProjectCombination?.linkType ?: "PARENT"
                    }
                )
            }

            var hasErrors = false
            // flatMap runs the addLink calls concurrently on the io scheduler, so links may be
            // created in any order.
            Observable.fromIterable(links)
                .flatMap { link ->
                    documentModel.api.addLink(link)
                        .subscribeOn(Schedulers.io())
                }
                .observeOn(AndroidSchedulers.mainThread())
                .defaultSubscribe(
                    onNext = { },
                    onComplete = {
                        if (hasErrors) {
                            viewState.onDocumentsLinkingFailed()
                        } else {
                            viewState.onDocumentsLinked()
                        }
                        Log.d("DOCUMENT_LIST_PRESENTER", "Finished Linking")
                    },
                    // An error ends the stream without onComplete, so the failure is reported here.
                    onError = {
                        hasErrors = true
                        viewState.onDocumentsLinkingFailed()
                    }
                )

        } else {
            viewState.onDocumentsLinkingFailed()
        }
    }

    /**
     * For each link config of the current template, the matching linking template is found by id,
     * stamped with the config's linkType and collected. Configs without a match are skipped. A
     * non-blank query then keeps the names that contain it, ignoring case.
     */
    fun filterLinkingTemplates(searchQuery: String? = null) {

        var filteredTemplateProjectCombinations = mutableListOf<TemplateProjectCombination>()

        if (pages.linkingTemplatesList.isNotEmpty() && documentModel.currentTemplate?.linkConfigs != null) {
            documentModel.currentTemplate?.linkConfigs?.forEach {
                val templateProjectCombination = pages.linkingTemplatesList.find { comb ->
                    comb.templateId == it.documentTemplateIdTo.toString()
                }?.apply {
                    // This mutates the shared object in pages.linkingTemplatesList, so the
                    // linkType persists there for later sessions.
                    linkType = it.linkType
                }

                templateProjectCombination?.let { item ->
                    filteredTemplateProjectCombinations.add(item)
                }
            }
            if (searchQuery != null && searchQuery.isNotBlank()) {
                viewState.onLinkingTemplatesLoaded(filteredTemplateProjectCombinations.filter {
                    it.templateName?.contains(
                        searchQuery,
                        true
                    ) == true
                })
            } else {
                viewState.onLinkingTemplatesLoaded(filteredTemplateProjectCombinations)
            }
        } else if (documentModel.currentTemplate?.linkConfigs != null && (documentModel.currentTemplate?.linkConfigs == null || documentModel.currentTemplate?.linkConfigs?.isEmpty() != true)) {
            viewState.onLoadedFailed(unknownError)

        } else {
            // Reached when the template has no link configs, or when both the configs and the
            // linking template list are empty. The view receives an empty list.
            viewState.onLinkingTemplatesLoaded(filteredTemplateProjectCombinations)

        }
    }

    /**
     * A successful response with an empty body produces no view call.
     */
    fun getLinkedDocumentsForDfTable(
        templateId: Long,
        documentIds: List<String>,
        orderColumnPath: String?,
        isOrderDescending: Boolean
    ) {
        documentModel.getLinkedDocumentsForDfTable(
            templateId,
            documentIds,
            orderColumnPath,
            isOrderDescending
        )
            .observeOn(AndroidSchedulers.mainThread())
            .defaultSubscribe(
                onSuccess = {
                    it?.body()?.let { it1 -> viewState.onLinkedDfTableDocumentsLoaded(it1) }
                },
                onError = {
                    viewState.onLoadedFailed(it.message ?: unknownError)
                }
            )
    }


    /**
     * Permissions are reset and reloaded before any document is loaded, so read access always
     * reflects this template. The unsynchronized-documents notice is sent independently of the
     * load that follows.
     */
    fun getFilterDocuments(pageCode: String?, templateId: String, projectId: Long) {
        if (!isLazyLoading) {
            viewState.onLoading()
        } else {
            viewState.onShowPaginationView()
        }

        if (databaseModel.hasUnsynchronizedDocuments(templateId.toLong(), projectId)) {
            viewState.onUnsynchronizedDocumentsFound()
        }

        if (networkUtils.isOnline()) {
            documentModel.irisPermissions.resetPermissions()
            documentModel.getPermissions().observeOn(AndroidSchedulers.mainThread())
                .defaultSubscribe(
                    onError = {
                        if (isLazyLoading) {
                            viewState.onHidePaginationView()
                        }
                        viewState.onLoadedFailed(it.message ?: unknownError)
                        it.printStackTrace()
                    },
                    // Sets the template's permissions from the answer, then loads the page of
                    // documents; the page alone reaches the view, which appends it.
                    onSuccess = FilterDocumentsTemplateHandler(this, projectId, templateId, pageCode.orEmpty())
                )
        } else {
            documentModel.irisPermissions.resetPermissions()
            // Offline, permissions are stored under project id, template id and page code joined
            // with no separator. For example, 5, "12" and "list" give "512list".
            val permissionsId = "${projectId}${templateId}${pageCode}"

            databaseModel.getIrisPermissionById(permissionsId)?.let {
                documentModel.irisPermissions = it
                if (canReadDocument()) {
                    loadTemplate(templateId, projectId)
                    val localDocumentForms =
                        databaseModel.filteredDocumentForms(
                            templateId = templateId,
                            projectId = projectId,
                            filter = filter
                        )
                    val documentTemplate =
                        databaseModel.getDocumentTemplateById(templateId.toLong())
                    // Every local form gets the template's formInfo, because the stored rows are
                    // shown with the template's structure. The list is cleared first, so offline
                    // loads replace rather than append.
                    documentForms.clear()
                    localDocumentForms?.forEach { form ->
                        form.formInfo = documentTemplate?.formInfo
                        documentForms.add(form)
                    }

                    if (isLazyLoading) {
                        viewState.onHidePaginationView()
                    }

                    refreshLastUserInput(pageCode, templateId, projectId)
                    viewState.onLoadedSuccess(documentForms, isLazyLoading)
                } else {
                    viewState.onReadDeny()
                }
            } ?: if (!isLazyLoading) {
                viewState.onEmptyDocuments()
            } else {
                viewState.onHidePaginationView()
            }
        }
    }

    /**
     * Online, currentTemplate is read back from the local database after the request succeeds
     * rather than taken from the response. Offline, a missing template leaves currentTemplate
     * unchanged.
     */
    internal fun loadTemplate(templateId: String, projectId: Long) {
        if (networkUtils.isOnline()) {
            templatesModel.templateRequest(
                templateId = templateId,
                projectId = projectId
            )
                .observeOn(AndroidSchedulers.mainThread())
                .defaultSubscribe(onSuccess = {
                    documentModel.currentTemplate =
                        databaseModel.getDocumentTemplateById(templateId.toLong())
                }, onError = {
                    viewState.onLoadedFailed(it.message ?: unknownError)
                })
        } else {
            val template = databaseModel.getDocumentTemplateById(templateId.toLong())
            template?.let {
                documentModel.currentTemplate = template
            }
        }
    }

    /**
     * Acts only online with a non-null pageCode. A non-null answer is stored for the current user
     * under page, template and project. Errors are only logged.
     */
    internal fun refreshLastUserInput(pageCode: String?, templateId: String, projectId: Long) {
        if (pageCode != null) {
            if (networkUtils.isOnline()) {
                documentModel.getLastUserInput(pageCode, templateId, projectId )
                    .observeOn(AndroidSchedulers.mainThread())
                    .defaultSubscribe(
                        onSuccess = {
                            val input = it.body()
                            if (input != null) {
                                databaseModel.updateLastUserInput(
                                    input,
                                    loginModel.user.validId(),
                                    pageCode,
                                    templateId,
                                    projectId
                                )
                            }
                            Log.d("last freshUserInput: ", input.toString())
                        },
                        onError = {
                            if (it != null) {
                                Log.d("last freshUserInput: ", it.message.toString())
                            }
                        }
                    )
            }
        }
    }

    /**
     * Reads the stored input for the current user. A null pageCode returns null without a database
     * query.
     */
    fun getLastUserInput(
        pageCode: String?,
        templateId: Long,
        projectId: Long
    ): LastUserInput? {
        return if (pageCode != null) {
            databaseModel.getLastUserInput(
                userId = loginModel.user.validId(),
                pageCode = pageCode,
                templateId = templateId.toString(),
                projectId = projectId
            )
        } else null
    }

    /**
     * The path is "data." followed by the path of the first BARCODE key element. When several
     * documents match, the first one is taken. An unsuccessful HTTP response produces no view
     * call.
     */
    fun findDocumentByKeyField(templateId: String, value: Any) {
        documentModel.getDocumentByKeyField(
            templateId = templateId,
            path = "data.${documentModel.keyElements.find { it.type == "BARCODE" }?.path}",
            value = value
        )
            .observeOn(AndroidSchedulers.mainThread())
            .defaultSubscribe(
                onSuccess = { documentForm ->
                    if (documentForm.isSuccessful) {
                        if (!documentForm.body().isNullOrEmpty()) {
                            viewState.onScannedDocumentFound(documentForm.body()!![0])
                        } else viewState.onScannedDocumentNotFound()
                    }
                },
                onError = {
                    it.printStackTrace()
                    viewState.onLoadedFailed(it.message ?: unknownError)
                }
            )
    }

    /**
     * A tag read by the sensor dialog is looked up like a scanned code: its id is the key field
     * value within the template.
     */
    fun getDocumentFormByNFCTag(nfcTag: String, templateId: Long?) {
        findDocumentByKeyField(templateId.toString(), nfcTag)
    }

    /**
     * An empty response body is reported as the unknown error, so the listener always receives
     * exactly one callback.
     */
    fun getProjectById(id: Long, result: ResultListener<ProjectWrapper>) {
        projectsModel.getProjectById(id)
            .observeOn(AndroidSchedulers.mainThread())
            .defaultSubscribe(
                onSuccess = { project ->
                    project.body()?.let { result.onSuccess(it) } ?: result.onError(unknownError)
                },
                onError = {
                    it.printStackTrace()
                    result.onError(it.message ?: unknownError)
                }
            )
    }

    /**
     * The key elements are copied from the first loaded document, on the assumption that every row
     * of the template shares them. An empty documentForms leaves keyElements as it was.
     */
    fun hasBarcodeIsKeyFields(templateId: Long) {
        documentForms.takeIf { it.isNotEmpty() }?.let { documents ->
            documentModel.keyElements.clear()
            documentModel.keyElements.addAll(documents[0].keyElements)
        }
    }

    /**
     * Builds a pinned filter from the selected fields and sets it as the current filter
     * @param selectedFilter JsonObject data with all selected fields
     */
    fun updateFilter(selectedFilter: JsonObject?, projectId: Long) {
        // Only the model's current filter changes. The presenter's own filter, which the offline
        // queries use, stays as it was.
        documentModel.currentFilter = filterModel.buildPinnedFilter(
            selectedFilter,
            projectId
        )
    }

    /**
     * Online, the server returns the removed form, and that form is also deleted from the local
     * database. A success with an empty body produces no view call after onLoading.
     */
    fun removeDocument(
        documentId: String,
        templateId: String,
        deleteLinks: Boolean = false
    ) {
        viewState.onLoading()
        if (networkUtils.isOnline()) {
            documentModel.removeDocument(
                documentId = documentId,
                templateId = templateId,
                deleteLinks = deleteLinks
            )
                .observeOn(AndroidSchedulers.mainThread())
                .defaultSubscribe(
                    onSuccess = { documentForm ->
                        documentForm.body()?.let {
                            databaseModel.removeDocument(it)
                            viewState.onRemoveDocuments(it.documentId.orEmpty())
                        }
                    },
                    onError = { viewState.onLoadedFailed(it.message ?: unknownError) }
                )
        } else {
            databaseModel.documentById(documentId)?.let {
                // Only documents created offline (local id prefix "--") can be removed without network
                if (it.localId?.startsWith("--") == true) {
                    databaseModel.removeDocument(it)
                    viewState.onRemoveDocuments(it.documentId.orEmpty())
                } else {
                    viewState.onLoadedFailed(res.getString(R.string.document_cannot_delete_offline))
                }
            } ?: viewState.onLoadedFailed(unknownError)
        }
    }

    /**
     * Requires documentModel.keyElements to hold at least one element with a non-null alias. It
     * returns the first document whose value under that alias equals value, or null.
     */
    fun findDocumentByKeyField(documents: List<DocumentForm>, value: String) =
        documents.firstOrNull {
            value == it.dataByAlias(documentModel.keyElements[0].alias!!)
        }
}
