package com.branevia.iris.dynamicforms.ui.common

/**
 * An interface used to detect when a QR Code is scanned.
 */
interface OnQrScannedListener {
  /**
   * Called when a QR Code is scanned.
   *
   * @param qrString the string returned by the QR Scanner when scanning a code.
   */
  fun onQrScanned(qrString: String)
}
