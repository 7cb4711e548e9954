/*
 * Fetches a page and its document settings from the REST API, merges them and saves the merged
 * page in the local database. Both sync methods request the page first and, only if the response
 * has a body, request its settings; adjustPageForPathSelection then combines the two and sets
 * currentPage. synchronizeTemplatesByPageCode also loads the templates named in the settings and
 * rebuilds linkingTemplatesList with one entry per template and project pair. Results are handled
 * on the Android main thread, and errors are only printed.
 */
package com.branevia.iris.dynamicforms.mvp.model

import com.branevia.iris.dynamicforms.mvp.data.pojo.other.TemplateProjectCombination
import com.branevia.iris.dynamicforms.mvp.data.wrapper.DocSettingsWrapper
import com.branevia.iris.dynamicforms.mvp.data.wrapper.PageWrapper
import com.branevia.iris.dynamicforms.utils.FilterUtils
import com.branevia.iris.dynamicforms.utils.extension.Injector
import com.branevia.iris.dynamicforms.utils.extension.RealmInjector
import com.branevia.iris.dynamicforms.utils.extension.asRetrofitBody
import com.branevia.iris.dynamicforms.utils.extension.asRetrofitResponse
import com.branevia.iris.dynamicforms.utils.extension.defaultSubscribe

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.realm.RealmList

import retrofit2.Response

class PageModel(val api: RestAPI) {

    /**
     * Both dependencies are created on first access, so constructing PageModel does not touch the
     * injectors.
     */
    internal val templates: TemplateModel by lazy { Injector().templatesModel}
    internal val databaseModel: DatabaseModel by lazy { RealmInjector().databaseModel }

    /**
     * Replaced by each successful sync; holds the last page passed through
     * adjustPageForPathSelection.
     */
    var currentPage: PageWrapper? = null
    /**
     * Reset to an empty list each time a settings response arrives in
     * synchronizeTemplatesByPageCode, then filled as templates load.
     */
    var linkingTemplatesList = arrayListOf<TemplateProjectCombination>()
    /**
     * Reading this before it has been assigned throws UninitializedPropertyAccessException.
     */
    lateinit var pages: List<PageWrapper>

    fun synchronizeCurrentPage(pageCode: String) {
        getPageByCode(pageCode).observeOn(AndroidSchedulers.mainThread()).defaultSubscribe({ pageWrapper ->

            pageWrapper.body()?.let { page ->
                currentPage = page

                // The settings request starts only after the page response has a body; a null body
                // ends the chain without any error callback.
                getDocSettingsWrappersByPageCode(pageCode)
                        .observeOn(AndroidSchedulers.mainThread()).asRetrofitBody().defaultSubscribe({

                            this.adjustPageForPathSelection(page, it, pageCode)
                        }, {
                            it.printStackTrace()
                        })
            }
        }, { throwable ->
            throwable.printStackTrace()
        })
    }

