/*
 * View click handler that dismisses the dialog it was built with, whatever view was clicked.
 */
package com.branevia.iris.dynamicforms.ui.fragment

import android.view.View
import androidx.appcompat.app.AppCompatDialog

internal class EditFilterDismissListener(private val dialog: AppCompatDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
