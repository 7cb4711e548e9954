/*
 * Negative-button listener with an empty body, so pressing it only closes the dialog.
 */
package com.branevia.iris.dynamicforms.ui.property.form

import android.content.DialogInterface

internal object CancelClickListener : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) { }
}
