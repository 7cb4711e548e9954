/*
 * Stores and reads the app's local Realm data: document forms and their versions, users, workflows
 * and states, templates, pages, projects, saved path filters, contacts, companies, countries,
 * tasks, departments, attachments, units and buildings. Each write wraps one insertOrUpdate or
 * copyToRealmOrUpdate in a transaction, synchronous or async. Complex objects pass through paired
 * helpers: a prepare step calls commit-style methods before saving, and an adjust step calls
 * prepareValueJson or similar after reading back. A document can have several stored versions
 * under one documentId, so most list queries group by documentId and keep only the row with the
 * latest updatedOn. Reads mostly return copyFromRealm copies, and callable methods defer the query
 * until an RxJava Single is subscribed.
 */
package com.branevia.iris.dynamicforms.mvp.model

import com.branevia.iris.dynamicforms.mvp.data.PinnedFilter
import com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Company
import com.branevia.iris.dynamicforms.mvp.data.pojo.auth.User
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Attachments
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentTemplate
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.IrisPermissions
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.LastUserInput
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowState
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.filter.Filter
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.Building
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.Contacts
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.CountryWrapper
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.Department
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.Task
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.UnitsWrapper
import com.branevia.iris.dynamicforms.mvp.data.wrapper.AttachmentData
import com.branevia.iris.dynamicforms.mvp.data.wrapper.DocSettingsWrapper
import com.branevia.iris.dynamicforms.mvp.data.wrapper.PageWrapper
import com.branevia.iris.dynamicforms.mvp.data.wrapper.ProjectWrapper
import com.branevia.iris.dynamicforms.mvp.data.wrapper.WorkflowWrapper
import com.branevia.iris.dynamicforms.utils.ConfigRepository
import com.branevia.iris.dynamicforms.utils.DocumentFormsFilterUtils
import com.branevia.iris.dynamicforms.utils.extension.detach
import com.branevia.iris.dynamicforms.utils.extension.lazyInject
import com.branevia.iris.dynamicforms.utils.extension.logger
import com.branevia.iris.dynamicforms.utils.formatter.DateTimeFormatter
import io.reactivex.Single
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmList
import io.realm.RealmQuery
import io.realm.RealmResults
import io.realm.Sort
import java.util.Date
import com.branevia.iris.dynamicforms.mvp.data.Filter as PathFilter

/**
 * Holds no cached data of its own; every method goes through irisRealm, so the work runs against
 * the Realm of whichever thread calls it.
 */
class DatabaseModel(val realmConfiguration: RealmConfiguration) {
    /**
     * Each read calls Realm.getInstance with realmConfiguration, giving the Realm for the current
     * thread. Query results and managed objects returned without copyFromRealm stay tied to that
     * thread.
     */
    private val irisRealm: Realm
        get() = Realm.getInstance(realmConfiguration)

    val configRepository: ConfigRepository by lazyInject()
    val loginModel: LoginModel by lazyInject()

    /**
     * Writes synchronously, so the form is stored when this returns. The form is first run through
     * prepareSingleDocumentFormForRealm, which commits its data, meta and rule actions and sets
     * realmId.
     */
    fun createDocument(document: DocumentForm) {
        irisRealm.executeTransaction { realm ->
            realm.insertOrUpdate(prepareSingleDocumentFormForRealm(document))
        }
    }

    fun removeDocument(document: DocumentForm) {
        // Deletes every stored version whose documentId matches the given form, newest first, in a
        // background transaction. The method returns before the deletion finishes.
        irisRealm.executeTransactionAsync { realm ->
            allDocumentVersion(document, Sort.DESCENDING)?.forEach {
                it.deleteFromRealm()
            }
        }
    }

    /**
     * Clears the whole DocumentForm table in the background, including synchronized and
     * unsynchronized versions.
     */
    fun removeAllDocuments() {
        irisRealm.executeTransactionAsync { realm ->
            realm.delete(DocumentForm::class.java)
        }
    }

    /**
     * Does the same work as createDocument, as a blocking write.
     */
    fun saveDocument(document: DocumentForm) {
        irisRealm.executeTransaction { realm ->
            realm.insertOrUpdate(prepareSingleDocumentFormForRealm(document))
        }
    }

    /**
     * Non-blocking variant of saveDocument. Callers that read the form back right away may not see
     * it yet.
     */
    fun saveDocumentAsync(document: DocumentForm) {
        irisRealm.executeTransactionAsync { realm ->
            realm.insertOrUpdate(prepareSingleDocumentFormForRealm(document))
        }
    }

    /**
     * Key fields are set on the caller's objects before the async write, so the caller's list is
     * changed even if the write later fails. Preparation then sets realmId again from
     * generatePrimaryKey.
     */
    fun updateDocuments(documents: List<DocumentForm>) {
        documents.forEach {
            it.realmId = it.generatePrimaryKey()
            // localId is copied from the server id for every form in the batch, overwriting any
            // earlier localId.
            it.localId = it.id
        }
        irisRealm.executeTransactionAsync {
            it.insertOrUpdate(prepareDocumentFormsForRealm(documents))
        }
    }

    fun removeVersionsOfDocument(documentId: String) {
        // Removes every version of the document, matched by documentId alone, in the background.
        irisRealm.executeTransactionAsync { realm ->
            realm.where(DocumentForm::class.java).equalTo("documentId", documentId).findAll()
                .deleteAllFromRealm()
        }
    }

    fun removeVersionOfDocument(documentId: String, version: String) {
        // Version is read from meta(), so rows are loaded and filtered in memory rather than
        // matched by the query. Several rows sharing that version are all deleted.
        irisRealm.executeTransactionAsync { realm ->
            realm.where(DocumentForm::class.java).equalTo("documentId", documentId).findAll()
                .filter { it.meta()?.version == version }
                .forEach { it.deleteFromRealm() }
        }
    }

    fun removeDocuments(documentIds: List<String>) {
        // Blocking, unlike the single-document removals. It deletes every version of every listed
        // documentId in one transaction.
        irisRealm.executeTransaction { realm ->
            realm.where(DocumentForm::class.java).`in`("documentId", documentIds.toTypedArray()).findAll()
                .deleteAllFromRealm()
        }
    }

    // Only the most recently updated version of each document is returned
    fun localUnsynchronizedDocuments(templateId: Long): List<DocumentForm> {
        // Grouping by documentId and taking maxByOrNull keeps one row per document. For example,
        // unsynced rows A at 11:00, A at 10:00 and B at 09:00 for the template give [A at 11:00, B
        // at 09:00]. A row with null updatedOn throws at the !! operator.
        return irisRealm.where(DocumentForm::class.java).equalTo("isSynchronized", false)
            .sort("updatedOn", Sort.DESCENDING).findAll()
            .filter { it.meta()?.documentTemplateId == templateId }.groupBy { it.documentId }
            .mapNotNull { it.value.maxByOrNull { doc -> doc.updatedOn!! } }
    }

    fun hasUnsynchronizedDocuments(templateId: Long, projectId: Long): Boolean {
        // Has the same newest-version-per-document logic as localUnsynchronizedDocuments, with
        // projectId added to the match.
        val result = localUnsynchronizedDocuments(templateId, projectId)
        // An empty result gives false.
        return !(result.isNullOrEmpty())
    }

    fun localUnsynchronizedDocuments(templateId: Long, projectId: Long): List<DocumentForm> {
        // Matches both template and project on meta(), which is read per row in memory. Because
        // the rows are sorted newest first, groupBy lists documents in the order of their newest
        // version.
        return irisRealm.where(DocumentForm::class.java).equalTo("isSynchronized", false)
            .sort("updatedOn", Sort.DESCENDING).findAll()
            .filter { it.meta()?.documentTemplateId == templateId && it.meta()?.projectId == projectId }
            .groupBy { it.documentId }.mapNotNull { it.value.maxByOrNull { doc -> doc.updatedOn!! } }
    }

