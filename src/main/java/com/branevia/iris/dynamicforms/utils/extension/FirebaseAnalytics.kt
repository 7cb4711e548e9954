/*
 * Logs a named analytics event with no parameters attached.
 */
package com.branevia.iris.dynamicforms.utils.extension

import com.google.firebase.analytics.FirebaseAnalytics

fun FirebaseAnalytics.sendEvent(event: String) {
    this.logEvent(event, null)
}
