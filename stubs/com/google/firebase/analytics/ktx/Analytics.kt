// Stand-in for Firebase Analytics' Kotlin extension (com.google.firebase.analytics.ktx, not
// served): Firebase.analytics is the one analytics instance.
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.instance
