/*
 * Builds the navigation action from the recurring login screen to the forgot-password screen. The
 * companion factory wraps the email in a private NavDirections, which puts it in the arguments
 * bundle and names its action by resource id.
 */
package com.branevia.iris.dynamicforms.ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.branevia.iris.dynamicforms.R

class RecurringLoginFragmentDirections private constructor() {
    companion object {
        fun actionRecurringLoginFragmentToForgotPasswordFragment(
            email: String?
        ): NavDirections =
            ActionRecurringLoginFragmentToForgotPasswordFragment(email)
    }

    private data class ActionRecurringLoginFragmentToForgotPasswordFragment(
        val email: String?,
    ) : NavDirections {
        @Suppress("MemberVisibilityCanBePrivate")
        override fun getArguments() = Bundle().apply { putString("email", email) }

        override fun getActionId(): Int =
                R.id.action_recurringLoginFragment_to_forgotPasswordFragment

    }
}
