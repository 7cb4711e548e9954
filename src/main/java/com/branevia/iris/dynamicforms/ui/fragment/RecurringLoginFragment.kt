/*
 * Shows a returning-user login screen for one saved account and runs the login through
 * LoginPresenter. init looks up the saved entry by the navigation argument's key. It then fills in
 * the name, email and instance, seeds the presenter's access token, and changes the stored base
 * URL when this account's instance differs. The account's SSO flag decides whether the sign-in
 * button submits the typed password through loginAction or launches SSO, whose result comes back
 * in onActivityResult. The presenter answers through the LoginView callbacks, which toggle
 * progress, show errors or start path selection.
 */
package com.branevia.iris.dynamicforms.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.app.Constants
import com.branevia.iris.dynamicforms.app.Core
import com.branevia.iris.dynamicforms.databinding.FragmentRecurringLoginBinding
import com.branevia.iris.dynamicforms.mvp.data.pojo.auth.AuthorizationHistory
import com.branevia.iris.dynamicforms.mvp.data.remote.NetworkState
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.LoginPresenter
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.LoginView
import com.branevia.iris.dynamicforms.ui.common.BaseActivity
import com.branevia.iris.dynamicforms.ui.common.BaseNavigationFragment
import com.branevia.iris.dynamicforms.utils.ConfigRepository
import com.branevia.iris.dynamicforms.utils.extension.Injector
import com.branevia.iris.dynamicforms.utils.extension.sendEvent
import java.net.URL
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class RecurringLoginFragment : BaseNavigationFragment<FragmentRecurringLoginBinding>(), LoginView {

    @InjectPresenter
    lateinit var presenter: LoginPresenter

    @ProvidePresenter
    fun providePresenter(): LoginPresenter {

        return LoginPresenter()
    }

    override val layoutId: Int = R.layout.fragment_recurring_login

    /**
     * Null when no saved entry matches the key; then init fills in nothing and loginAction sends
     * nothing.
     */
    var selectedUser: AuthorizationHistory? = null
    val config: ConfigRepository by lazy { Injector().configRepository }
    private val args: RecurringLoginFragmentArgs by navArgs()

    override fun init() {
        // Exposes this fragment to the layout's data binding.
        binding.view = this
        selectedUser = presenter.findUserByKey(args.combinedKey)
        selectedUser?.run {
            binding.userFullName.text = username
            binding.emailLabel.text = email
            binding.instanceLabel.text = config.getInstanceNameFromUrl(instanceUrl)
            // A null saved token becomes an empty string, so the token field is never set to null
            // here.
            presenter.loginModel.accessToken.set(token ?: "")

            (if (presenter.settings.isDeprecatedUrl(instanceUrl)) {
                // A deprecated instance URL is converted first, so the converted link, not the
                // stored instanceUrl, is compared with and saved as the base URL.
                val convertedLink = presenter.settings.convertDeprecatedUrl(instanceUrl)
                convertedLink
            } else {
                instanceUrl
            }).also { baseUrl ->
                if (baseUrl != presenter.settings.getBaseUrl()) {
                    // Only on a mismatch: the new URL is stored and Core ends the current
                    // authorization, given a Bundle with the URL and the username, or the email
                    // when the username is null.
                    presenter.settings.setBaseUrl(baseUrl)
                    Bundle().apply {
                        putString("url", baseUrl)
                        putString("user", username ?: email)
                        Core.instance.unAuthorize(this)
                    }
                }
            }

            // SSO accounts hide the password field and forgot-password button and turn the button
            // into the SSO launcher; other accounts keep them and submit through loginAction.
            togglePasswordVisibilityAndSSO(if (isSSO) View.GONE else View.VISIBLE)
        }
    }

    fun loginAction() {
        // The analytics event is sent even when selectedUser is null and no login follows.
        Core.firebaseAnalytics.sendEvent("LOGIN_LOGIN")
        selectedUser?.run {
            presenter.login(
                    username,
                    binding.passwordInputEditText.text?.trim().toString(),
                    true,
                    instanceId,
                    id)
        }
    }

    /**
     * Sign-in and forgot-password stay disabled while a request is in progress; hideProgress turns
     * both back on.
     */
    override fun showProgress() {
        super.showProgress()
        binding.signInButton.isEnabled = false
        binding.forgotPasswordButton.isEnabled = false
    }

    override fun hideProgress() {
        super.hideProgress()
        binding.signInButton.isEnabled = true
        binding.forgotPasswordButton.isEnabled = true
    }

    override fun onLoggedIn() {
        hideProgress()
        startPathSelectionActivity()
    }

    override fun onLoggedInSSO() {
        hideProgress()
        startPathSelectionActivity()
    }

    /**
     * A wrong password is shown inline on the password field instead of as a snack bar.
     */
    override fun onLoggedError() {
        hideProgress()
        binding.passwordInputLayout.error = resources.getString(R.string.error_incorrect_password)
    }

    override fun onLoggedOfflineError() {
        hideProgress()
        showErrorSnack(resources.getString(R.string.offline_auth_error))
    }

    /**
     * Reports the missing account, clears the inline password error and switches the screen to its
     * SSO layout.
     */
    override fun onUserNotFound() {
        showErrorSnack(resources.getString(R.string.error_user_not_found))
        hideProgress()
        binding.passwordInputLayout.isErrorEnabled = false
        binding.signInButton.setOnClickListener(null)
        togglePasswordVisibilityAndSSO(View.GONE)
    }

    override fun onLoginLoading() {
        showProgress()
    }

    override fun onNetworkErrorTriggered(networkState: NetworkState) {
        when (networkState) {
            NetworkState.NO_INTERNET -> showErrorSnack(resources.getString(R.string.error_no_internet))
            NetworkState.NO_RESPONSE -> showErrorSnack(resources.getString(R.string.error_no_response))
            NetworkState.UNAUTHORISED -> showErrorSnack(resources.getString(R.string.error_unauthorised))
            NetworkState.WRONG_PASSWORD -> showErrorSnack(resources.getString(R.string.error_incorrect_password))
            // Only the host part of the current base URL is shown; unlisted states fall through to
            // the empty branch and show nothing.
            NetworkState.UNKNOWN_HOST -> showErrorSnack(resources.getString(R.string.unknown_host, URL(presenter.settings.getBaseUrl()).host))
            else -> {} // Do nothing
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful SSO return with data is handled. A present token has its double quotes
        // stripped before it goes to getSSOUser, and a missing token shows the unauthorised
        // message.
        if (requestCode == Constants.SSO_REQUEST
                && resultCode == Activity.RESULT_OK
                && data != null) {
            // Get the result from SSO activity.
            if (data.hasExtra("accessToken")) {
                data.getStringExtra("accessToken")
                        ?.replace("\"", "")
                        ?.apply { presenter.getSSOUser(this, true) }
            } else {
                // show error snack bar
                showErrorSnack(resources.getString(R.string.error_unauthorised))
            }
        }
    }

    /*
        Toggle visibility of password input
     */
    private fun togglePasswordVisibilityAndSSO(visibility: Int) {
        // The same visibility applies to both the password input and the forgot-password button.
        binding.passwordInputLayout.visibility = visibility
        binding.forgotPasswordButton.visibility = visibility
        // GONE selects SSO mode; both branches replace the button's text and listener, so any
        // listener set earlier is discarded.
        if (visibility == View.GONE) {
            binding.signInButton.text = resources.getString(R.string.single_sign_on)
            binding.signInButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // The email label's current text is what SSO receives.
                    startSSOActivity(binding.emailLabel.text.toString())
                }

            })
        } else {
            binding.signInButton.text = resources.getString(R.string.action_next)
            binding.signInButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    loginAction()
                }
            })
        }
    }

    /*
        Shows snack bar with given error text
     */
    private fun showErrorSnack(error: String) {
        // Errors are shown only when the host is a BaseActivity; otherwise they are dropped.
        if (activity is BaseActivity<*>) {
            (activity as BaseActivity<*>).showSnackBar(binding.signInButton, BaseActivity.SnackBarColor.DESTRUCTURED, error)
        }
    }

    // Opens forgot password fragment
    fun openForgotPasswordFragment() {
        // The account email, or null when no entry was found, is passed as the forgot-password
        // screen's argument.
        val directions = RecurringLoginFragmentDirections.actionRecurringLoginFragmentToForgotPasswordFragment(selectedUser?.email)
        navController.navigate(directions)
    }

    fun popBackStack(): Boolean {
        // Returns whether the navigation stack had an entry to pop.
        return navController.popBackStack()
    }
}
