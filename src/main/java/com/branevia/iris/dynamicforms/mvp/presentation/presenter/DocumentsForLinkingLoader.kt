/*
 * Takes a permissions JSON object and works out whether the user may read and update documents of
 * one template. It then asks the presenter's document model for the document count and either
 * starts paging linkable documents or reports a read denial to the view. The two flags are shared
 * Ref.BooleanRef holders, so whoever created them sees the values written here. templId selects
 * the permission entry, while templateId and projectId feed the count request. A non-numeric
 * projectId throws from toLong, outside the try block. Results are observed on the Android main
 * thread before presenter state and the view are touched.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.mvp.data.pojo.other.TemplateProjectCombination
import com.branevia.iris.dynamicforms.utils.extension.defaultSubscribe

import com.google.gson.JsonObject

import io.reactivex.android.schedulers.AndroidSchedulers

import kotlin.jvm.internal.Ref

internal class DocumentsForLinkingLoader(

        private val templId: String,

        private val presenter: DocumentListPresenter,

        private val canReadDocs: Ref.BooleanRef,

        private val canUpdateDocs: Ref.BooleanRef,

        private val selectedTemplate: TemplateProjectCombination,

        private val templateId: String,

        private val projectId: String

) : Function1<JsonObject, Unit> {

    override fun invoke(jsonObject: JsonObject) {

        try {

            // Entries keyed by this template id or by "*" both apply, and when several match, the
            // last one iterated sets the flags. A missing DocumentTemplate object or a non-array
            // value throws and is only printed, which leaves the flags as they were.
            jsonObject.getAsJsonObject("DocumentTemplate")

                    .entrySet()

                    .forEach { entry ->

                        if (entry.key == templId || entry.key == "*") {

                            val jsonArray = entry.value.asJsonArray

                            // This is a substring test on the serialized array, so any element
                            // text containing readDocuments sets the flag; for example,
                            // ["readDocuments"] gives true and updateDocuments stays false.
                            canReadDocs.element =

                                    jsonArray.toString().contains("readDocuments")

                            canUpdateDocs.element =

                                    jsonArray.toString().contains("updateDocuments")

                        }

                    }

        } catch (e: Exception) {

            e.printStackTrace()

        }

        // The count request runs even when permission parsing failed, so the check below uses
        // whatever flag values the holders already had.
        presenter.documentModel

                .getDocumentCount(

                        selectedTemplate.pageCode,

                        templateId,

                        projectId.toLong()

                )

                .observeOn(AndroidSchedulers.mainThread())

                .defaultSubscribe(

                        {

                            presenter.allLinkingDocsCount =

                                    it.get("count").asLong

                            // Admins skip the permission check, and everyone else needs both
                            // flags; && binds tighter than ||, so this reads isAdmin || (read &&
                            // update).
                            if (presenter.loginModel.user.isAdmin || canReadDocs.element && canUpdateDocs.element) {

                                presenter.allLinkingDocsCount?.let {

                                    // Paging restarts at page 0 before loadMoreLinkDocuments
                                    // fetches the first batch for this template.
                                    presenter.linkDocsPageToLoad = 0

                                    presenter.loadMoreLinkDocuments(selectedTemplate)

                                }

                            } else {

                                // On denial the count is cleared, so no total is kept for a
                                // template the user may not read.
                                presenter.allLinkingDocsCount = null

                                presenter.viewState.onReadDeny()

                            }

                        },

                        {

                            // A null error message falls back to the presenter's unknownError
                            // text.
                            presenter.viewState.onLoadedFailed(

                                    it.message ?: presenter.unknownError

                            )

                        }

                )

    }

}
