/*
 * Registered with BaseActivity through registerOnBackPressedListener to receive back presses.
 */
package com.branevia.iris.dynamicforms.ui.common

interface OnBackPressedListener {
  fun onBackPressed()
}
