/*
 * Loads tasks page by page and reports progress, results and errors to the view state. loadTasks
 * writes limit and offset into taskFilter and fetches through documentModel on the io scheduler.
 * It wraps each item on the computation scheduler, then on the main thread appends the page to
 * tasks and passes it to the view. reload empties the list and resets paging before loading again.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.branevia.iris.dynamicforms.mvp.data.pojo.tasks.TaskItemWrapper
import com.branevia.iris.dynamicforms.mvp.data.remote.TaskFilter
import com.branevia.iris.dynamicforms.mvp.model.DocumentsModel
import com.branevia.iris.dynamicforms.mvp.model.LoginModel
import com.branevia.iris.dynamicforms.mvp.model.RestAPI
import com.branevia.iris.dynamicforms.utils.ConfigRepository
import com.branevia.iris.dynamicforms.utils.extension.Injector
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState
import moxy.MvpPresenter

@InjectViewState
class TaskListPresenter : MvpPresenter<TaskListView>() {

    /**
     * Each dependency comes from a new Injector, on first access only.
     */
    val api: RestAPI by lazy {
        Injector().api
    }
    val prefs: RxSharedPreferences by lazy {
        Injector().prefs
    }
    val loginModel: LoginModel by lazy {
        Injector().loginModel
    }
    val documentModel: DocumentsModel by lazy {
        Injector().documentModel
    }
    val configRepository: ConfigRepository by lazy {
        Injector().configRepository
    }
    val accountModel: LoginModel by lazy {
        Injector().loginModel
    }
    /**
     * Must be set before loadTasks runs, because reading an unset lateinit property throws.
     */
    lateinit var taskFilter: TaskFilter
    var tasks = arrayListOf<TaskItemWrapper>()
    /**
     * Zero-based page index: page 2 gives offset 2 * 25 = 50, which skips the first two pages.
     */
    var pageCount = 0
    var isLazyLoading = false

    fun loadTasks() {
        // Uses the small pagination indicator only when appending to tasks already shown;
        // otherwise shows the full loading state.
        if (isLazyLoading && tasks.isNotEmpty()) {
            viewState.onShowPaginationView()
        } else {
            viewState.onLoading()
        }

        // Pages of 25 tasks, offset by the current page number
        taskFilter.limit = 25
        taskFilter.offset = pageCount * 25
        documentModel.getFilterTasksWithLimit(taskFilter)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .map {
                    it.map { documentModel.createTaskItemWrapper(it) }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (isLazyLoading) viewState.onHidePaginationView()
                    // The view receives only the new page, while tasks keeps the running total.
                    tasks.addAll(it)
                    viewState.onTaskLoaded(it)
                }, {
                    // toString covers errors that carry no message.
                    viewState.onLoadingError(it.localizedMessage ?: it.toString())
                })
    }

    fun clear() {
        pageCount = 0
        tasks.clear()
    }

    fun reload() {
        clear()
        loadTasks()
    }
}
