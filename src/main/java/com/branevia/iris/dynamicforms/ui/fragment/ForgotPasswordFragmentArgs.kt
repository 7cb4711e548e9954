/*
 * Wraps the fragment's single navigation argument, a nullable email, and converts it to and from a
 * Bundle under the key "email".
 */
package com.branevia.iris.dynamicforms.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class ForgotPasswordFragmentArgs(val email: String?) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("email", this.email)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ForgotPasswordFragmentArgs {
            bundle.classLoader = ForgotPasswordFragmentArgs::class.java.classLoader
            val __email : String?
            if (bundle.containsKey("email")) {
                __email = bundle.getString("email")
            } else {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            return ForgotPasswordFragmentArgs(__email)
        }
    }
}
