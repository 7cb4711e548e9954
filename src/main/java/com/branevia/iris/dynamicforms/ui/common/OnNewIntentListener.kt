/*
 * Registered with BaseActivity through registerOnNewIntentListener to receive incoming intents.
 */
package com.branevia.iris.dynamicforms.ui.common

import android.content.Intent

interface OnNewIntentListener {
  fun processIntent(intent: Intent)
}
