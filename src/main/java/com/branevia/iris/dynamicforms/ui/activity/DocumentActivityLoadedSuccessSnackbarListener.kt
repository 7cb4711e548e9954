/*
 * A snackbar button handler that opens the activity's sync dialog. The dialog is titled with the
 * document sync errors string and shows the reason text fixed when the listener was built.
 */
package com.branevia.iris.dynamicforms.ui.activity

import android.view.View
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.mvp.model.SnackbarListener

class DocumentActivityLoadedSuccessSnackbarListener(val reason: String,
                                                    val activity: DocumentActivity) : SnackbarListener {
    override fun onClickButton(view: View?) {
        activity.showSyncDialog(
                activity.resources.getString(R.string.document_sync_errors),
                reason)
    }
}
