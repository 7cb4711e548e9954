/*
 * Dialog button handler that cancels the dialog it is attached to, ignoring which button was
 * pressed.
 */
package com.branevia.iris.dynamicforms.ui.fragment

import android.content.DialogInterface

internal object DeleteDialogCancelListener : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        di.cancel()
    }
}
