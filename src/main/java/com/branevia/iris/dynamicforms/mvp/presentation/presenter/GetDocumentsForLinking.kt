/*
 * Works out whether the current user may read and update documents of the selected template, then
 * loads the count of linkable documents and starts paging them. Non-admins fetch a permissions
 * JSON first. Admins get the read and update flags set directly, and their count response goes
 * through the same parsing step, where any exception is only printed. The two BooleanRef holders
 * carry flags from the first callback into the nested count callback, whose final check chooses
 * between onReadDeny and resetting the page index before loadMoreLinkDocuments.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.mvp.data.pojo.other.TemplateProjectCombination
import com.branevia.iris.dynamicforms.utils.extension.defaultSubscribe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.jvm.internal.Ref

fun DocumentPresenter.getDocumentsForLinking(projectId: String?, selectedTemplate: TemplateProjectCombination, templateId: String) {
    // Permission keys are matched against the selected template's own id, while both count
    // requests use the templateId argument.
    val templId = selectedTemplate.templateId.toString()
    val canReadDocs = Ref.BooleanRef()
    canReadDocs.element = false
    val canUpdateDocs = Ref.BooleanRef()
    canUpdateDocs.element = false
    // Administrators skip the permission lookup: all flags are granted and the count
    // response is passed downstream instead.
    val singleJsonObject = Single.just(loginModel.user.isAdmin)
            .flatMap { isAdmin ->
                if (isAdmin) {
                    documentModel.irisPermissions.canReadDocuments = true
                    documentModel.irisPermissions.canUpdateDocuments = true
                    // A null projectId is sent as 0 here and in the second count request.
                    return@flatMap documentModel.getDocumentCount(selectedTemplate.pageCode, templateId, projectId?.toLong() ?: 0L)
                }
                documentModel.getPermissions()
            }
            .observeOn(AndroidSchedulers.mainThread())
    singleJsonObject
            .defaultSubscribe({
                try {
                    val permissions = it.getAsJsonObject("DocumentTemplate")
                    documentModel.irisPermissions.currentPermissions = permissions
                    // Entries for this template or for the wildcard "*" set the permission flags
                    for (key in permissions.entrySet()) {
                        // Every matching entry overwrites all five flags, so when both this
                        // template's key and "*" are present, whichever comes later in iteration
                        // order decides.
                        if (key.key == templId || key.key == "*") {
                            val value = key.value.asJsonArray
                            documentModel.irisPermissions.canDeleteDocuments = value.toString().contains("deleteDocuments")
                            documentModel.irisPermissions.canReadDocuments = value.toString().contains("readDocuments")
                            documentModel.irisPermissions.canUpdateDocuments = value.toString().contains("updateDocuments")
                            // Flags come from substring tests on the array's JSON text, and the
                            // quotes mean only a bare read element matches:
                            // ["readDocuments","update"] gives canReadDocuments and
                            // canUpdateTemplate true, but canReadTemplate and canUpdateDocuments
                            // false.
                            documentModel.irisPermissions.canReadTemplate = value.toString().contains("\"read\"")
                            documentModel.irisPermissions.canUpdateTemplate = value.toString().contains("\"update\"")
                            canReadDocs.element = documentModel.irisPermissions.canReadDocuments
                            canUpdateDocs.element = documentModel.irisPermissions.canUpdateDocuments
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                documentModel
                        .getDocumentCount(selectedTemplate.pageCode, templateId, projectId?.toLong() ?: 0L)
                        .observeOn(AndroidSchedulers.mainThread())
                        .defaultSubscribe({
                            allLinkingDocsCount = it["count"].asLong
                            // The count is stored first and cleared on denial; admins pass
                            // whatever the holders say, while non-admins need both read and
                            // update.
                            if (!loginModel.user.isAdmin && (!canReadDocs.element || !canUpdateDocs.element)) {
                                allLinkingDocsCount = null
                                viewState.onReadDeny()
                                return@defaultSubscribe
                            }
                            allLinkingDocsCount?.let {
                                linkDocsPageToLoad = 0
                                loadMoreLinkDocuments(selectedTemplate)
                            }
                        }, {
                            viewState.onLoadedFailed(it.message ?: unknownError)
                        })
            }, {
                viewState.onLoadedFailed(it.message ?: unknownError)
            })
}
