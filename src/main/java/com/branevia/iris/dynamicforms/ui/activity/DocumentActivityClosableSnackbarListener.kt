/*
 * A click listener that dismisses the snackbar it was built with, whatever view is clicked.
 */
package com.branevia.iris.dynamicforms.ui.activity

import android.view.View
import com.google.android.material.snackbar.Snackbar

class DocumentActivityClosableSnackbarListener(
        private val snackbar: Snackbar
) : View.OnClickListener {

    override fun onClick(v: View?) {
        snackbar.dismiss()
    }
}
