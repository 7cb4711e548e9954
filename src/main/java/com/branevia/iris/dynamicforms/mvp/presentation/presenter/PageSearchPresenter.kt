/*
 * Loads one project's pages for a searchable list and saves the page or path filter the user
 * picks. Pages come from the REST API when online and from the local database otherwise, sorted by
 * name. Picking a page fetches its document settings and stores them with the page. It then tells
 * the view either to open the page's single template or that the page was saved. All view calls go
 * through viewState.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.mvp.data.Filter
import com.branevia.iris.dynamicforms.mvp.data.wrapper.PageWrapper
import com.branevia.iris.dynamicforms.mvp.data.wrapper.ProjectWrapper
import com.branevia.iris.dynamicforms.mvp.model.DatabaseModel
import com.branevia.iris.dynamicforms.mvp.model.LoginModel
import com.branevia.iris.dynamicforms.mvp.model.PageModel
import com.branevia.iris.dynamicforms.mvp.model.RestAPI
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.common.SearchPresenter
import com.branevia.iris.dynamicforms.utils.NetworkUtils
import com.branevia.iris.dynamicforms.utils.extension.Injector
import com.branevia.iris.dynamicforms.utils.extension.RealmInjector
import com.branevia.iris.dynamicforms.utils.extension.asRetrofitBody
import com.branevia.iris.dynamicforms.utils.extension.defaultSubscribe

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

import moxy.InjectViewState

@InjectViewState
class PageSearchPresenter(
        val project: ProjectWrapper
) : SearchPresenter<PageWrapper, PageSearchView>() {

    /**
     * Each dependency is resolved on first use, so building the presenter does not touch the
     * injectors until a method needs that dependency.
     */
    val api: RestAPI by lazy { Injector().api }
    val pageModel: PageModel by lazy { Injector().pageModel }
    val databaseModel: DatabaseModel by lazy { RealmInjector().databaseModel }
    val loginModel: LoginModel by lazy { Injector().loginModel }
    val networkUtils: NetworkUtils by lazy { Injector().networkUtils }

    /**
     * Starts the inherited load() as soon as the presenter is built, before any view can attach.
     */
    init {
        load()
    }

    override fun initData() {
    }

    fun saveSelectedPage(page: PageWrapper) {
        // Settings are fetched only when the page has a code. observeOn makes both callbacks,
        // including the database write and the view calls, run on the Android main thread.
        page.code?.let { pageCode ->
            pageModel.getDocSettingsWrappersByPageCode(pageCode)
                    .observeOn(AndroidSchedulers.mainThread())
                    .asRetrofitBody().defaultSubscribe(onSuccess = { documentSettingsList ->
                        documentSettingsList.forEach { it.pageCode = pageCode }

                        page.settings?.value?.documentSettings = documentSettingsList

                        databaseModel.updatePage(page)

                        if (page.templateInfoList.size == 1) {
                            // Taken only when there is exactly one template entry and it is
                            // non-null; then the view gets the project, page and template
                            // together. A list of two entries, or one null entry, falls back to
                            // onPageSavedInDatabase.
                            val docTemplate = page.templateInfoList.first()
                            if (docTemplate == null) {
                                viewState.onPageSavedInDatabase(page)
                            } else {
                                viewState.onPageAndOneTemplateFound(project, page, docTemplate)
                            }
                        } else {
                            viewState.onPageSavedInDatabase(page)
                        }
                    }, onError = {
                        databaseModel.updatePage(page)
                        viewState.onPageSavedInDatabase(page)
                    })
        } ?: run {
            // No page code (or no subscription): save the page as it is
            databaseModel.updatePage(page)
            viewState.onPageSavedInDatabase(page)
        }
    }

    fun saveCurrentPathFilter(filter: Filter) {
        // The filter is stamped with the logged-in user's id, read at call time, before it is
        // stored, so the passed object itself is changed.
        filter.userId = loginModel.userId.get()
        databaseModel.updatePathFilter(filter)
    }

    override fun itemsObservable(): Single<List<PageWrapper>> {
        // The network check picks the source once per call; offline, the pages come from the local
        // database for the same project id.
        val items = if (networkUtils.isOnline) {
            api.getPagesWithSettingsByProjectId(project.id, true).asRetrofitBody()
        } else {
            databaseModel.callablePages(project.id)
        }

        // Sorts by name ascending whichever source answered, e.g. pages named B, A, C arrive as A,
        // B, C.
        return items.map { list -> list.sortedBy { page -> page.name }.toList() }
    }
}
