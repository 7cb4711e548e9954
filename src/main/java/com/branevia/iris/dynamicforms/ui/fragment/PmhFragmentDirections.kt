/*
 * Builds the NavDirections for leaving PmhFragment. The welcome route carries no arguments, while
 * the credentials route is a private data class that writes its nullable username under
 * "username", storing null as it is when none is given. PmhFragment reaches the welcome screen by
 * the raw action id rather than through this factory.
 */
package com.branevia.iris.dynamicforms.ui.fragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.branevia.iris.dynamicforms.R

class PmhFragmentDirections private constructor() {
    companion object {
        fun actionPmhFragmentToWelcomeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_pmhFragment_to_welcomeFragment)

        fun actionPmhFragmentToCredentialsFragment(username: String?): NavDirections =
            ActionPmhFragmentToCredentialsFragment(username)
    }

    private data class ActionPmhFragmentToCredentialsFragment(
        val username: String?
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_pmhFragment_to_credentialsFragment
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("username", this.username)
            return result
        }
    }
}
