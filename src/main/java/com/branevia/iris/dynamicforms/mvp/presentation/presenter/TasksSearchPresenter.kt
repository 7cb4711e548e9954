/*
 * Supplies the task list for a search screen built on SearchPresenter and saves tasks the user
 * selects to the local database. Loading starts in init. itemsObservable fetches tasks from the
 * API when the device is online, or from the database otherwise, and sorts them by full name in
 * both cases.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.mvp.data.pojo.other.Task
import com.branevia.iris.dynamicforms.mvp.model.DatabaseModel
import com.branevia.iris.dynamicforms.mvp.model.RestAPI
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.common.SearchPresenter
import com.branevia.iris.dynamicforms.utils.NetworkUtils
import com.branevia.iris.dynamicforms.utils.extension.Injector
import com.branevia.iris.dynamicforms.utils.extension.RealmInjector
import com.branevia.iris.dynamicforms.utils.extension.asRetrofitBody
import io.reactivex.Single
import io.realm.RealmList
import moxy.InjectViewState

@InjectViewState
class TasksSearchPresenter : SearchPresenter<Task, TasksSearchView>() {

    fun saveSelectedTask(task: Task) {
        databaseModel.updateTask(task)
    }

    fun saveMultipleSelectedTasks(tasks: RealmList<Task>) {
        databaseModel.updateTasks(tasks)
    }

    val databaseModel: DatabaseModel by lazy {
        RealmInjector().databaseModel
    }
    private val networkUtils: NetworkUtils by lazy { Injector().networkUtils }
    val api: RestAPI by lazy { Injector().api }

    // Placed after the lazy delegates so they exist when loading starts
    init {
        load()
    }


    /**
     * Online state is checked on each call, so one presenter can switch between the API and the
     * database from one load to the next. sortedBy is stable, so tasks with equal names stay in
     * source order.
     */
    override fun itemsObservable(): Single<List<Task>> = (if (networkUtils.isOnline()) {
        api.getTasks().asRetrofitBody()
    } else {
        databaseModel.callableTasks()
    })
            .map { it.sortedBy { it.fullNameProperty } }


    override fun initData() {
    }

}
