package com.branevia.iris.dynamicforms.mvp.data.pojo.documents

import android.graphics.Color
import com.branevia.iris.dynamicforms.mvp.model.DocumentViewData
import io.realm.RealmList
import java.util.Date

/**
 * One row of a document list: the document form and the six text slots its row shows (A column
 * on the left, B column on the right, each with a top, middle and bottom line). The slots come
 * from the template's mobile list config, whose entries name their slot in `property`.
 */
class DocumentItem(
    val documentForm: DocumentForm?,
    val viewData: DocumentViewData
) {

    /** Set by the adapter on every bind, so the row knows whether its checkbox is shown. */
    var isMultipleSelection: Boolean = false

    val documentId: String?
        get() = documentForm?.documentId

    /** The key a deleted document is reported under, the same as documentId. */
    val uid: String?
        get() = documentId

    /** The meta version, which together with documentId names one stored version. */
    val version: String
        get() = documentForm?.meta()?.version.orEmpty()

    /** The meta name without surrounding spaces, which the name sort compares. */
    val name: String?
        get() = documentForm?.meta()?.name?.trim()

    /** The time of the document's latest version, which the newest/oldest sort compares. */
    val dateCreated: Date?
        get() = documentForm?.updatedOn

    val workflowState: ShortWorkflowState?
        get() = documentForm?.meta?.workflowState

    val workflowStateName: String?
        get() = workflowState?.name

    /** 0 (transparent) when the document has no workflow state. */
    val workflowStateColor: Int
        get() = workflowState?.colorInt ?: 0

    // Card background: highlighted for rejected states, white otherwise.
    val isRejected: Int
        get() = if (workflowState?.resolutionType == "REJECTED") {
            Color.parseColor("#FFE4E1")
        } else {
            Color.WHITE
        }

    companion object {

        /**
         * A slot without a config entry gets an empty value list, so its view stays blank. When
         * several entries name the same slot, the first one wins.
         */
        @JvmStatic
        fun fromDocument(documentForm: DocumentForm, listConfig: List<DocumentListConfig>?): DocumentItem {
            fun slot(property: String): Pair<DocumentForm, RealmList<MobileListConfigValue>> =
                documentForm to (listConfig?.firstOrNull { it.property == property }?.value ?: RealmList())

            return DocumentItem(
                documentForm,
                DocumentViewData(
                    topAView = slot("topA"),
                    midAView = slot("midA"),
                    botAView = slot("botA"),
                    topBView = slot("topB"),
                    midBView = slot("midB"),
                    botBView = slot("botB")
                )
            )
        }
    }
}
