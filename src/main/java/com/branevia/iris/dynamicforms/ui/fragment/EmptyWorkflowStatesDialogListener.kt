/*
 * A dialog listener whose positive and negative buttons both just dismiss the dialog, with no
 * further action.
 */
package com.branevia.iris.dynamicforms.ui.fragment

import android.content.DialogInterface
import com.branevia.iris.dynamicforms.mvp.model.DialogListener

class EmptyWorkflowStatesDialogListener: DialogListener<DialogInterface> {
    override fun onPositiveClick(dialog: DialogInterface?) { dialog?.dismiss() }

    override fun onNegativeClick(dialog: DialogInterface?) { dialog?.dismiss() }
}
