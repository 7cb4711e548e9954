/*
 * Builds the project list for a search screen and helps decide what to open after a project is
 * picked. When online, projects come from the REST API. They are sorted by name, narrowed by the
 * active/archived flags or by linkedIds, and written to the database. When offline, the database
 * provides them. For a picked project, checkPagesAmountByProject fetches its pages and the first
 * page's document settings, then calls one of three view callbacks depending on how many pages and
 * templates exist. Other methods store the selected projects and the path filter locally.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.mvp.data.Filter
import com.branevia.iris.dynamicforms.mvp.data.wrapper.PageWrapper
import com.branevia.iris.dynamicforms.mvp.data.wrapper.ProjectWrapper
import com.branevia.iris.dynamicforms.mvp.model.DatabaseModel
import com.branevia.iris.dynamicforms.mvp.model.LoginModel
import com.branevia.iris.dynamicforms.mvp.model.PageModel
import com.branevia.iris.dynamicforms.mvp.model.ProjectsModel
import com.branevia.iris.dynamicforms.mvp.model.RestAPI
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.common.SearchPresenter
import com.branevia.iris.dynamicforms.utils.NetworkUtils
import com.branevia.iris.dynamicforms.utils.extension.Injector
import com.branevia.iris.dynamicforms.utils.extension.RealmInjector
import com.branevia.iris.dynamicforms.utils.extension.asRetrofitBody
import com.branevia.iris.dynamicforms.utils.extension.defaultSubscribe

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.realm.RealmList

import moxy.InjectViewState

@InjectViewState
class ProjectSearchPresenter(val showInactive: Boolean?, val showArchived: Boolean?,
                             val isNeedFilter: Boolean?,
                             val linkedIds: List<String>) : SearchPresenter<ProjectWrapper, ProjectSearchView>() {
    /**
     * Each dependency is resolved on first access, and each resolution builds a new injector.
     */
    val api: RestAPI by lazy { Injector().api }
    val loginModel: LoginModel by lazy { Injector().loginModel }
    val databaseModel: DatabaseModel by lazy { RealmInjector().databaseModel }
    val networkUtils: NetworkUtils by lazy { Injector().networkUtils }
    val pageModel: PageModel by lazy { Injector().pageModel }
    val projectsModel: ProjectsModel by lazy { Injector().projectsModel }

    /**
     * Properties initialize in declaration order, so the constructor values and lazy delegates
     * above already exist when load() runs here.
     */
    init {
        load()
    }

    /**
     * Offline there is no page check, so the view gets the general multiple-choice callback.
     * Online, a response with a null body triggers no callback at all.
     */
    fun checkPagesAmountByProject(project: ProjectWrapper) {
        if (networkUtils.isOnline()) {

            pageModel.getPagesWithSettingsByProjectId(project.id, true)
                    .observeOn(AndroidSchedulers.mainThread())
                    .defaultSubscribe(onSuccess = {
                        it.body()?.let { pagesWithSettings ->
                            validateAvailablePages(pagesWithSettings, project)
                        }
                    }, onError = {
                        viewState.onErrorReceived(it.localizedMessage ?: it.toString())
                    })
        } else {
            viewState.onMultiplePagesAndTemplatesFound(project)
        }
    }

    /**
     * Only the first page is inspected. One page with 3 templates calls onOnePageFound. One page
     * with 1 template calls onOnePageAndOneTemplateFound. Two or more pages, one page with 0
     * templates, a missing first page or code, or a failed settings request all fall back to
     * onMultiplePagesAndTemplatesFound.
     */
    private fun validateAvailablePages(pagesWithSettings: RealmList<PageWrapper>, project: ProjectWrapper) {
        if (pagesWithSettings.isNotEmpty()) {
            pagesWithSettings.first()?.let { page ->
                page.code?.let { pageCode ->
                    pageModel.getDocSettingsWrappersByPageCode(pageCode)
                            .observeOn(AndroidSchedulers.mainThread())
                            .asRetrofitBody()
                            .defaultSubscribe(onSuccess = {
                                for (docSettings in it) {
                                    // Each settings entry is tagged with its page code before
                                    // being attached to the page and persisted. If the page has no
                                    // settings value, the list is not attached, but the page is
                                    // still updated.
                                    docSettings.pageCode = pageCode
                                }
                                page.settings?.value?.documentSettings = it
                                databaseModel.updatePage(page)
                                if (pagesWithSettings.size == 1 && page.templateInfoList.size > 1) {
                                    viewState.onOnePageFound(project, page)
                                } else if (pagesWithSettings.size == 1 && page.templateInfoList.size == 1) {
                                    page.templateInfoList.first()?.let { docTemplate ->
                                        viewState.onOnePageAndOneTemplateFound(project, page, docTemplate)
                                    } ?: viewState.onMultiplePagesAndTemplatesFound(project)

                                } else {
                                    viewState.onMultiplePagesAndTemplatesFound(project)
                                }
                            }, onError = {
                                viewState.onMultiplePagesAndTemplatesFound(project)

                            })
                } ?: viewState.onMultiplePagesAndTemplatesFound(project)
            } ?: viewState.onMultiplePagesAndTemplatesFound(project)
        } else {
            viewState.onMultiplePagesAndTemplatesFound(project)
        }
    }

    fun saveCurrentPathFilter(filter: Filter) {
        // Stamps the filter with the current user's id, so the stored filter belongs to that user.
        filter.userId = loginModel.userId.get()
        databaseModel.updatePathFilter(filter)
    }

    fun saveSelectedProject(project: ProjectWrapper) {
        databaseModel.updateProject(project)
    }

    fun saveMultipleSelectedProjects(projects: RealmList<ProjectWrapper>) {
        databaseModel.updateProjects(projects)
    }

    /**
     * The online chain sorts, filters, caches and sorts again. The offline branch only reads
     * cached projects from databaseModel.
     */
    override fun itemsObservable(): Single<List<ProjectWrapper>> = if (networkUtils.isOnline()) {
        api.getProjectsList(projectsModel.getOnlyFieldsFilter())
                .asRetrofitBody()
                .map { loadedProjects ->
                    loadedProjects.sortedBy { it.projectName }
                }
                .map {
                    val projects = mutableListOf<ProjectWrapper>()
                    projects.addAll(it)
                    // A null flag counts as not true. Both flags true keeps everything. Only
                    // showInactive removes archived projects. Only showArchived removes inactive
                    // ones. Neither flag removes projects that are archived or inactive.
                    if (isNeedFilter == true) {
                        if (showInactive == true && showArchived == true) {
                            // Inactive and archived projects are both shown, nothing to remove
                        } else if (showInactive == true) {
                            // Removal goes through the iterator, which lets items be dropped while
                            // the list is being walked.
                            val iterator = projects.iterator()
                            while (iterator.hasNext()) {
                                val item = iterator.next()
                                if (item.isArchived) {
                                    iterator.remove()
                                    projects.remove(item)
                                }
                            }
                        } else if (showArchived == true) {
                            val iterator = projects.iterator()
                            while (iterator.hasNext()) {
                                val item = iterator.next()
                                if (!item.isActive) {
                                    iterator.remove()
                                    projects.remove(item)
                                }
                            }
                        } else {
                            val iterator = projects.iterator()
                            while (iterator.hasNext()) {
                                val item = iterator.next()
                                if (item.isArchived || !item.isActive) {
                                    iterator.remove()
                                    projects.remove(item)
                                }
                            }
                        }
                    } else if (linkedIds.isNotEmpty()) {
                        // This branch runs only when isNeedFilter is not true. It keeps the first
                        // project matching each linked id, in linkedIds order. For example, ids
                        // ["7","3"] over projects 3, 5, 7 gives [7, 3]. A repeated id adds the
                        // project twice. An id that is not numeric makes toLong throw, which fails
                        // the Single.
                        val interactionProjects = mutableListOf<ProjectWrapper>()
                        linkedIds.forEach { linkedId ->
                            if (projects.any { it.id == linkedId.toLong() }) {
                                interactionProjects.add(projects.first { it.id == linkedId.toLong() })
                            }
                        }
                        projects.clear()
                        projects.addAll(interactionProjects)
                    }
                    // The narrowed list, not the full API result, is what gets written to the
                    // database.
                    val realmProjects = RealmList<ProjectWrapper>()
                    realmProjects.addAll(projects)
                    databaseModel.updateProjects(realmProjects)
                    // Sorting again restores name order after the linked-id branch reordered the
                    // list.
                    projects.sortedBy {
                        it.projectName
                    }.toList()
                }
    } else {
        databaseModel.callableProjects()
    }

    /**
     * No setup beyond the loading started in init is done here.
     */
    override fun initData() = Unit
}
