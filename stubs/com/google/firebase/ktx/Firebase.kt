// Stand-in for Firebase's Kotlin entry point (com.google.firebase.ktx.Firebase). The served
// Firebase clients need a google-services configuration (an app id and key of a Firebase project)
// to start, which this app has none of here; the analytics and crash-reporting stand-ins beside
// this file take their place.
package com.google.firebase.ktx

object Firebase
