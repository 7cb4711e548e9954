package com.branevia.iris.dynamicforms.ui.fragment

import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings
import com.branevia.iris.dynamicforms.mvp.model.DialogListener

internal class NfcSettingsDialogListener(private val clickListener: NfcScanClickListener) :
    DialogListener<DialogInterface> {
    /**
     * Closes the prompt first, then opens the system NFC settings screen.
     */
    override fun onPositiveClick(dialog: DialogInterface?) {
        dialog?.dismiss()
        // 231 comes back as the request code in the fragment's activity result callback.
        clickListener.fragment.startActivityForResult(
            Intent(Settings.ACTION_NFC_SETTINGS),
            231
        )
    }

    override fun onNegativeClick(dialog: DialogInterface?) {
        dialog?.dismiss()
    }
}