    fun synchronizeTemplatesByPageCode(pageCode: String) {
        getPageByCode(pageCode).observeOn(AndroidSchedulers.mainThread()).defaultSubscribe({ pageWrapper ->

            pageWrapper.body()?.let { page ->
                getDocSettingsWrappersByPageCode(pageCode)
                        .observeOn(AndroidSchedulers.mainThread()).asRetrofitBody().defaultSubscribe({ settings ->
                            this.linkingTemplatesList = arrayListOf()
                            // The adjusted page carries the new settings and any stored template
                            // info, which the lookups below rely on.
                            val adjustedPage = this.adjustPageForPathSelection(page, settings, pageCode)

                            adjustedPage.settings?.value?.documentSettings?.let { documentSettings ->
                                val templatesIds = documentSettings.mapNotNull { it.documentTemplateId }

                                // No template request is made when no settings entry has a
                                // template id.
                                if (!templatesIds.isEmpty()) {

                                    // The ids are turned into one filter string, so a single
                                    // request returns every matching template.
                                    templates.getTemplates(FilterUtils.genericFilter(templatesIds).toString()).observeOn(AndroidSchedulers.mainThread()).asRetrofitBody().defaultSubscribe({ documentTemplates ->

                                        for (template in documentTemplates) {
                                            // Each template is handled on its own, so an exception
                                            // for one template is printed and the loop moves on to
                                            // the next.
                                            try {
                                                // Uses the translated name from the settings entry
                                                // whose id matches the template id as a string;
                                                // otherwise the template's own name is used.
                                                val templateName = adjustedPage.settings?.value?.documentSettings?.firstOrNull { it.documentTemplateId == template.id.toString() }?.translatedTemplateName
                                                        ?: template.name

                                                // Takes project ids from the first templateInfoList
                                                // entry with the same id; if none matches, this is
                                                // null and no combinations are added.
                                                template.projectIds = adjustedPage.templateInfoList.filter { it.id == template.id }.getOrNull(0)?.projectIds

                                                databaseModel.updateDocumentTemplate(template)

                                                template.projectIds?.let {
                                                    for (projectId in it) {
                                                        // The name is null when the project is not found in
                                                        // the local database, and the combination is still
                                                        // added.
                                                        var projectName = databaseModel.getProjectById(projectId)?.projectName
                                                        val combination = TemplateProjectCombination(adjustedPage.id.toString(), adjustedPage.code, adjustedPage.name, template.id.toString(), templateName, projectId.toString(),projectName)

                                                        linkingTemplatesList.add(combination)
                                                    }
                                                }
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                            }
                                        }
                                    }, {
                                        it.printStackTrace()
                                    })
                                }
                            }
                        }, {
                            it.printStackTrace()
                        })
            }
        }, { throwable ->
            throwable.printStackTrace()
        })
    }

    /**
     * This method is used to adjust the logic of the page after selecting the path based on the settings
     */
    internal fun adjustPageForPathSelection(page: PageWrapper, documentSettings: RealmList<DocSettingsWrapper>, pageCode: String): PageWrapper {
        // Each settings entry records the page code it was loaded for.
        documentSettings.forEach {
            it.pageCode = pageCode
        }

        page.settings?.value?.documentSettings = documentSettings
        val currentPage:PageWrapper? = databaseModel.pageByCode(pageCode)
        // Template info from the stored copy replaces the fetched one only when the stored page
        // exists and its list is not null; otherwise the fetched list is kept.
        if(currentPage?.templateInfoList != null){
            page.templateInfoList = currentPage.templateInfoList
        }

        // currentPage is set before saving, so it is updated even if updatePage fails.
        this.currentPage = page
        databaseModel.updatePage(page)

        return page
    }

    /**
     * This method is used to get pages by project ID
     *
     * @return Single of the response with the list of PageWrapper
     */
    fun getPagesWithSettingsByProjectId(projectId: Long, templatesWithProjectIds: Boolean): Single<Response<RealmList<PageWrapper>>> {
        // Wrapping the call in flatMap delays the API request until subscription, and each new
        // subscription sends a new request.
        return Single.create<Unit> { it.onSuccess(Unit) }.flatMap { api.getPagesWithSettingsByProjectId(projectId, templatesWithProjectIds) }.asRetrofitResponse()
    }

    /**
     * This method is used to get Document settings by page code
     *
     * @return Single of the response with the list of DocSettingsWrapper
     */
    fun getDocSettingsWrappersByPageCode(code: String): Single<Response<RealmList<DocSettingsWrapper>>> {
        return Single.create<Unit> { it.onSuccess(Unit) }.flatMap { api.getDocSettingsWrappersByPageCode(code) }.asRetrofitResponse()
    }

    /**
     * This method is used to get page by code
     *
     * @return Single of the response with the PageWrapper
     */
    fun getPageByCode(code: String): Single<Response<PageWrapper>> {
        return Single.create<Unit> { it.onSuccess(Unit) }.flatMap { api.getPageByCode(code) }.asRetrofitResponse()
    }
}
