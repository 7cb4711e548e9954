/*
 * Loads documents through DocumentsModel and hands each result, or an error message, to the Moxy
 * viewState. Every public method starts one request, switches delivery to the main thread and
 * subscribes with defaultSubscribe, so calls are independent and share no state apart from the
 * lazily created dependencies. getDocumentById also turns a JSON list of table column definitions
 * into a flat list of header and value items for the view.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import android.content.Context

import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm
import com.branevia.iris.dynamicforms.mvp.data.wrapper.LinkColumnHeader
import com.branevia.iris.dynamicforms.mvp.data.wrapper.LinkColumnItem
import com.branevia.iris.dynamicforms.mvp.model.DocumentsModel
import com.branevia.iris.dynamicforms.mvp.model.LoginModel
import com.branevia.iris.dynamicforms.mvp.model.ProjectsModel
import com.branevia.iris.dynamicforms.utils.ConfigRepository
import com.branevia.iris.dynamicforms.utils.extension.Injector
import com.branevia.iris.dynamicforms.utils.extension.defaultSubscribe
import com.branevia.iris.dynamicforms.utils.helper.ResourcesHelper

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

import moxy.InjectViewState
import moxy.MvpPresenter

import retrofit2.Response

@InjectViewState
class LinkDocumentPresenter : MvpPresenter<LinkDocumentView>() {

    @Inject
    lateinit var context: Context
    /**
     * Each lazy dependency creates a fresh Injector on first access and then keeps that result for
     * the life of the presenter.
     */
    val prefs: RxSharedPreferences by lazy { Injector().prefs }
    val documentModel: DocumentsModel by lazy { Injector().documentModel }
    val loginModel: LoginModel by lazy { Injector().loginModel }
    val projectsModel: ProjectsModel by lazy { Injector().projectsModel }
    val settings: ConfigRepository by lazy { Injector().configRepository }
    val res: ResourcesHelper by lazy { Injector().resourcesHelper }
    /**
     * Resolved once and used whenever a Throwable carries no message.
     */
    val unknownError: String by lazy { res.getString(R.string.error_unknown) }
    var workflowStatesIDs: List<Int> = emptyList()


    /**
     * By default no ordering column is passed and ordering is ascending. A null body is reported
     * as document_not_found through onLoadedFailed.
     */
    fun getDocuments(templateId: Long, orderColumnPath: String? = null, isOrderDescending: Boolean = false) {
        // observeOn(mainThread) makes the viewState callbacks run on the UI thread.
        documentModel.getDocumentsFormByTemplateId(templateId, orderColumnPath, isOrderDescending).observeOn(AndroidSchedulers.mainThread()).run {
            defaultSubscribe(onSuccess = {
                if (it.body() != null) {
                    it.body()?.let { viewState.onDocumentsLoaded(it) }
                } else {
                    viewState.onLoadedFailed(res.getString(R.string.document_not_found))
                }
            }, onError = {
                viewState.onLoadedFailed(it.message ?: unknownError)
            })
        }
    }


    /**
     * Unlike getDocuments, a null body here produces no view callback at all; only a thrown error
     * reaches onLoadedFailed.
     */
    fun getLinkedDocumentsForTable(templateId: Long, documentIds: List<String>, orderColumnPath: String?, isOrderDescending: Boolean) {

        documentModel.getLinkedDocumentsForDfTable(templateId, documentIds, orderColumnPath, isOrderDescending).observeOn(AndroidSchedulers.mainThread()).run {
            defaultSubscribe(onSuccess = {
                it.body()?.let { viewState.onDocumentsLoaded(it) }
            }, onError = {
                viewState.onLoadedFailed(it.message ?: unknownError)
            })
        }
    }

    /**
     * Takes templateId as a String and reports failures through onError rather than
     * onLoadedFailed.
     */
    fun getDocumentByIdAndTemplateId(templateId: String, documentId: String) {
        documentModel.getDocumentFormByIdAndTemplateId(templateId, documentId).observeOn(AndroidSchedulers.mainThread()).run {
            defaultSubscribe(onSuccess = {
                if (it.body() != null) {
                    it.body()?.let { viewState.onDocumentLoaded(it) }
                } else {
                    viewState.onError(res.getString(R.string.document_not_found))
                }
            }, onError = {
                viewState.onError(it.message ?: unknownError)
            })
        }
    }

    /**
     * tableColumns must be a JSON array of objects, each with an "id". The result is a list of
     * LinkColumnHeader entries, each followed by its LinkColumnItem when a value is found.
     */
    fun getDocumentById(templateId: Long, documentId: String, tableColumns: String) {
        documentModel.getDocumentFormByIdAndTemplateId(templateId.toString(), documentId).observeOn(AndroidSchedulers.mainThread()).run {
            defaultSubscribe(onSuccess = {
                if (it.body() != null) {
                    val items = arrayListOf<Any>()
                    val columns = Gson().fromJson(tableColumns, JsonArray::class.java)
                    // Column ids are either data paths like ["field"] or meta paths like meta.field
                    for (item in columns) {
                        try {
                            // A non-object entry or a missing "id" throws here, and the catch at
                            // the bottom of the loop skips just that column.
                            val id = item.asJsonObject["id"].asString
                            // For example, the id ["amount"] becomes corId amount. An id that
                            // matches neither this pattern nor the meta pattern adds nothing.
                            if (id.contains("[\"") && id.contains("\"]") && !id.contains("meta.")) {
                                val corId = id.replace("[\"","").replace("\"]","")
                                try {
                                    items.add(LinkColumnHeader(corId))
                                    // If the data has no such field, only the header is added, so
                                    // headers and items are no longer strictly paired.
                                    it.body()?.data?.data?.get(corId)?.asString?.let { value -> items.add(LinkColumnItem(value)) }
                                }
                                catch (e:Exception){
                                    e.printStackTrace()
                                }

                            } else if (id.contains("meta.")) {
                                // For example, meta.createdBy splits into [meta, createdBy], and
                                // the last part names the meta field.
                                val corId = id.split(".")
                                try{
                                    items.add(LinkColumnHeader(corId.last()))
                                    // A missing meta field yields an empty-string item, so this
                                    // branch always adds a header and an item together.
                                    items.add(LinkColumnItem(it.body()?.meta()?.json?.get(corId.last())?.asString?:""))
                                }catch (e:Exception){
                                    e.printStackTrace()

                                }

                            }

                        }catch (e:Exception){
                            e.printStackTrace()

                        }

                    }
                    // Called even when every column was skipped; the view then receives an empty
                    // list.
                    viewState.onLoadDocumentSuccess(items)


                } else {
                    viewState.onLoadedFailed(res.getString(R.string.document_not_found))
                }
            }, onError = {
                viewState.onLoadedFailed(it.message ?: unknownError)
            })
        }
    }


}
