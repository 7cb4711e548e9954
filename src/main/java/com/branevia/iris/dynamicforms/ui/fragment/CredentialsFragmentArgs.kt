/*
 * Carries the credentials screen's username argument to and from a Bundle. toBundle writes it
 * under the key username, even when it is null. fromBundle throws IllegalArgumentException if the
 * key is absent but accepts a null value stored under it.
 */
package com.branevia.iris.dynamicforms.ui.fragment

import android.os.Bundle

import androidx.navigation.NavArgs

data class CredentialsFragmentArgs(
        val username: String?
        ) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("username", this.username)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CredentialsFragmentArgs {
            // Gives the bundle this class's loader before any value is read from it.
            bundle.setClassLoader(CredentialsFragmentArgs::class.java.classLoader)
            val __username : String?
            if (bundle.containsKey("username")) {
                __username = bundle.getString("username")
            } else {
                throw IllegalArgumentException("Required argument \"username\" is missing and does not have an android:defaultValue")
            }
            return CredentialsFragmentArgs(__username)
        }
    }
}