    fun localUnsynchronizedDocumentVersions(documentId: String): List<DocumentForm> {
        // Unlike the other unsynchronized queries, this keeps every version of one document,
        // oldest first, so they can be replayed in edit order. The rows are managed objects, not
        // copies.
        return irisRealm.where(DocumentForm::class.java).equalTo("isSynchronized", false)
            .equalTo("documentId", documentId)
            .sort("updatedOn", Sort.ASCENDING).findAll()
            .filterNotNull()
    }

    fun documentFormsCount(templateId: String, projectId: Long): Int {
        // Counts documents, not versions, because documentForms keeps only the newest version of
        // each documentId.
        val list = documentForms(templateId, projectId)
        return list?.size ?: 0
    }

    fun documentForms(templateId: String, projectId: Long): List<DocumentForm> {
        // Loads every stored form and filters in memory by template and project.
        // templateId.toLong() runs for each row, so a non-numeric templateId throws
        // NumberFormatException as soon as one row is checked.
        return irisRealm.where(DocumentForm::class.java).findAll()
            .filter { it.meta()?.documentTemplateId == templateId.toLong() && it.meta()?.projectId == projectId }
            .groupBy { it.documentId }.mapNotNull { it.value.maxByOrNull { doc -> doc.updatedOn!! } }
    }

    fun filteredDocumentFormsCount(templateId: String, projectId: Long, filter: Filter?): Int {
        // When the filtered list comes back null, the unfiltered count for the same template and
        // project is returned instead.
        val list = filteredDocumentForms(templateId, projectId, filter)
        return list?.size ?: documentFormsCount(templateId, projectId)
    }

