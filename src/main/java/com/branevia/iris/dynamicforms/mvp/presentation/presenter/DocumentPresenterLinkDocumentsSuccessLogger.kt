/*
 * Logs a finished document link as its from and to ids.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import android.util.Log

import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Links

/**
 * Logs the ids of the linked documents.
 */
internal object DocumentPresenterLinkDocumentsSuccessLogger : (Links) -> Unit {
    override fun invoke(links: Links) {
        // Ids 5 and 7 log as LINK_SUCCESS5 -> 7.
        Log.d("DOCUMENT_PRESENTER", "LINK_SUCCESS" + links.idFrom + " -> " + links.idTo)
    }
}
