/*
 * Carries the optional instance name for the instance selection screen through a navigation
 * Bundle. toBundle writes it under the "switchToInstanceName" key and fromBundle reads it back, so
 * both sides must use the same key.
 */
package com.branevia.iris.dynamicforms.ui.fragment

import android.os.Bundle

import androidx.navigation.NavArgs

data class InstanceSelectionFragmentArgs(
        val switchToInstanceName: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("switchToInstanceName", this.switchToInstanceName)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InstanceSelectionFragmentArgs {
            // Setting the class loader first lets the Bundle rebuild values using this app's
            // classes.
            bundle.classLoader = InstanceSelectionFragmentArgs::class.java.classLoader
            val __switchToInstanceName : String?
            if (bundle.containsKey("switchToInstanceName")) {
                __switchToInstanceName = bundle.getString("switchToInstanceName")
            } else {
                throw IllegalArgumentException("Required argument \"switchToInstanceName\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return InstanceSelectionFragmentArgs(__switchToInstanceName)
        }
    }
}
