/*
 * Builds the navigation request from instance selection to the credentials screen, pairing the
 * action id with a Bundle that holds the optional username.
 */
package com.branevia.iris.dynamicforms.ui.fragment

import android.os.Bundle

import androidx.navigation.NavDirections

import com.branevia.iris.dynamicforms.R

/**
 * The private constructor leaves the companion factory as the only way to get a direction.
 */
class InstanceSelectionFragmentDirections private constructor() {
    companion object {
        fun actionInstanceSelectionFragmentToCredentialsFragment(username: String?):
                NavDirections =
                ActionInstanceSelectionFragmentToCredentialsFragment(username)
    }

    private data class ActionInstanceSelectionFragmentToCredentialsFragment(
            val username: String?
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_instanceSelectionFragment_to_credentialsFragment

        /**
         * A null username is still stored under "username", so the receiving side finds the key
         * present with a null value.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("username", this.username)
            return result
        }
    }
}
