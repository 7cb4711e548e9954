/*
 * Click handler for the NFC scan option in the document list's search-by-sensor popup. It logs a
 * VIEW_SCAN_NFC analytics event and closes the popup. If the hosting BaseActivity reports NFC as
 * enabled, it opens the NFC read dialog. Otherwise it shows an alert whose buttons are handled by
 * NfcSettingsDialogListener, which is given this listener so it can reach the fragment.
 */
package com.branevia.iris.dynamicforms.ui.fragment

import android.view.View
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.app.Core
import com.branevia.iris.dynamicforms.ui.common.BaseActivity
import com.branevia.iris.dynamicforms.utils.extension.sendEvent

internal class NfcScanClickListener(val fragment: DocumentListFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        Core.firebaseAnalytics.sendEvent("VIEW_SCAN_NFC")
        fragment.searchBySensorPopupWindow?.dismiss()
        if ((fragment.activity as BaseActivity<*>).isNfcEnabled()) {
            fragment.readNfcBottomDialog()
        } else {
            (fragment.activity as BaseActivity<*>).showAlertDialog(fragment.requireActivity(),
                fragment.getString(R.string.nfc_enable_title),
                fragment.getString(R.string.nfc_is_disabled),
                fragment.getString(R.string.enable),
                fragment.getString(android.R.string.cancel),
                NfcSettingsDialogListener(this)
            )
        }
    }
}
