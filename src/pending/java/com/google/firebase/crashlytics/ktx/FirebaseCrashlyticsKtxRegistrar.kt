/*
 * Registers one component carrying this library's name and version string with the Firebase
 * component runtime, through getComponents.
 */
package com.google.firebase.crashlytics.ktx

import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.platforminfo.LibraryVersionComponent

class FirebaseCrashlyticsKtxRegistrar : ComponentRegistrar {
    override fun getComponents(): List<Component<*>> {
        return listOf(LibraryVersionComponent.create(LIBRARY_NAME, "17.3.0"))
    }

    companion object {
        /**
         * Private, so the name is fixed here and shared with no other registrar.
         */
        private const val LIBRARY_NAME = "fire-cls-ktx"
    }
}
