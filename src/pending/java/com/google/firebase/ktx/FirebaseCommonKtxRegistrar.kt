/*
 * Supplies the Firebase component runtime with a single library-version component built from the
 * private name and a version string.
 */
package com.google.firebase.ktx

import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.platforminfo.LibraryVersionComponent

class FirebaseCommonKtxRegistrar : ComponentRegistrar {
    override fun getComponents(): List<Component<*>> {
        return listOf(LibraryVersionComponent.create(LIBRARY_NAME, "19.4.0"))
    }

    companion object {
        /**
         * Visible only inside this registrar's companion object.
         */
        private const val LIBRARY_NAME = "fire-core-ktx"
    }
}
