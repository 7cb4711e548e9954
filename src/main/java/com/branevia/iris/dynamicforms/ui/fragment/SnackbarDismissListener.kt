/*
 * View click handler that dismisses the Snackbar it was built with, whatever view was clicked.
 */
package com.branevia.iris.dynamicforms.ui.fragment

import android.view.View
import com.google.android.material.snackbar.Snackbar

internal class SnackbarDismissListener(private val snackbar: Snackbar) : View.OnClickListener {
    override fun onClick(v: View?) {
        snackbar.dismiss()
    }
}
