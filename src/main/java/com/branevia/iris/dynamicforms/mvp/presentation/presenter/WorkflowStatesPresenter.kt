/*
 * Loads the states of one workflow, sorted by name. They come from the REST API when the device is
 * online and from the local database otherwise. The API, database and network dependencies are
 * created lazily on first use, and constructing the presenter starts loading at once.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowState
import com.branevia.iris.dynamicforms.mvp.model.DatabaseModel
import com.branevia.iris.dynamicforms.mvp.model.RestAPI
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.common.SearchPresenter
import com.branevia.iris.dynamicforms.utils.NetworkUtils
import com.branevia.iris.dynamicforms.utils.extension.Injector
import com.branevia.iris.dynamicforms.utils.extension.RealmInjector
import com.branevia.iris.dynamicforms.utils.extension.asRetrofitBody
import io.reactivex.Single
import moxy.InjectViewState

@InjectViewState
class WorkflowStatesPresenter(val workflowId: Long)
    : SearchPresenter<WorkflowState, WorkflowStatesSearchView>() {

    val api: RestAPI by lazy {
        Injector().api
    }

    val databaseModel: DatabaseModel by lazy {
        RealmInjector().databaseModel
    }

    val networkUtils: NetworkUtils by lazy {
        Injector().networkUtils
    }

    /**
     * This runs after the lazy properties are declared, so their delegates already exist if load
     * reaches itemsObservable during construction.
     */
    init {
        load()
    }

    override fun initData() { //do nothing
    }

    override fun itemsObservable(): Single<List<WorkflowState>> {
        return (if (networkUtils.isOnline()) api.getStates(workflowId, "").asRetrofitBody() else databaseModel.callableWorkflowStates(workflowId))
                .map { workflowStates ->
                    workflowStates.sortedBy {
                        it.getName()
                    }
                }

    }

}
