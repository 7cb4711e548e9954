/*
 * Receives the result of fetching a document before it is deleted. On success it shows the delete
 * confirmation for that form. On error it hides the progress bar and floating buttons and shows an
 * error snackbar, then restores the buttons when the timer ends.
 */
package com.branevia.iris.dynamicforms.ui.fragment

import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm
import com.branevia.iris.dynamicforms.mvp.model.ResultListener
import com.branevia.iris.dynamicforms.mvp.model.SnackbarTimerListener
import com.branevia.iris.dynamicforms.ui.common.BaseActivity

class PreDeleteDocumentResultListener(
    private val fragment: DocumentListFragment
) : ResultListener<DocumentForm> {

    override fun onSuccess(docForm: DocumentForm) {
        fragment.showDeleteDialog(docForm)
    }

    override fun onError(error: String) {
        // The buttons stay hidden while the error snackbar shows.
        fragment.hideProgressBar()
        fragment.hideFloatingActionButtons()
        (fragment.activity as BaseActivity<*>).
            showSnackBarWithTimer(
                fragment.binding.rootView,
                BaseActivity.SnackBarColor.DESTRUCTURED,
                fragment.resources.getString(R.string.error_has_occurred),
                3L,
                object : SnackbarTimerListener {
                    override fun onTimeDone() {
                        // Restoring the buttons is left to the fragment, which decides which of
                        // them should be visible.
                        fragment.showFloatingActionButtonsAppropriately()
                    }
                }
            )
    }
}
