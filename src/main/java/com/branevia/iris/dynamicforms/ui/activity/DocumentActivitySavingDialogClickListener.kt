/*
 * A single shared dialog button handler whose click handling is empty, so a button press takes no
 * action here.
 */
package com.branevia.iris.dynamicforms.ui.activity

import android.content.DialogInterface

object DocumentActivitySavingDialogClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
    }
}
