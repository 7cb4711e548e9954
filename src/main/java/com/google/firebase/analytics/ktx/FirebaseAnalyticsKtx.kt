/*
 * Declares an empty class with no members, constructor or behavior.
 */
package com.google.firebase.analytics.ktx

class FirebaseAnalyticsKtx
