package com.branevia.iris.dynamicforms.ui.fragment

/**
 * Keys shared by fragments that hand results to each other through the fragment manager.
 */
object FragmentsConstants {
    // SearchBySensorDialogFragment reports a scanned tag under this request key.
    const val NFC_UUID_REQUEST = "nfcUuidRequest"
}
