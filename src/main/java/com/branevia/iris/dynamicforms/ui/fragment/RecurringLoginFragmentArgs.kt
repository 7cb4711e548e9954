/*
 * Carries one required string argument, combinedKey, to a navigation destination. toBundle writes
 * it under the "combinedKey" key, and fromBundle reads it back, so every instance built from a
 * bundle holds a non-null value.
 */
package com.branevia.iris.dynamicforms.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class RecurringLoginFragmentArgs(
    val combinedKey: String,
) : NavArgs {

    @Suppress("CanBeVal", "MemberVisibilityCanBePrivate")
    fun toBundle() = Bundle().apply { putString("combinedKey", combinedKey) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RecurringLoginFragmentArgs {
            // Points the bundle at this class's loader before any value is read from it.
            bundle.classLoader = RecurringLoginFragmentArgs::class.java.classLoader
            val combinedKey: String? = if (bundle.containsKey("combinedKey")) {
                bundle.getString("combinedKey")
            } else {
                throw IllegalArgumentException("Required argument \"combinedKey\" is missing and does not have an android:defaultValue")
            }
            // containsKey alone does not guarantee a value: a key stored with an explicit null
            // passes the check above and is rejected here.
            if (combinedKey == null) {
                throw IllegalArgumentException("Argument \"combinedKey\" is marked as non-null but was passed a null value.")
            }

            return RecurringLoginFragmentArgs(
                combinedKey
            )
        }
    }
}
