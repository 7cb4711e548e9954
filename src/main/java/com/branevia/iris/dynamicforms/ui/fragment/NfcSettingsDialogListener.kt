/*
 * Handles the buttons of the NFC-disabled alert. The positive button dismisses the alert and opens
 * the system NFC settings screen through the scan listener's fragment, using NFC_ENABLE_REQUEST so
 * the fragment can recognise the result. The negative button only dismisses.
 */
package com.branevia.iris.dynamicforms.ui.fragment

import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings
import com.branevia.iris.dynamicforms.app.Constants
import com.branevia.iris.dynamicforms.mvp.model.DialogListener

internal class NfcSettingsDialogListener(private val clickListener: NfcScanClickListener) :
    DialogListener<DialogInterface> {
    override fun onPositiveClick(dialog: DialogInterface?) {
        dialog?.dismiss()
        clickListener.fragment.startActivityForResult(
            Intent(Settings.ACTION_NFC_SETTINGS),
            Constants.NFC_ENABLE_REQUEST
        )
    }

    override fun onNegativeClick(dialog: DialogInterface?) {
        dialog?.dismiss()
    }
}