    fun filteredDocumentForms(
        templateId: String,
        projectId: Long,
        filter: Filter?
    ): List<DocumentForm>? {
        // With a null filter the run block is skipped and the elvis operator returns
        // documentForms, so no filtering is applied.
        return filter?.run {
            // Conditions are added to this query one by one. Only paths outside "meta." and
            // "data." become Realm conditions; all others are left to DocumentFormsFilterUtils
            // after the query.
            var query: RealmQuery<DocumentForm> = irisRealm.where(DocumentForm::class.java)
            // filterData.data is a JSON object keyed by each filter's alias. A filter is applied
            // only when its alias is present and its value is not JSON null.
            val filterKeys = filterData.data
            // Filters of any type other than the ones listed below add no condition.
            filters.forEach {
                if (filterKeys.has(it.alias)) {
                    if (!filterKeys.get(it.alias).isJsonNull) {
                        // An exception while building one condition is caught and printed. Because
                        // query is reassigned only after the value is computed, the query keeps
                        // the conditions added so far and goes on to the next filter.
                        try {
                            it.filterPath?.let { filterPath ->
                                // Paths inside "meta." and "data." are left to DocumentFormsFilterUtils
                                if (!filterPath.contains("meta.") && !filterPath.contains("data.")) {
                                    // An array value means a set or range. A list of ids or
                                    // numbers becomes an `in` condition, and a two-element array
                                    // of dates becomes a range.
                                    if (filterKeys.get(it.alias).isJsonArray) {
                                        when (it.type) {
                                            "USER", "ASSIGNED" -> {
                                                // Each element is read as a Long id. For example,
                                                // [3, 8] matches rows whose field is 3 or 8.
                                                query = query.`in`(
                                                    filterPath,
                                                    filterKeys.get(it.alias).asJsonArray.map { jsonElement ->
                                                        jsonElement.asLong
                                                    }
                                                        .toTypedArray()
                                                )
                                            }
                                            "DATE", "DATETIME" -> {
                                                // Element 0 is the start and element 1 the end of
                                                // the range. A one-element array throws when element
                                                // 1 is read, and that date condition is skipped.
                                                val beginDate =
                                                    DateTimeFormatter.parseServerFormat(
                                                        filterKeys.get(it.alias).asJsonArray.get(
                                                            0
                                                        )
                                                    )
                                                val endDate = DateTimeFormatter.parseServerFormat(
                                                    filterKeys.get(it.alias).asJsonArray.get(1)
                                                )
                                                // Each bound is used only if it parses. When neither
                                                // parses, no date condition is added.
                                                when {
                                                    beginDate != null && endDate != null -> {
                                                        query =
                                                            query.between(filterPath, beginDate, endDate)
                                                    }
                                                    // With only a start date the bound is inclusive,
                                                    // like the bound used with only an end date.
                                                    beginDate != null -> {
                                                        query = query.greaterThanOrEqualTo(
                                                            filterPath,
                                                            beginDate
                                                        )
                                                    }
                                                    endDate != null -> {
                                                        query = query.lessThanOrEqualTo(
                                                            filterPath,
                                                            endDate
                                                        )
                                                    }
                                                }
                                            }
                                            "FLOAT" -> {
                                                // The float set is matched with `in`, so each value
                                                // must equal the stored float exactly.
                                                query = query.`in`(
                                                    filterPath,
                                                    filterKeys.get(it.alias).asJsonArray.map { jsonElement ->
                                                        jsonElement.asFloat
                                                    }
                                                        .toTypedArray()
                                                )
                                            }
                                            "DIGIT", "NUMBER" -> {
                                                // DIGIT and NUMBER are treated alike, as Long
                                                // values.
                                                query = query.`in`(
                                                    filterPath,
                                                    filterKeys.get(it.alias).asJsonArray.map { jsonElement ->
                                                        jsonElement.asLong
                                                    }
                                                        .toTypedArray()
                                                )
                                            }
                                        }
                                    } else if (filterKeys.get(it.alias).isJsonObject || filterKeys.get(
                                            it.alias
                                        ).isJsonPrimitive
                                    ) {
                                        // A single value becomes an equality test. Any parse
                                        // failure is caught below.
                                        when (it.type) {
                                            "FLOAT" -> {
                                                // The element's JSON text is parsed, so a numeric
                                                // primitive 2.5 gives 2.5f. Text that does not parse
                                                // as a float throws and drops the condition.
                                                query = query.equalTo(
                                                    filterPath,
                                                    filterKeys.get(it.alias).toString().toFloat()
                                                )
                                            }
                                            "DIGIT", "NUMBER" -> {
                                                // For example, a primitive 42 becomes 42L. A
                                                // fractional or quoted value throws and drops the
                                                // condition.
                                                query = query.equalTo(
                                                    filterPath,
                                                    filterKeys.get(it.alias).toString().toLong()
                                                )
                                            }
                                            "DATE" -> {
                                                // The parsed date must equal the stored value
                                                // exactly, so this tests one instant, not a whole
                                                // day.
                                                query = query.equalTo(
                                                    filterPath,
                                                    DateTimeFormatter.parseServerFormat(filterKeys.get(it.alias))
                                                )
                                            }
                                            "DATETIME" -> {
                                                query = query.equalTo(
                                                    filterPath,
                                                    DateTimeFormatter.parseServerFormat(filterKeys.get(it.alias))
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            // The Realm query runs first. Template and project are then matched in memory, and the
            // newest version of each documentId is kept. Only after that do
            // DocumentFormsFilterUtils apply the remaining "meta." and "data." filters to that
            // reduced list.
            query.findAll().filter {
                it.meta()?.documentTemplateId == templateId.toLong() && it.meta()?.projectId == projectId
            }.groupBy { it.documentId }
                .mapNotNull { it.value.maxByOrNull { doc -> doc.updatedOn!! } }.let {
                    DocumentFormsFilterUtils.filterDocumentForms(
                        it,
                        this
                    )
                }
        } ?: documentForms(templateId, projectId)
    }

    /**
     * Returns every version of the document, ordered by updatedOn in the given direction. The
     * elements are the query's managed rows, passed through the adjust step, not copies.
     */
    fun allDocumentVersion(document: DocumentForm, sort: Sort): List<DocumentForm>? =
        adjustDocumentFormsRetrievedFromRealm(
            irisRealm.where(DocumentForm::class.java)
                .equalTo("documentId", document.documentId)
                .sort("updatedOn", sort)
                .findAll()
        )

    fun documentById(documentId: String?): DocumentForm? {
        // The newest version wins because the query sorts by updatedOn descending before
        // findFirst.
        return adjustSingleDocumentFormRetrievedFromRealm(
            irisRealm.where(DocumentForm::class.java)
                .equalTo("documentId", documentId).sort("updatedOn", Sort.DESCENDING)
                .findFirst()?.detach()
        )
    }

    /**
     * Version lives in meta(), so all rows of the document are loaded and scanned. When none
     * matches, first throws NoSuchElementException, which is caught, and null is returned.
     */
    fun documentById(documentId: String, version: String): DocumentForm? {
        var document: DocumentForm? = null
        try {
            document =
                adjustSingleDocumentFormRetrievedFromRealm(
                    irisRealm.where(DocumentForm::class.java).equalTo(
                        "documentId",
                        documentId
                    ).findAll().first { it.meta()?.version == version }?.detach()
                )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return document
    }

    fun updateUser(user: User) {
        // Blocking write of one user.
        irisRealm.executeTransaction { realm ->
            realm.insertOrUpdate(user)
        }
    }

    fun updateUsers(users: RealmList<User>) {
        // Users are written in the background, so lastUsersSyncDate may not reflect them until the
        // transaction finishes.
        irisRealm.executeTransactionAsync { realm ->
            realm.insertOrUpdate(users)
        }
    }

    fun lastUsersSyncDate(): Date? {
        // The latest updatedOn among stored users is the sync watermark. It is null when the table
        // is empty.
        return irisRealm.where(User::class.java).maximumDate("updatedOn")
    }

    fun getUserById(userId: Long?): User? {
        // Returns an unmanaged copy, which can be used off this thread and after the Realm
        // changes. A missing user gives null.
        return irisRealm.where(User::class.java).equalTo("id", userId).findFirst()?.let {
            irisRealm.copyFromRealm(it)
        }
    }

    fun getUsersByIds(usersIds: List<Long>): List<User>? {
        // Ids not found are simply absent from the result. Any Realm error gives null instead of
        // an empty list.
        return try {
            irisRealm.copyFromRealm(
                irisRealm.where(User::class.java).`in`("id", usersIds.toTypedArray()).findAll()
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun updateWorkflow(projectId: Long?, workflow: WorkflowWrapper) {
        // updatedOn is set to the current time on the caller's object before writing, so
        // lastWorkflowSyncDate reflects this save.
        workflow.updatedOn = Date()
        irisRealm.executeTransaction { realm ->
            realm.insertOrUpdate(workflow)
        }
    }

    fun getAllUsers(): List<User>? {
        // A failure gives null, while an empty table gives an empty list.
        return try {
            irisRealm.copyFromRealm(irisRealm.where(User::class.java).findAll())
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * The query runs only when the Single is subscribed, and on the subscribing thread. A user is
     * kept when its userGroupIds contains id, checked in memory over all users.
     */
    fun callableUsersByFilter(id: Long): Single<List<User>> {
        // The try only covers creating the Single. Exceptions inside the callable reach the
        // subscriber as errors.
        return try {
            Single.fromCallable<List<User>> {
                irisRealm.copyFromRealm(irisRealm.where(User::class.java).findAll().filter {
                    it.userGroupIds.contains(id)
                })
            }
        } catch (e: Exception) {
            logger(e.localizedMessage)
            Single.create(null)
        }
    }

    /**
     * All users are copied at subscription time.
     */
    fun callableUsers(): Single<List<User>> {
        return try {
            Single.fromCallable<List<User>> {
                irisRealm.copyFromRealm(irisRealm.where(User::class.java).findAll())
            }
        } catch (e: Exception) {
            logger(e.localizedMessage)
            Single.create(null)
        }
    }

    /**
     * Same as the two-argument updateWorkflow: it stamps updatedOn with the current time and
     * writes synchronously.
     */
    fun updateWorkflow(workflow: WorkflowWrapper) {
        workflow.updatedOn = Date()
        irisRealm.executeTransaction { realm ->
            realm.insertOrUpdate(workflow)
        }
    }

    /**
     * Returns copies of every stored workflow regardless of project.
     */
    fun getAllWorkflows(): List<WorkflowWrapper>? {
        return try {
            irisRealm.copyFromRealm(irisRealm.where(WorkflowWrapper::class.java).findAll())
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Deferred read of all workflows. It runs on the thread that subscribes.
     */
    fun callableWorkflows(): Single<List<WorkflowWrapper>> {
        return try {
            Single.fromCallable<List<WorkflowWrapper>>({
                irisRealm.copyFromRealm(irisRealm.where(WorkflowWrapper::class.java).findAll())
            })
        } catch (e: Exception) {
            logger(e.localizedMessage)
            Single.create(null)
        }
    }

    fun updateWorkflows(workflows: List<WorkflowWrapper>) {
        // One timestamp is shared by the whole batch, so each workflow in it gets the same
        // updatedOn.
        val updatedOn = Date()
        workflows.forEach {
            it.updatedOn = updatedOn
        }
        // The write is async. A lastWorkflowSyncDate call right after this may still see the older
        // maximum.
        irisRealm.executeTransactionAsync { realm ->
            realm.insertOrUpdate(workflows)
        }
    }

    fun updateWorkflowStates(workflowStates: List<WorkflowState>) {
        // States are stored exactly as given, with no timestamp added.
        irisRealm.executeTransactionAsync { realm ->
            realm.insertOrUpdate(workflowStates)
        }
    }

    fun workflowStateById(workflowId: Long?, stateId: Long?): WorkflowState? {
        // Matches on the state id alone. The result goes through detach.
        return irisRealm.where(WorkflowState::class.java).equalTo("id", stateId).findFirst()?.detach()
    }

    fun workflowStatesByIds(workflowStatesIds: List<Long>): List<WorkflowState>? {
        // Returns copies for the listed state ids, or null on any Realm error.
        return try {
            irisRealm.copyFromRealm(
                irisRealm.where(WorkflowState::class.java).`in`("id", workflowStatesIds.toTypedArray()).findAll()
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Deferred list of every state whose workflowId equals the argument, copied at subscription.
     */
    fun callableWorkflowStates(workflowId: Long): Single<List<WorkflowState>> {
        return try {
            Single.fromCallable<List<WorkflowState>> {
                irisRealm.copyFromRealm(
                    irisRealm.where(WorkflowState::class.java).equalTo("workflowId", workflowId).findAll()
                )
            }
        } catch (e: Exception) {
            logger(e.localizedMessage)
            Single.create(null)
        }
    }

    fun findStateByDocument(document: DocumentForm): WorkflowState? {
        // Both workflowId and state id come from the document's meta. A null meta makes both
        // conditions compare against null. The result is a managed object tied to this thread.
        return irisRealm.where(WorkflowState::class.java)
            .equalTo("workflowId", document.meta()?.workflowId)
            .equalTo("id", document.meta()?.workflowStateId)
            .findFirst()
    }

    fun getLastWorkflowByIdAndProjectId(projectId: Long?, workflowId: Long?): WorkflowWrapper? {
        var workflow: WorkflowWrapper? = null
        // The read is wrapped in a blocking transaction and copied inside it, so the returned
        // workflow is unmanaged. When several rows match the project and id, the one with the
        // newest updatedOn is taken.
        irisRealm.executeTransaction { realm ->
            workflow = realm.where(WorkflowWrapper::class.java)
                .equalTo("projectId", projectId)
                .equalTo("id", workflowId)
                .sort("updatedOn", Sort.DESCENDING)
                .findFirst()?.let { realm.copyFromRealm(it) }
        }
        return workflow
    }

    fun workflowById(workflowId: Long): WorkflowWrapper? {
        // Matches on id only, ignoring project. The first matching row is returned through detach.
        return irisRealm.where(WorkflowWrapper::class.java).equalTo("id", workflowId).findFirst()?.detach()
    }

    fun lastWorkflowSyncDate(projectId: Long): Date? {
        // Latest updatedOn among this project's workflows. It is null when the project has none.
        return irisRealm.where(WorkflowWrapper::class.java).equalTo("projectId", projectId)
            .maximumDate("updatedOn")
    }

    fun updatePinnedFilters(
        pinnedFilters: RealmList<PinnedFilter>,
        projectId: String,
        templateId: String,
        pageCode: String
    ) {
        try {
            // Each filter is committed and its settings id rebuilt from project, template and page
            // code before storing, so getPinnedFiltersById can find it by that id. An exception
            // here is caught, and then none of the filters are written.
            pinnedFilters.forEach {
                it.commitFilter()
                it.settings?.generateId(projectId, templateId, pageCode)
            }
            // The insert happens in the background after the prepare loop has finished on the
            // caller's thread.
            irisRealm.executeTransactionAsync { realm ->
                realm.insertOrUpdate(pinnedFilters)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getPinnedFiltersById(id: String): List<PinnedFilter>? {
        var pinnedFilters: List<PinnedFilter>? = null
        // Reads and copies inside a blocking transaction. The match is a case-insensitive
        // substring test on settings.id, so "abc" matches an id like "X-ABC-1". Errors are printed
        // and leave the result null.
        irisRealm.executeTransaction {
            try {
                pinnedFilters = irisRealm.copyFromRealm(
                    it.where(PinnedFilter::class.java).findAll()
                )?.filter {
                    it.settings?.id?.contains(id, true) == true
                }
            } catch (e: Exception) {
                println(e)
            }
        }
        pinnedFilters?.forEach {
            // prepareFilter runs on the copies after the transaction, mirroring the commitFilter
            // step done before storing.
            it.prepareFilter()
        }
        return pinnedFilters
    }

    fun updateIrisPermissions(irisPermissions: IrisPermissions) {
        try {
            // commitPermissions runs before storing, and getIrisPermissionById calls
            // preparePermissions after reading. These two calls bracket each round trip of
            // IrisPermissions here.
            irisPermissions.commitPermissions()
            irisRealm.executeTransactionAsync { realm ->
                realm.insertOrUpdate(irisPermissions)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getIrisPermissionById(id: String): IrisPermissions? {
        var irisPermissions: IrisPermissions? = null
        // The read is copied inside a blocking transaction, so preparePermissions below works on
        // an unmanaged object.
        irisRealm.executeTransaction { realm ->
            irisPermissions = realm.where(IrisPermissions::class.java).equalTo("id", id)
                .findFirst()?.let { realm.copyFromRealm(it) }
        }
        irisPermissions?.preparePermissions()
        return irisPermissions
    }

    fun updateDocumentTemplate(documentTemplate: DocumentTemplate) {
        // Preparation runs on the caller's thread before the async write. It may do a blocking
        // lookup of the stored template to keep its project ids.
        val templateForRealm =
            prepareDocumentTemplateForRealm(documentTemplate, Date())
        try {
            irisRealm.executeTransactionAsync { realm ->
                realm.insertOrUpdate(templateForRealm)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun updateDocumentTemplates(documentTemplates: RealmList<DocumentTemplate>) {
        val templatesForRealm = RealmList<DocumentTemplate>()
        // One lastSynchronizationDate is shared by every template in the batch.
        val lastSyncDate = Date()
        documentTemplates.forEach {
            templatesForRealm.add(
                prepareDocumentTemplateForRealm(
                    it,
                    lastSyncDate
                )
            )
        }
        try {
            irisRealm.executeTransactionAsync { realm ->
                realm.insertOrUpdate(templatesForRealm)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun lastDocumentTemplateSyncDate(): Date? {
        // Latest template updatedOn, used as a sync watermark. It is null when no templates are
        // stored.
        return irisRealm.where(DocumentTemplate::class.java).maximumDate("updatedOn")
    }

    fun getDocumentTemplateById(id: Long?): DocumentTemplate? {
        var documentTemplate: DocumentTemplate? = null
        // Uses a blocking transaction for the read, so it must not be called while this thread's
        // Realm is already in a write transaction; prepareDocumentTemplateForRealm relies on being
        // called outside one.
        irisRealm.executeTransaction { realm ->
            documentTemplate = realm.where(DocumentTemplate::class.java).equalTo("id", id)
                .findFirst()?.let { realm.copyFromRealm(it) }
        }
        // The copy is passed through the adjust step, so the rule actions have prepareValueJson
        // applied before the template is returned.
        return adjustDocumentTemplateRetrievedFromRealm(documentTemplate)
    }

    /**
     * Mutates and returns the same template. It carries over project ids, stamps the sync date,
     * and commits every rule action and collection setting so the stored fields are set before the
     * write.
     */
    private fun prepareDocumentTemplateForRealm(
        documentTemplate: DocumentTemplate,
        lastSynchronizationDate: Date
    ): DocumentTemplate {
        // Keep the stored project ids when the incoming template has none
        if (documentTemplate.projectIds.isNullOrEmpty()) {
            // An incoming template with a null or empty projectIds takes the stored template's
            // ids. When nothing is stored under that id, the list stays as it was.
            val databaseTemplate = getDocumentTemplateById(documentTemplate.id)
            databaseTemplate?.let {
                documentTemplate.projectIds = it.projectIds
            }
        }
        documentTemplate.lastSynchronizationDate = lastSynchronizationDate
        // Both rule lists are committed, the template-level rules and those under formInfo.
        documentTemplate.rules?.forEach { rule ->
            rule.actions?.forEach { action ->
                action.commit()
            }
        }
        documentTemplate.formInfo?.rules?.forEach { rule ->
            rule.actions?.forEach { action ->
                action.commit()
            }
        }
        documentTemplate.formInfo?.collections?.forEach {
            it.settings?.commit()
        }
        return documentTemplate
    }

    /**
     * Reverses the prepare step after a read: it commits data and calls prepareValueJson on every
     * rule action. Collection settings get commit here as well as on the write path.
     */
    private fun adjustDocumentTemplateRetrievedFromRealm(documentTemplate: DocumentTemplate?): DocumentTemplate? {
        documentTemplate?.data?.commit()
        documentTemplate?.rules?.forEach { rule ->
            rule.actions?.forEach { action ->
                action.prepareValueJson()
            }
        }
        documentTemplate?.formInfo?.rules?.forEach { rule ->
            rule.actions?.forEach { action ->
                action.prepareValueJson()
            }
        }
        documentTemplate?.formInfo?.collections?.forEach {
            it.settings?.commit()
        }
        return documentTemplate
    }

    fun updateTemplate(template: DocumentTemplate) {
        // Stores the template exactly as given. It skips prepareDocumentTemplateForRealm, so no
        // sync date or action commit is applied.
        irisRealm.executeTransaction { realm ->
            realm.insertOrUpdate(template)
        }
    }

    fun updateTemplates(templates: RealmList<DocumentTemplate>) {
        // Batch version of updateTemplate, also written as given and synchronously.
        irisRealm.executeTransaction { realm ->
            realm.insertOrUpdate(templates)
        }
    }

    fun documentTemplateById(templateId: Long?): DocumentTemplate? {
        // Unlike getDocumentTemplateById, this catches any exception and returns null. It copies
        // outside a transaction and adjusts the copy.
        return try {
            adjustDocumentTemplateRetrievedFromRealm(
                irisRealm.where(DocumentTemplate::class.java).equalTo(
                    "id",
                    templateId
                ).findFirst()?.let { irisRealm.copyFromRealm(it).detach() }
            )
        } catch (e: Exception) {
            null
        }
    }

    fun getDocumentTemplatesByIds(templateIds: List<Long>): List<DocumentTemplate>? {
        // Returns raw copies without the adjust step, or null on a Realm error.
        return try {
            irisRealm.copyFromRealm(
                irisRealm.where(DocumentTemplate::class.java).`in`("id", templateIds.toTypedArray()).findAll()
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun callableTemplate(pageId: Long, projectId: Long): Single<List<DocumentTemplate>> {
        return try {
            // Runs at subscription. It takes the page's templateInfoList, keeps the entries whose
            // projectIds contain projectId, and loads those templates by id. For example, entries
            // {1: [5]} and {2: [6]} with projectId 5 give template 1. A missing page or list makes
            // the callable return null.
            Single.fromCallable<List<DocumentTemplate>> {
                val pageById = pageById(pageId)
                val list =
                    pageById?.templateInfoList?.filter {
                        it.projectIds?.contains(
                            projectId
                        ) == true
                    }?.map { it.id }
                list?.let {
                    getDocumentTemplatesByIds(list)
                }
            }
        } catch (e: Exception) {
            Single.create(null)
        }
    }

    fun updateDocumentForms(documentForms: RealmList<DocumentForm>) {
        // Forms are prepared on the caller's thread and written in the background. A preparation
        // error is printed and nothing is written.
        try {
            val preparedDocumentForms = prepareDocumentFormsForRealm(documentForms)
            irisRealm.executeTransactionAsync { realm ->
                realm.insertOrUpdate(preparedDocumentForms)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun oldestDocumentFormEditionDate(): Date? {
        // Earliest updatedOn among all stored forms and versions, or null when there are none.
        return irisRealm.where(DocumentForm::class.java).minimumDate("updatedOn")
    }

    private fun prepareDocumentFormsForRealm(documentForms: List<DocumentForm>): List<DocumentForm> {
        // Prepares each form in place and returns the same list object.
        documentForms.forEach { documentForm ->
            prepareSingleDocumentFormForRealm(documentForm)
        }
        return documentForms
    }

    /**
     * Mutates the form in place and returns it.
     */
    private fun prepareSingleDocumentFormForRealm(documentForm: DocumentForm): DocumentForm {
        // data and meta are committed first, then the actions of both rule lists.
        documentForm.data?.commit()
        documentForm.meta?.commit()
        documentForm.templateRules?.forEach { rule ->
            rule.actions?.forEach { action ->
                action.commit()
            }
        }
        documentForm.formInfo?.structure?.properties?.forEach {
        }
        documentForm.formInfo?.rules?.forEach { rule ->
            rule.actions?.forEach { action ->
                action.commit()
            }
        }
        // realmId is recomputed from generatePrimaryKey on every save, after the commits above.
        documentForm.realmId = documentForm.generatePrimaryKey()
        // Attached forms get the same preparation recursively. The list is cleared and refilled
        // with the same prepared objects, so its contents and order are kept.
        documentForm.attachedDocuments?.let { attachedDocuments ->
            val preparedAttachedDocuments = prepareDocumentFormsForRealm(attachedDocuments).toList()
            attachedDocuments.clear()
            attachedDocuments.addAll(preparedAttachedDocuments)
        }
        return documentForm
    }

    fun getDocumentForms(templateId: String, projectId: Long): List<DocumentForm>? {
        val documentForms = RealmList<DocumentForm>()
        // Copies every stored form inside a blocking transaction, then keeps the rows whose meta
        // projectId is non-null and equal and whose template matches. Unlike documentForms, every
        // version is kept, not only the newest. A non-numeric templateId throws inside the try,
        // and an empty list is returned.
        irisRealm.executeTransaction {
            try {
                documentForms.addAll(
                    irisRealm.copyFromRealm(
                        it.where(DocumentForm::class.java).findAll()
                    ).filter { (it.meta()?.projectId != null && it.meta()?.projectId == projectId) && (it.meta()?.documentTemplateId == templateId.toLong()) }
                )
            } catch (e: Exception) {
                println(e)
            }
        }
        return adjustDocumentFormsRetrievedFromRealm(documentForms)
    }

    /**
     * Adjusts each form in place and returns the same list. A null list gives null.
     */
    fun adjustDocumentFormsRetrievedFromRealm(documentForms: List<DocumentForm>?): List<DocumentForm>? {
        documentForms?.forEach {
            adjustSingleDocumentFormRetrievedFromRealm(it)
        }
        return documentForms
    }

    fun adjustSingleDocumentFormRetrievedFromRealm(documentForm: DocumentForm?): DocumentForm? {
        // meta() and data?.data are called only for their side effects; their values are
        // discarded.
        documentForm?.run {
            meta()
            data?.data
            // Every action in both rule lists gets prepareValueJson, mirroring the commit done
            // when saving.
            templateRules?.forEach { rule ->
                rule.actions?.forEach { action ->
                    action.prepareValueJson()
                }
            }
            formInfo?.rules?.forEach { rule ->
                rule.actions?.forEach { action ->
                    action.prepareValueJson()
                }
            }
            // Attached forms are adjusted recursively in place. The cleared and refilled list is a
            // local copy, so the form's own attachedDocuments list is left as it was.
            attachedDocuments?.toMutableList()?.let {
                val adjustedAttachedDocuments =
                    adjustDocumentFormsRetrievedFromRealm(it)
                it.run {
                    clear()
                    adjustedAttachedDocuments?.let { it1 -> addAll(it1) }
                }
            }
        }
        return documentForm
    }

    fun updatePage(page: PageWrapper) {
        // The page is prepared inside the blocking transaction and then stored with
        // copyToRealmOrUpdate.
        irisRealm.executeTransaction { realm ->
            realm.copyToRealmOrUpdate(preparePageForRealm(page))
        }
    }

    fun updatePages(pages: RealmList<PageWrapper>) {
        // Each page gets its own blocking transaction, so one that throws leaves the earlier pages
        // already saved.
        pages.forEach {
            updatePage(it)
        }
    }

    fun pageById(pageId: Long): PageWrapper? {
        // A missing page makes the !! throw. That exception is caught, and the method returns
        // null.
        return try {
            adjustPageRetrievedFromRealm(
                irisRealm.copyFromRealm(
                    irisRealm.where(PageWrapper::class.java).equalTo("id", pageId).findFirst()!!
                ).detach()
            )
        } catch (e: Exception) {
            null
        }
    }

    fun pageByCode(pageCode: String): PageWrapper? {
        // Not wrapped in try: a query error propagates. A missing code gives null through the safe
        // calls.
        return adjustPageRetrievedFromRealm(
            irisRealm.where(
                PageWrapper::class.java
            ).equalTo(
                "code",
                pageCode
            ).findFirst()?.detach()
        )
    }

    fun callablePages(projectId: Long): Single<List<PageWrapper>> {
        return try {
            // Runs at subscription. It keeps pages where any templateInfo lists projectId, sorts
            // them by id ascending and adjusts their document settings. For example, pages 3 and 1
            // both linked to the project come back as [1, 3].
            Single.fromCallable<List<PageWrapper>> {
                irisRealm.copyFromRealm(
                    irisRealm.where(PageWrapper::class.java).findAll()
                ).filter {
                    it.templateInfoList?.any { it.projectIds?.contains(projectId) == true } == true
                }.sortedBy { it.id }.onEach {
                    adjustPageRetrievedFromRealm(it)
                }
            }
        } catch (e: Exception) {
            Single.create(null)
        }
    }

    fun documentSettings(pageCode: String, templateId: String): DocSettingsWrapper? {
        // Looks up the row matching both pageCode and documentTemplateId. A query failure gives
        // null.
        return try {
            adjustDocumentSettingsRetrievedFromRealm(
                irisRealm.where(DocSettingsWrapper::class.java).equalTo(
                    "pageCode",
                    pageCode
                ).equalTo("documentTemplateId", templateId)
                    .findFirst()?.detach()
            )
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Each document setting in the page's settings is prepared before the page is stored.
     */
    private fun preparePageForRealm(page: PageWrapper): PageWrapper {
        page.settings?.value?.documentSettings?.let { list ->
            list.forEach { prepareDocumentSettingsForRealm(it) }
        }
        return page
    }

    // New settings get their translations committed; stored ones are updated in place
    private fun prepareDocumentSettingsForRealm(documentSettingsWrapper: DocSettingsWrapper?) {
        // Checks whether a setting with this id is already stored. A new one gets
        // commitTranslations so its translations go out with the page; a stored one has its
        // translationsString updated directly.
        if (irisRealm.where(DocSettingsWrapper::class.java).equalTo(
                "id",
                documentSettingsWrapper?.id
            ).findFirst()?.detach() == null
        ) {
            documentSettingsWrapper?.commitTranslations()
        } else {
            // Every stored row with that id gets translationsString set to the text form of
            // translationsValue, in a background transaction.
            irisRealm.executeTransactionAsync {
                irisRealm.where(DocSettingsWrapper::class.java).equalTo(
                    "id",
                    documentSettingsWrapper?.id
                ).findAll()
                    .setString(
                        "translationsString",
                        documentSettingsWrapper?.translationsValue?.toString()
                    )
            }
        }
    }

    /**
     * Only document settings are touched. The page object itself is returned unchanged.
     */
    private fun adjustPageRetrievedFromRealm(page: PageWrapper?): PageWrapper? {
        page?.settings?.value?.documentSettings?.let { list ->
            list.forEach { adjustDocumentSettingsRetrievedFromRealm(it) }
        }
        return page
    }

    private fun adjustDocumentSettingsRetrievedFromRealm(documentSettingsWrapper: DocSettingsWrapper?): DocSettingsWrapper? {
        // Only reads translationsValue. That getter call is the whole adjustment.
        documentSettingsWrapper?.translationsValue
        return documentSettingsWrapper
    }

    fun updateProject(project: ProjectWrapper) {
        // Blocking write of one project.
        irisRealm.executeTransaction { realm ->
            realm.insertOrUpdate(project)
        }
    }

    fun updateProjects(projects: RealmList<ProjectWrapper>) {
        // All projects are written in one blocking transaction.
        irisRealm.executeTransaction { realm ->
            realm.insertOrUpdate(projects)
        }
    }

    /**
     * A missing project makes the !! throw. That exception is caught, and the method returns null.
     */
    fun getProjectById(projectId: Long): ProjectWrapper? {
        return try {
            irisRealm.copyFromRealm(
                irisRealm.where<ProjectWrapper>(ProjectWrapper::class.java).equalTo("id", projectId).findFirst()!!
            ).detach()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Returns copies for the given ids, or null on a Realm error.
     */
    fun getProjectsByIds(projectsIds: List<Long>): List<ProjectWrapper>? {
        return try {
            irisRealm.copyFromRealm(
                irisRealm.where(ProjectWrapper::class.java).`in`("id", projectsIds.toTypedArray()).findAll()
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Deferred copy of every project, read on the subscribing thread.
     */
    fun callableProjects(): Single<List<ProjectWrapper>> {
        return try {
            Single.fromCallable<List<ProjectWrapper>> {
                irisRealm.copyFromRealm(
                    irisRealm.where(ProjectWrapper::class.java).findAll()
                )
            }
        } catch (e: Exception) {
            logger(e.localizedMessage)
            Single.create(null)
        }
    }

    fun updateLastUserInput(
        freshUserInput: LastUserInput?,
        userId: Long,
        pageCode: String,
        templateId: String,
        projectId: Long
    ) {
        // For example, a stored input created at 10:00 is replaced by a fresh one from 10:00 or
        // later, but kept when the fresh one is from 09:00. A fresh input with null createdOn is
        // saved only when the stored one has no createdOn either.
        val lastInput: LastUserInput? =
            getLastUserInput(userId, pageCode, templateId, projectId)
        // The stored input is only replaced by one that is not older
        if (freshUserInput != null && (lastInput?.createdOn == null || freshUserInput.createdOn?.let { lastInput.createdOn!!.compareTo(it) <= 0 } == true)) {
            // The combined key is built from user, page, template and project before commit and
            // the write, so getLastUserInput finds this row by the same four values.
            freshUserInput.buildCombinedKey(userId, pageCode, templateId, projectId)
            freshUserInput.commit()
            irisRealm.executeTransaction { realm ->
                realm.copyToRealmOrUpdate(freshUserInput)
            }
        }
    }

    fun getLastUserInput(
        userId: Long,
        pageCode: String,
        templateId: String,
        projectId: Long
    ): LastUserInput? {
        // The read runs inside a blocking transaction and is copied there, so the result is
        // unmanaged. It is null when no input was saved for this combination.
        var lastUserInput: LastUserInput? = null
        irisRealm.executeTransaction { realm ->
            // Rows are stored under the combined key that updateLastUserInput builds.
            lastUserInput = realm.where(LastUserInput::class.java)
                .equalTo("combinedKey", LastUserInput().buildCombinedKey(userId, pageCode, templateId, projectId))
                .findFirst()?.let { realm.copyFromRealm(it) }
        }

        return lastUserInput
    }

    fun getLastPathFilterByUserId(userId: Long): PathFilter? {
        // When the user has several stored filters, the one with the newest updatedDate wins,
        // which is the one last touched by selectAndGetFilterById or saved.
        var filter: PathFilter? = null
        irisRealm.executeTransaction { realm ->
            filter = realm.where(PathFilter::class.java)
                .equalTo("userId", userId)
                .sort("updatedDate", Sort.DESCENDING)
                .findFirst()?.let { realm.copyFromRealm(it) }
        }
        return filter
    }

    /**
     * Marks a stored filter as current by stamping its updatedDate with now, so
     * getLastPathFilterByUserId returns it next. It then re-reads it as a copy.
     */
    fun selectAndGetFilterById(filter: PathFilter): PathFilter? {
        return try {
            val combinedKey = filter.combinedKey
            irisRealm.executeTransaction { realm ->
                val pathFilters = irisRealm.where(PathFilter::class.java)
                    .equalTo("combinedKey", combinedKey)
                    .findAll()

                // Every row sharing the combinedKey gets the same timestamp.
                pathFilters?.setDate("updatedDate", Date())

                realm.copyToRealmOrUpdate(pathFilters)
            }
            // A null combinedKey makes !! throw here, after the transaction. The exception is
            // caught and null is returned.
            getPathFilterById(combinedKey!!)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun getPathFilterById(combinedKey: String): PathFilter? {
        // The row is copied inside the transaction, giving an unmanaged result. It is null when
        // the key is absent.
        var filter: PathFilter? = null
        irisRealm.executeTransaction { realm ->
            filter = realm.where(PathFilter::class.java)
                .equalTo("combinedKey", combinedKey)
                .findFirst()?.let { realm.copyFromRealm(it) }
        }

        return filter
    }

    fun getPathFiltersByUserId(userId: Long): RealmResults<PathFilter>? {
        return try {
            // findAllAsync returns live results that fill in later. Callers need a change listener
            // or an isLoaded check, and the results belong to this thread's Realm.
            irisRealm.where(PathFilter::class.java)
                .equalTo("userId", userId)
                .findAllAsync()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun getFavoritePathFiltersByUserId(
        userId: Long,
        isFavorite: Boolean = true
    ): RealmResults<PathFilter>? {
        return try {
            // The same async results as above, narrowed to favorite or non-favorite by the flag,
            // which defaults to true.
            irisRealm.where(PathFilter::class.java)
                .equalTo("userId", userId)
                .equalTo("isFavorite", isFavorite)
                .findAllAsync()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun updateFavoritePathFilterAsync(filter: PathFilter) {
        try {
            // The new value is the opposite of the caller's isFavorite, read before the async
            // write. For example, a filter passed with isFavorite false is stored as true,
            // whatever the stored row holds.
            val combinedKey = filter.combinedKey
            val isFavorite = !filter.isFavorite
            irisRealm.executeTransactionAsync {
                irisRealm.where(PathFilter::class.java)
                    .equalTo("combinedKey", combinedKey)
                    .findAll()
                    .setBoolean("isFavorite", isFavorite)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clearNotFavoritePathFilters(userId: Long, currentFilterId: String) {
        // Deletes the user's non-favorite filters except the one whose combinedKey equals
        // currentFilterId. For example, non-favorites K1 and K2 with current K2 leave only K2 and
        // the favorites.
        irisRealm.executeTransaction { realm ->
            realm.where(PathFilter::class.java)
                .equalTo("userId", userId)
                .equalTo("isFavorite", false)
                .notEqualTo("combinedKey", currentFilterId)
                .findAll()
                .deleteAllFromRealm()
        }
    }

    fun removePathFilterById(pathFilterId: String) {
        // The id here is the combinedKey. Every row with it is deleted synchronously.
        irisRealm.executeTransaction { realm ->
            realm.where(PathFilter::class.java)
                .equalTo("combinedKey", pathFilterId)
                .findAll()
                .deleteAllFromRealm()
        }
    }

    fun removeAllPathFiltersByUserId(userId: Long?) {
        // Removes every filter of the user, favorites included.
        irisRealm.executeTransaction { realm ->
            realm.where(PathFilter::class.java)
                .equalTo("userId", userId)
                .findAll()
                .deleteAllFromRealm()
        }
    }

    /**
     * Counts synchronously. It returns null instead of 0 when the query fails.
     */
    fun getPathFiltersAmountByUserId(userId: Long): Int? {
        return try {
            irisRealm.where(PathFilter::class.java)
                .equalTo("userId", userId)
                .findAll()
                .size
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Counts favorites by default, or non-favorites when isFavorite is false.
     */
    fun getFavoritePathFiltersAmountByUserId(userId: Long, isFavorite: Boolean = true): Int? {
        return try {
            irisRealm.where(PathFilter::class.java)
                .equalTo("userId", userId)
                .equalTo("isFavorite", isFavorite)
                .findAll()
                .size
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun updatePathFilter(filter: PathFilter) {
        // A filter without a key gets one built from its own fields. If it is still null
        // afterwards, nothing is saved.
        if (filter.combinedKey.isNullOrEmpty()) {
            filter.buildCombinedKey()
        }
        val combinedKey = filter.combinedKey ?: return
        val storedFilter = getPathFilterById(combinedKey)
        // A new key stores the whole filter, after committing the translations of its page's
        // document settings. A known key only gets its updatedDate refreshed through
        // selectAndGetFilterById, so the incoming filter's other fields are not written.
        if (storedFilter == null) {
            filter.page?.settings?.value?.documentSettings?.forEach {
                it.commitTranslations()
            }
            irisRealm.executeTransaction { realm ->
                realm.copyToRealmOrUpdate(filter)
            }
        } else selectAndGetFilterById(storedFilter)
    }

    fun removePathFilter(filter: PathFilter) {
        // Deletes by the filter's combinedKey. A null key makes the condition compare against
        // null.
        irisRealm.executeTransaction { realm ->
            realm.where(PathFilter::class.java)
                .equalTo("combinedKey", filter.combinedKey)
                .findAll()
                .deleteAllFromRealm()
        }
    }

    fun updateContact(contact: Contacts) {
        // Blocking write of one contact.
        irisRealm.executeTransaction { realm ->
            realm.insertOrUpdate(contact)
        }
    }

    fun updateContacts(contacts: List<Contacts>) {
        // All contacts are written in one blocking transaction.
        irisRealm.executeTransaction { realm ->
            realm.insertOrUpdate(contacts)
        }
    }

    fun lastContactsSyncDate(): Date? {
        // Latest contact updatedOn, used as a sync watermark. It is null when no contacts are
        // stored.
        return irisRealm.where(Contacts::class.java).maximumDate("updatedOn")
    }

    fun getContactById(contactId: Long): Contacts? {
        // A missing id makes !! throw. That exception is caught, and the method returns null.
        return try {
            irisRealm.copyFromRealm(
                irisRealm.where(Contacts::class.java).equalTo(
                    "id",
                    contactId
                ).findFirst()!!
            ).detach()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Returns copies for the listed ids, or null on a Realm error.
     */
    fun getContactsByIds(contactIds: List<Long>): List<Contacts>? {
        return try {
            irisRealm.copyFromRealm(
                irisRealm.where(Contacts::class.java).`in`("id", contactIds.toTypedArray()).findAll()
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Deferred copy of all contacts, made when the Single is subscribed.
     */
    fun callableContacts(): Single<List<Contacts>> {
        return try {
            Single.fromCallable<List<Contacts>> {
                irisRealm.copyFromRealm(
                    irisRealm.where(Contacts::class.java).findAll()
                )
            }
        } catch (e: Exception) {
            logger(e.localizedMessage)
            Single.create(null)
        }
    }

    fun updateCompany(company: Company) {
        // Blocking write of one company.
        irisRealm.executeTransaction { realm ->
            realm.insertOrUpdate(company)
        }
    }

    /**
     * All companies are written in one blocking transaction.
     */
    fun updateCompanies(companies: RealmList<Company>) {
        irisRealm.executeTransaction { realm ->
            realm.insertOrUpdate(companies)
        }
    }

    /**
     * The same missing-row pattern as getContactById: not found gives null.
     */
    fun getCompanyById(companyId: Long): Company? {
        return try {
            irisRealm.copyFromRealm(
                irisRealm.where(Company::class.java).equalTo(
                    "id",
                    companyId
                ).findFirst()!!
            ).detach()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Deferred copy of every company, read on the subscribing thread.
     */
    fun callableCompanies(): Single<List<Company>> {
        return try {
            Single.fromCallable<List<Company>> {
                irisRealm.copyFromRealm(
                    irisRealm.where(Company::class.java).findAll()
                )
            }
        } catch (e: Exception) {
            logger(e.localizedMessage)
            Single.create(null)
        }
    }

    /**
     * Returns copies for the given ids, or null on a Realm error.
     */
    fun getCompaniesByIds(companiesIds: List<Long>): List<Company>? {
        return try {
            irisRealm.copyFromRealm(
                irisRealm.where(Company::class.java).`in`("id", companiesIds.toTypedArray()).findAll()
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Blocking write of one country.
     */
    fun updateCountry(country: CountryWrapper) {
        irisRealm.executeTransaction { realm ->
            realm.insertOrUpdate(country)
        }
    }

    /**
     * Deferred copy of all countries at subscription time.
     */
    fun callableCountries(): Single<List<CountryWrapper>> {
        return try {
            Single.fromCallable<List<CountryWrapper>> {
                irisRealm.copyFromRealm(
                    irisRealm.where(CountryWrapper::class.java).findAll()
                )
            }
        } catch (e: Exception) {
            logger(e.localizedMessage)
            Single.create(null)
        }
    }

    /**
     * All countries are written in one blocking transaction.
     */
    fun updateCountries(countries: RealmList<CountryWrapper>) {
        irisRealm.executeTransaction { realm ->
            realm.insertOrUpdate(countries)
        }
    }

    /**
     * A missing id gives null through the caught !! exception.
     */
    fun getCountryById(countryId: Long): CountryWrapper? {
        return try {
            irisRealm.copyFromRealm(
                irisRealm.where(CountryWrapper::class.java).equalTo(
                    "id",
                    countryId
                ).findFirst()!!
            ).detach()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The ids are matched against CountryWrapper ids; the parameter name is kept as declared.
     */
    fun getCountriesByIds(companyIds: List<Long>): List<CountryWrapper>? {
        return try {
            irisRealm.copyFromRealm(
                irisRealm.where(CountryWrapper::class.java)
                    .`in`("id", companyIds.toTypedArray()).findAll()
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Blocking write of one task.
     */
    fun updateTask(task: Task) {
        irisRealm.executeTransaction { realm ->
            realm.insertOrUpdate(task)
        }
    }

    /**
     * All tasks are written in one blocking transaction.
     */
    fun updateTasks(tasks: List<Task>) {
        irisRealm.executeTransaction { realm ->
            realm.insertOrUpdate(tasks)
        }
    }

    /**
     * A missing task gives null through the caught !! exception.
     */
    fun getTaskById(taskId: Long): Task? {
        return try {
            irisRealm.copyFromRealm(
                irisRealm.where(Task::class.java).equalTo("id", taskId).findFirst()!!
            ).detach()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Copies every task, or returns null on a Realm error.
     */
    fun getTasks(): List<Task>? {
        return try {
            irisRealm.copyFromRealm(
                irisRealm.where(Task::class.java).findAll()
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Deferred copy of all tasks, read on the subscribing thread.
     */
    fun callableTasks(): Single<List<Task>> {
        return try {
            Single.fromCallable<List<Task>> {
                irisRealm.copyFromRealm(
                    irisRealm.where(Task::class.java).findAll()
                )
            }
        } catch (e: Exception) {
            logger(e.localizedMessage)
            Single.create(null)
        }
    }

    /**
     * Returns copies for the given ids, or null on a Realm error.
     */
    fun getTasksByIds(tasksIds: List<Long>): List<Task>? {
        return try {
            irisRealm.copyFromRealm(
                irisRealm.where(Task::class.java).`in`("id", tasksIds.toTypedArray()).findAll()
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Blocking write of one department.
     */
    fun updateDepartment(department: Department) {
        irisRealm.executeTransaction { realm ->
            realm.insertOrUpdate(department)
        }
    }

    /**
     * All departments are written in one blocking transaction.
     */
    fun updateDepartments(departments: List<Department>) {
        irisRealm.executeTransaction { realm ->
            realm.insertOrUpdate(departments)
        }
    }

    /**
     * Department ids are strings, unlike most entities here. A null or unknown id gives null
     * through the caught !! exception.
     */
    fun getDepartmentById(departmentId: String?): Department? {
        return try {
            irisRealm.copyFromRealm(
                irisRealm.where(Department::class.java).equalTo(
                    "id",
                    departmentId
                ).findFirst()!!
            ).detach()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Copies every department, or returns null on a Realm error.
     */
    fun getDepartments(): List<Department>? {
        return try {
            irisRealm.copyFromRealm(
                irisRealm.where(Department::class.java).findAll()
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Deferred copy of all departments at subscription time.
     */
    fun callableDepartments(): Single<List<Department>> {
        return try {
            Single.fromCallable<List<Department>> {
                irisRealm.copyFromRealm(
                    irisRealm.where(Department::class.java).findAll()
                )
            }
        } catch (e: Exception) {
            logger(e.localizedMessage)
            Single.create(null)
        }
    }

    /**
     * Returns copies for the given ids, or null on a Realm error.
     */
    fun getDepartmentsByIds(departmentsIds: List<String>): List<Department>? {
        return try {
            irisRealm.copyFromRealm(
                irisRealm.where(Department::class.java)
                    .`in`("id", departmentsIds.toTypedArray()).findAll()
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * All attachments are written in one blocking transaction.
     */
    fun updateAttachments(attachments: RealmList<Attachments>) {
        irisRealm.executeTransaction { realm ->
            realm.insertOrUpdate(attachments)
        }
    }

    /**
     * Blocking write of one attachment.
     */
    fun updateAttachment(attachment: Attachments) {
        irisRealm.executeTransaction { realm ->
            realm.insertOrUpdate(attachment)
        }
    }

    /**
     * Blocking delete of the first row with the attachment's id. An attachment without an id is
     * ignored.
     */
    fun removeAttachment(attachment: Attachments) {
        attachment.id?.let { id ->
            irisRealm.executeTransaction { realm ->
                realm.where(Attachments::class.java)
                    .equalTo("id", id)
                    .findFirst()
                    ?.deleteFromRealm()
            }
        }
    }

    /**
     * first() throws when no row matches. That exception is caught, and null is returned.
     */
    fun getAttachmentById(id: String): Attachments? {
        return try {
            irisRealm.copyFromRealm(
                irisRealm.where(Attachments::class.java).equalTo("id", id).findAll().first()
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Returns copies for the listed ids, or null on a Realm error.
     */
    fun getAttachmentsByIds(attchmentsIds: List<String>): List<Attachments>? {
        return try {
            irisRealm.copyFromRealm(
                irisRealm.where(Attachments::class.java)
                    .`in`("id", attchmentsIds.toTypedArray()).findAll()
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Attachment data rows are stored as given, in one blocking transaction.
     */
    fun updateAttachmentData(attachmentDataList: RealmList<AttachmentData>) {
        irisRealm.executeTransaction { realm ->
            realm.insertOrUpdate(attachmentDataList)
        }
    }

    /**
     * The id is matched against fileId, not an id field. A miss throws in first() and gives null.
     */
    fun getAttachmentDataById(id: String): AttachmentData? {
        return try {
            irisRealm.copyFromRealm(
                irisRealm.where(AttachmentData::class.java).equalTo("fileId", id).findAll().first()
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Unlike removeAttachment(attachment), this runs in the background and deletes every row with
     * the id.
     */
    fun removeAttachment(id: String) {
        irisRealm.executeTransactionAsync { realm ->
            realm.where(Attachments::class.java).equalTo("id", id).findAll().deleteAllFromRealm()
        }
    }

    /**
     * Stores the unit rows as given, synchronously.
     */
    fun updateLocalUnits(updatedUnits: RealmList<UnitsWrapper>) {
        irisRealm.executeTransaction { realm ->
            realm.insertOrUpdate(updatedUnits)
        }
    }

    /**
     * The id is matched against the unit field, and i18nUnitShort is read from the copy. A missing
     * unit or any error gives null.
     */
    fun getUnitShortNameById(unitId: String?): String? {
        return try {
            irisRealm.where(UnitsWrapper::class.java).equalTo(
                "unit",
                unitId
            ).findFirst()?.let { irisRealm.copyFromRealm(it).detach() }?.i18nUnitShort
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Buildings are written in the background, so lastBuildingsSyncDate may lag until the write
     * completes.
     */
    fun updateBuildings(buildings: List<Building>) {
        irisRealm.executeTransactionAsync { realm ->
            realm.insertOrUpdate(buildings)
        }
    }

    /**
     * Latest building updatedOn, or null when no buildings are stored.
     */
    fun lastBuildingsSyncDate(): Date? {
        return irisRealm.where(Building::class.java).maximumDate("updatedOn")
    }

    /**
     * Writes a single building in the background.
     */
    fun updateBuilding(buildings: Building) {
        irisRealm.executeTransactionAsync { realm ->
            realm.insertOrUpdate(buildings)
        }
    }

    /**
     * Returns copies for the given ids, or null on a Realm error.
     */
    fun getBuildingsByIds(buildingsIds: List<String>): List<Building>? {
        return try {
            irisRealm.copyFromRealm(
                irisRealm.where(Building::class.java).`in`("id", buildingsIds.toTypedArray()).findAll()
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Deferred copy of every building, made on the thread that subscribes.
     */
    fun callableBuildings(): Single<List<Building>> {
        return try {
            Single.fromCallable<List<Building>> {
                irisRealm.copyFromRealm(
                    irisRealm.where(Building::class.java).findAll()
                )
            }
        } catch (e: Exception) {
            logger(e.localizedMessage)
            Single.create(null)
        }
    }
}
