/*
 * A single shared dialog button handler that cancels the dialog, whichever button was pressed.
 */
package com.branevia.iris.dynamicforms.ui.activity

import android.content.DialogInterface

object DocumentActivityDeleteDialogClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.cancel()
    }
}
