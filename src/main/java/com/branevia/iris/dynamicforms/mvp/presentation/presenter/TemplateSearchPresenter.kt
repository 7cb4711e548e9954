/*
 * Loads the document templates of one page within a project for a search screen, using the network
 * when online and the local database otherwise. On retry, the page is read from the database
 * first, then refreshed from the server together with its document settings, saved back, and its
 * template ids collected before `load()` runs. `itemsObservable` then uses that page and id list
 * to filter the templates, set their project ids, swap in translated names and sort them by name.
 * The `page` field and `templatesIdsInPageAndProject` are state shared between the refresh step
 * and the item query.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.mvp.data.Filter
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentTemplate
import com.branevia.iris.dynamicforms.mvp.data.wrapper.PageWrapper
import com.branevia.iris.dynamicforms.mvp.data.wrapper.ProjectWrapper
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.common.SearchPresenter
import com.branevia.iris.dynamicforms.utils.FilterUtils
import com.branevia.iris.dynamicforms.utils.extension.Injector
import com.branevia.iris.dynamicforms.utils.extension.RealmInjector
import com.branevia.iris.dynamicforms.utils.extension.asRetrofitBody
import com.branevia.iris.dynamicforms.utils.extension.defaultSubscribe

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

import moxy.InjectViewState

@InjectViewState
class TemplateSearchPresenter(
        internal val pageId: Long,
        private val project: ProjectWrapper): SearchPresenter<DocumentTemplate,TemplateSearchView>() {

    private val api by lazy { Injector().api }
    private val loginModel by lazy { Injector().loginModel }
    internal val pageModel by lazy { Injector().pageModel }
    internal val databaseModel by lazy { RealmInjector().databaseModel }
    private val networkUtils by lazy { Injector().networkUtils }

    /**
     * Holds the page that the template filtering and renaming read; `retry` sets it from the
     * database and a successful refresh replaces it.
     */
    internal var page: PageWrapper? = null
    val selectedPage: PageWrapper?
        get() = page

    fun getPageById(pageId: Long): PageWrapper? {
        return databaseModel.pageById(pageId)
    }

    /**
     * Stamps the filter with the current user id before storing it, so each saved path filter
     * belongs to the logged-in user.
     */
    fun saveCurrentPathFilter(filter: Filter) {
        filter.userId = loginModel.userId.get()
        databaseModel.updatePathFilter(filter)
    }

    override fun retry() {
        // Assigning the stored page first means that if the network refresh fails or finds no
        // match, templates are still filtered and renamed against the stored copy.
        page = getPageById(pageId)
        fetchPagesByProjectId()
    }

    // Online: reload the page and its document settings before loading; offline: use the stored page.
    private fun fetchPagesByProjectId() {
        if (networkUtils.isOnline()) {
            // Cleared so the ids reflect only this refresh; if any request fails, the list stays
            // empty.
            templatesIdsInPageAndProject.clear()
            // Two requests are chained here: the project's pages, then the document settings for
            // the matching page's code.
            pageModel.getPagesWithSettingsByProjectId(project.id, true)
                    .observeOn(AndroidSchedulers.mainThread())
                    .asRetrofitBody()
                    .defaultSubscribe(onSuccess = { pagesList ->
                        pagesList.firstOrNull { it.id == pageId }?.let {
                            it.code?.let { pageCode ->
                                pageModel.getDocSettingsWrappersByPageCode(pageCode)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .asRetrofitBody()
                                        .defaultSubscribe(onSuccess = { documentSettingsList ->
                                            documentSettingsList.forEach { item -> item.pageCode = pageCode }
                                            it.settings?.value?.documentSettings = documentSettingsList
                                            databaseModel.updatePage(it)
                                            templatesIdsInPageAndProject.addAll(it.templateInfoList.map { it.id })
                                            this.page = it
                                            load()
                                        }, onError = { error ->
                                            viewState.onErrorReceived(error.localizedMessage)
                                            load()
                                        })
                            } ?: run {
                                // A page without a code gets no settings refresh, and the earlier
                                // `page` value is kept.
                                load()
                            }
                        } ?: run {
                            // Every branch, including errors, ends in `load()`, so the list is
                            // shown even when the refresh fails.
                            load()
                        }
                    }, onError = { error ->
                        viewState.onErrorReceived(error.localizedMessage)
                        load()
                    })
        } else {
            page = getPageById(pageId)
            load()
        }
    }

    override fun initData() { }

    override fun itemsObservable(): Single<List<DocumentTemplate>> {
        return if (networkUtils.isOnline()) {
            // The id filter is sent to the API, and the result is checked again against the page's
            // template list; if `page` is null, the check yields false and every template is
            // dropped.
            api.getTemplates(FilterUtils.genericFilter(templatesIdsInPageAndProject)
                    .toString()).asRetrofitBody().map { templates ->
                // Keep only the templates of the current page, taking their project ids from that page
                val filteredTemplates = templates.filter { page?.templateInfoList?.map { it.id }?.contains(it.id) == true }.map {
                    // Takes the project ids from the page's entry for the same template id, or
                    // null if there is none.
                    it.projectIds = page?.templateInfoList?.firstOrNull { pageTemplate -> pageTemplate.id == it.id }?.projectIds
                    adjustTemplateName(it)
                }.sortedBy { it.name }.toList()
                return@map filteredTemplates
            }
        } else {
            // Offline, the database query by page and project does the filtering, so only names
            // are adjusted and the list sorted.
            databaseModel.callableTemplate(pageId,project.id).map {
                val filteredTemplates = it.map {
                    adjustTemplateName(it)
                }.sortedBy { it.name }.toList()
                return@map filteredTemplates
            }
        }
    }

    /**
     * Mutates and returns the same object; for example, a setting with `documentTemplateId` "42"
     * renames template 42 to its `translatedTemplateName`, while a null translation leaves the
     * name unchanged.
     */
    private fun adjustTemplateName(currentTemplate: DocumentTemplate): DocumentTemplate {
        page?.settings?.value?.documentSettings?.firstOrNull { it.documentTemplateId == currentTemplate.id.toString() }?.let {
            it.translatedTemplateName?.let {
                currentTemplate.name = it
            }
        }
        return currentTemplate
    }

    /**
     * Written by `fetchPagesByProjectId` and read by `itemsObservable` to build the API filter.
     */
    internal var templatesIdsInPageAndProject: MutableList<Long> = mutableListOf()

}
