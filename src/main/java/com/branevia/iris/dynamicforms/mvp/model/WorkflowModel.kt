/*
 * Keeps an in-memory list of workflows mirrored from the local Realm database and refreshes it
 * from the REST API. The sync methods fetch workflows, limited to those updated since the last
 * sync date when one is recorded, write them through the database model, and then reload the
 * cached list whether or not the request failed. The other methods wrap single API calls in
 * deferred Singles of Retrofit responses. applyWorkflowState changes a document according to a
 * state's assignment, signing and versioning flags, using the logged-in user.
 */
package com.branevia.iris.dynamicforms.mvp.model

import android.util.Log
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowState
import com.branevia.iris.dynamicforms.mvp.data.wrapper.WorkflowWrapper
import com.branevia.iris.dynamicforms.utils.FilterUtils
import com.branevia.iris.dynamicforms.utils.extension.Injector
import com.branevia.iris.dynamicforms.utils.extension.RealmInjector
import com.branevia.iris.dynamicforms.utils.extension.asRetrofitResponse
import com.branevia.iris.dynamicforms.utils.extension.await
import com.branevia.iris.dynamicforms.utils.extension.defaultSubscribe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.realm.RealmList
import kotlinx.coroutines.coroutineScope
import retrofit2.Response
import java.util.Date

/**
 * Data source layer for workflows.
 */
class WorkflowModel(val api: RestAPI) {

    /**
     * Replaced as a whole by actualizeModelData, so it stays an empty list until the first
     * database query succeeds.
     */
    var workflows: List<WorkflowWrapper> = listOf()

    /**
     * Lazy, so the injector is only consulted when the database is first used, not when the model
     * is constructed.
     */
    val databaseModel : DatabaseModel by lazy {
        RealmInjector().databaseModel
    }

    val loginModel : LoginModel by lazy {
        Injector().loginModel
    }

    /**
     * The query runs asynchronously and the list is swapped on the main thread, so code that reads
     * workflows right after calling this still sees the previous list.
     */
    fun actualizeModelData() {
        databaseModel.callableWorkflows()
            .observeOn(
                AndroidSchedulers.mainThread()
            ).defaultSubscribe(onSuccess = {
                workflows = it
            })
    }

    fun synchronizeWorkflowsByProjectId(projectId: Long) {
        val lastSyncDate = databaseModel.lastWorkflowSyncDate(projectId)
        val dateNow = Date()

        // With no recorded sync date the filter is null and the full set is requested rather than
        // a window on updatedOn.
        val dateFilter = if (lastSyncDate != null) {
            FilterUtils.betweenFilter(lastSyncDate, dateNow, "updatedOn")
        } else null

        api.getWorkflowsByProjectId(projectId, dateFilter)
            .observeOn(
                AndroidSchedulers.mainThread()
            ).defaultSubscribe(onSuccess = {
                it.body()?.let {
                    databaseModel.updateWorkflows(it)
                }
                actualizeModelData()
            }, onError = {
                actualizeModelData()
                Log.d("Workflow model", it.localizedMessage ?: it.toString())
            })
    }

    suspend fun allWorkflowsByProjectId(projectId: Long) {
        coroutineScope {
            val lastSyncDate = databaseModel.lastWorkflowSyncDate(projectId)
            val dateNow = Date()

            val dateFilter = if (lastSyncDate != null) {
                FilterUtils.betweenFilter(lastSyncDate, dateNow, "updatedOn")
            } else null

            // Pages advance by limit each pass, so skip goes 0, 300, 600 and the third request
            // covers items 600 to 899.
            var skip: Long = 0
            val limit: Long = 300

            var fetchedObjects = RealmList<WorkflowWrapper>()

            // Page through the server until an empty page comes back
            do {
                // Each page is awaited before the next request, so pages are fetched and stored
                // strictly in order.
                val resp = api.synchronizeWorkflowsByProjectId(projectId, dateFilter, limit, skip)
                // A null body, as Retrofit returns for a non-2xx response, counts as an empty page
                // and ends the loop.
                fetchedObjects = resp.await().body() ?: RealmList()

                databaseModel.updateWorkflows(fetchedObjects)

                skip += limit
            } while (fetchedObjects.isNotEmpty())

            actualizeModelData()
        }
    }

    /**
     * Synchronizes workflow in local Realm database as well as refreshes memory cache of already
     * assigned models
     */
    fun syncWorkflowById(workflowId: Long) {
        api.getWorkflowByWorkflowId(workflowId)
            .observeOn(
                AndroidSchedulers.mainThread()
            ).defaultSubscribe(onSuccess = {
                it.body()?.let { remoteWorkflow ->
                    databaseModel.updateWorkflow(remoteWorkflow)
                }
                actualizeModelData()
            }, onError = {
                actualizeModelData()
                Log.d("Workflow model", it.localizedMessage ?: it.toString())
            })
    }

    /**
     * Returns null without querying the database when either id is missing.
     */
    fun localWorkflowStateById(workflowId: Long?, stateId: Long?) : WorkflowState? {
        return if (workflowId != null && stateId != null) {
            databaseModel.workflowStateById(workflowId, stateId)
        } else null
    }

    fun getCurrentWorkflowState(workflowId: Long, stateId: Long): Single<Response<WorkflowState>> {
        // Emitting Unit first and calling the API inside flatMap makes the request happen on each
        // subscription rather than when this method is called.
        return Single.create<Unit> {
            it.onSuccess(Unit)
        }.flatMap {
            api.getCurrentWorkflowState(workflowId, stateId)
        }.asRetrofitResponse()
    }

    /**
     * Fetches available states from server.
     */
    fun getAvailableStates(workflowId: Long, ids: List<Int>): Single<Response<List<WorkflowState>>> {
        return Single.create<Unit> {
            it.onSuccess(Unit)
        }.flatMap {
            api.getAvailableStates(workflowId, FilterUtils.genericFilter(ids).toString())
        }.asRetrofitResponse()
    }

    fun getStates(workflowId: Long, ids: List<Int>): Single<Response<List<WorkflowState>>> {
        return Single.create<Unit> {
            it.onSuccess(Unit)
        }.flatMap {
            api.getStates(workflowId, FilterUtils.genericFilter(ids).toString())
        }.asRetrofitResponse()
    }

    fun getWorkflowsByWorkflowId(workflowId: Long) : Single<Response<WorkflowWrapper>> {
        return Single.create<Unit> {
            it.onSuccess(Unit)
        }.flatMap {
            api.getWorkflowByWorkflowId(workflowId)
        }.asRetrofitResponse()
    }

    fun changeWorkflowState(documentId: String, templateId: String, stateAlias: String): Single<Response<DocumentForm>> {
        return Single.create<Unit> {
            it.onSuccess(Unit)
        }.flatMap {
            api.updateWorkflowState(templateId, documentId, stateAlias)
        }.asRetrofitResponse()
    }

    fun applyWorkflowState(document: DocumentForm, state: WorkflowState) {
        document.setWorkflowState(state)

        // If a state sets both flags, auto-assign wins and the unassign branch is skipped.
        if(state.autoAssign()) {
            document.assignToUser(loginModel.user)
        } else if(state.autoUnassign()) {
            document.assignToUser(null)
        }

        if(state.autoSign()) {
            document.signByUser(loginModel.user)
        }

        // Runs for every applied state, after the state, the assignee and any signature have been
        // set.
        document.increaseVersion(state.increaseMajorVersion())
    }

}
