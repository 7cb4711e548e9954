/*
 * Builds the `NavDirections` for the two actions leaving the welcome screen. Each private data
 * class pairs an action id with a fresh `Bundle` holding its one argument. Callers obtain
 * instances only through the companion factories, since the outer constructor is private.
 */
package com.branevia.iris.dynamicforms.ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.branevia.iris.dynamicforms.R

class WelcomeFragmentDirections private constructor() {
    private data class ActionWelcomeFragmentToRecurringLoginFragment(
        val combinedKey: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_welcomeFragment_to_recurringLoginFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("combinedKey", this.combinedKey)
            return result
        }
    }

    private data class ActionWelcomeFragmentToInstanceSelectionFragment(
        val switchToInstanceName: String?
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_welcomeFragment_to_instanceSelectionFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // `putString` accepts null, so a missing intent extra travels as a null argument.
            result.putString("switchToInstanceName", this.switchToInstanceName)
            return result
        }
    }

    companion object {
        fun actionWelcomeFragmentToRecurringLoginFragment(combinedKey: String): NavDirections =
            ActionWelcomeFragmentToRecurringLoginFragment(combinedKey)

        fun actionWelcomeFragmentToInstanceSelectionFragment(switchToInstanceName: String?):
            NavDirections = ActionWelcomeFragmentToInstanceSelectionFragment(switchToInstanceName)
    }
}
