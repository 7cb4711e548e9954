// Stand-in for Firebase Analytics (com.google.firebase.analytics.FirebaseAnalytics), an outside
// usage-analytics service that can't be reached here: events are written to the debug log while
// collection is enabled, and sent nowhere.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log

class FirebaseAnalytics private constructor() {

    private var collectionEnabled = false
    private var userId: String? = null

    fun setAnalyticsCollectionEnabled(enabled: Boolean) {
        collectionEnabled = enabled
    }

    fun setUserId(id: String?) {
        userId = id
    }

    fun logEvent(name: String, params: Bundle?) {
        if (collectionEnabled) Log.d("FirebaseAnalytics", "event $name ${params ?: ""} user $userId")
    }

    companion object {
        internal val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}
