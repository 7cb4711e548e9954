/*
 * Success callback for a link request that only logs the linked pair as "idFrom -> idTo" under the
 * presenter's debug tag.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import android.util.Log
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Links

internal object LinkDocumentsLogger : (Links) -> Unit {

    override fun invoke(response: Links) {
        Log.d("DOCUMENT_LIST_PRESENTER", "${response.idFrom} -> ${response.idTo}")
    }
}
