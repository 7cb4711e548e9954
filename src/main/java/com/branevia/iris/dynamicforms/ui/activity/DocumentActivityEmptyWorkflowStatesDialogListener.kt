/*
 * Dialog callbacks for the empty workflow states case: the positive and the negative answer both
 * just dismiss the dialog, and a null dialog is ignored.
 */
package com.branevia.iris.dynamicforms.ui.activity

import android.content.DialogInterface
import com.branevia.iris.dynamicforms.mvp.model.DialogListener

internal class DocumentActivityEmptyWorkflowStatesDialogListener :
        DialogListener<DialogInterface?> {
    override fun onPositiveClick(param: DialogInterface?) {
        param?.dismiss()
    }

    override fun onNegativeClick(param: DialogInterface?) {
        param?.dismiss()
    }
}
