/*
 * Builds the navigation actions that leave the credentials screen. The welcome action carries no
 * arguments. The forgot-password action wraps an optional email whose getArguments puts it in a
 * Bundle under the key email, null included.
 */
package com.branevia.iris.dynamicforms.ui.fragment

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.branevia.iris.dynamicforms.R

class CredentialsFragmentDirections private constructor() {
  /**
   * As a data class, two of these directions with the same email compare equal.
   */
  private data class ActionCredentialsFragmentToForgotPasswordFragment(
    val email: String?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_credentialsFragment_to_forgotPasswordFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("email", this.email)
      return result
    }
  }

  companion object {
    fun actionCredentialsFragmentToWelcomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_credentialsFragment_to_welcomeFragment)

    fun actionCredentialsFragmentToForgotPasswordFragment(email: String?): NavDirections =
        ActionCredentialsFragmentToForgotPasswordFragment(email)
  }
}
