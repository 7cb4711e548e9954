/*
 * Fetches document templates and template link configurations from the REST API. The incremental
 * sync asks for templates whose updatedOn lies between the stored last sync date and now. It
 * stores the returned body in the database on the main thread and only logs failures. Each request
 * method starts from a Single that emits Unit and flatMaps into the API call. That call is
 * therefore made on subscription rather than when the method is invoked, and the result is
 * converted with asRetrofitResponse.
 */
package com.branevia.iris.dynamicforms.mvp.model

import android.util.Log

import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentTemplate
import com.branevia.iris.dynamicforms.mvp.data.wrapper.LinkTemplateConfig
import com.branevia.iris.dynamicforms.utils.FilterUtils
import com.branevia.iris.dynamicforms.utils.extension.RealmInjector
import com.branevia.iris.dynamicforms.utils.extension.asRetrofitResponse
import com.branevia.iris.dynamicforms.utils.extension.defaultSubscribe

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.realm.RealmList

import java.util.Date

import retrofit2.Response

class TemplateModel(
    val api: RestAPI
) {
    private val databaseModel by lazy {
        RealmInjector().databaseModel
    }

    fun synchronizeDocumentTemplatesByProjectId(projectID: Long) {
        val lastSyncDate = databaseModel.lastDocumentTemplateSyncDate()
        val nowDate = Date()
        api.getDocumentTemplatesByProjectID(projectID, FilterUtils.betweenFilter(lastSyncDate, nowDate, "updatedOn"))
            .observeOn(AndroidSchedulers.mainThread())
            .defaultSubscribe(onSuccess = { templates ->
                templates.body()?.also {
                    databaseModel.updateDocumentTemplates(it)
                }
            }, onError = {
                Log.d("Template model", it.localizedMessage ?: it.toString())
            })
    }

    fun getTemplates(filter: String): Single<Response<List<DocumentTemplate>>> {
        return Single.create<Unit> {
            it.onSuccess(Unit)
        }.flatMap {
            api.getTemplates(filter)
        }.asRetrofitResponse()
    }

    fun templateRequest(templateId: String, projectId: Long): Single<Response<DocumentTemplate>> =
        Single.create<Unit> { it.onSuccess(Unit) }.flatMap { api.getDocumentTemplateByID(projectId, templateId) }.asRetrofitResponse()

    fun templateLinkConfigsRequest(templateId: String): Single<Response<RealmList<LinkTemplateConfig>>> =
        Single.create<Unit> { it.onSuccess(Unit) }.flatMap { api.getLinkConfigsForTemplate(templateId) }.asRetrofitResponse()
}
