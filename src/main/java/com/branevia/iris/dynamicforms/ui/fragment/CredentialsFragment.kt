/*
 * Runs the email-first sign-in screen. Typed emails are cleaned, debounced and sent to the
 * presenter's user check, and the presenter's answer decides whether the sign-in button starts an
 * SSO activity or submits email and password. The presenter reports back through the LoginView
 * callbacks, which toggle progress, field errors and which controls are visible, and a successful
 * login moves on to path selection. An SSO activity returns its access token through
 * onActivityResult, which passes it back to the presenter. The email subscription is created in
 * init and disposed in onDestroyView.
 */
package com.branevia.iris.dynamicforms.ui.fragment

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.navigation.fragment.navArgs
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.app.Constants
import com.branevia.iris.dynamicforms.databinding.FragmentCredentialsBinding
import com.branevia.iris.dynamicforms.mvp.data.remote.NetworkState
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.LoginPresenter
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.LoginView
import com.branevia.iris.dynamicforms.ui.common.BaseActivity
import com.branevia.iris.dynamicforms.ui.common.BaseNavigationFragment
import com.branevia.iris.dynamicforms.utils.ConfigRepository
import com.branevia.iris.dynamicforms.utils.extension.Injector
import com.branevia.iris.dynamicforms.utils.onTextChanged
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import java.net.URL
import java.util.concurrent.TimeUnit

class CredentialsFragment : BaseNavigationFragment<FragmentCredentialsBinding>(), LoginView {
    @InjectPresenter
    lateinit var presenter: LoginPresenter

    /**
     * Navigation arguments. When a username is present, it pre-fills the email field at the end of
     * init.
     */
    private val args: CredentialsFragmentArgs by navArgs()
    val config: ConfigRepository by lazy { Injector().configRepository }
    /**
     * Keeps the email-check subscription from init so that onDestroyView can stop it.
     */
    private var emailDisposable: Disposable? = null

    override val layoutId: Int = R.layout.fragment_credentials

    @ProvidePresenter
    fun providePresenter(): LoginPresenter {
        return LoginPresenter()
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
     * Ending progress re-enables both buttons, so the user can correct the password and try again.
     */
    override fun onLoggedError() {
        hideProgress()
        binding.passwordInputLayout.error = resources.getString(R.string.error_incorrect_password)
    }

    override fun onLoggedOfflineError() {
        hideProgress()
    }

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

    /**
     * For an unknown user, the sign-in button is disabled and its click listener removed. It stays
     * inert until a later onCheckedSSO re-enables it and installs a listener. The password and
     * forgot-password controls are hidden.
     */
    override fun onUserNotFound() {
        binding.signInButton.isEnabled = false
        binding.emailInputLayout.error = resources.getString(R.string.error_user_not_found)
        binding.passwordInputLayout.isErrorEnabled = false
        binding.signInButton.setOnClickListener(null)
        togglePasswordVisibility(View.GONE)
    }

    /**
     * isActive picks the sign-in listener and the password visibility: SSO hides the password
     * controls, while non-SSO shows them and adds a helper note. This also clears the field errors
     * left by onUserNotFound or onLoggedError.
     */
    override fun onCheckedSSO(isActive: Boolean) {
        binding.signInButton.isEnabled = true
        binding.emailInputLayout.isErrorEnabled = false
        binding.passwordInputLayout.isErrorEnabled = false
        binding.emailInputLayout.helperText = if (isActive) "" else getString(R.string.sso_disabled)
        binding.signInButton.setOnClickListener(if (isActive) ssoEnabledListener else ssoDisabledListener)
        toggleSSOControls(isActive)
    }

    override fun onLoginLoading() {
        showProgress()
    }


    override fun onNetworkErrorTriggered(networkState: NetworkState) {
        when (networkState) {
            NetworkState.NO_INTERNET -> {
                showErrorSnack(resources.getString(R.string.error_no_internet))
            }
            NetworkState.NO_RESPONSE -> {
                showErrorSnack(resources.getString(R.string.error_no_response))
            }
            NetworkState.UNAUTHORISED -> {
                showErrorSnack(resources.getString(R.string.error_unauthorised))
            }
            NetworkState.WRONG_PASSWORD -> {
                showErrorSnack(resources.getString(R.string.error_incorrect_password))
            }
            NetworkState.UNKNOWN_HOST -> {
                // The message names only the host part of the base URL, with scheme, port and path
                // dropped. A malformed base URL makes the URL constructor throw.
                val baseUrl = presenter.settings.getBaseUrl()
                showErrorSnack(resources.getString(R.string.unknown_host, URL(baseUrl).host))
            }
        }
    }

    override fun init() {
        binding.view = this

        // Overwrites any access token held in the login model before a new attempt can start.
        presenter.loginModel.accessToken.set("")

        // Hides the switch-accounts button when the presenter returns no previous users, whether
        // that is null or an empty list.
        presenter.fetchLastUsers().run {
            if (this.isNullOrEmpty())
                binding.switchAccountsButton.visibility = View.GONE
        }
        emailDisposable = Observable.create <String> { subscriber ->
            binding.emailInputEditText.onTextChanged { input ->
                if (input.isNotEmpty()) {
                    subscriber.onNext(input)
                }
            }
        }.map {
            it.toLowerCase().trim()
        }
                .debounce(300, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .filter {
                    it.isNotBlank()
                }
                .subscribe {

                    Log.d("LOGIN_FIELD_VALUE", "subscriber: $it")
                    presenter.checkIrisUser(it)
                }

        binding.instanceLabel.text = config.instanceName
        // A null username leaves the email field empty.
        binding.emailInputEditText.setText(args.username ?: "")
    }

    override fun onDestroyView() {
        // Disposed before super so the pipeline stops calling the presenter once the binding is
        // gone.
        emailDisposable?.dispose()
        emailDisposable = null
        super.onDestroyView()
    }

    /**
     * Both listeners are fields so that onCheckedSSO can swap them in. The SSO listener passes the
     * email exactly as typed, not the lowercased value.
     */
    private val ssoEnabledListener = View.OnClickListener {
        startSSOActivity(binding.emailInputEditText.text.toString())
    }

    private val ssoDisabledListener = View.OnClickListener {
        authorizeUser()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only successful results for the SSO request that carry data are handled, so a cancelled
        // SSO is ignored. Double quotes are stripped from the token, so "\"abc\"" becomes abc. An
        // extra that is present but null does nothing.
        if (requestCode == Constants.SSO_REQUEST && resultCode == Activity.RESULT_OK && data != null) {
            if (data.hasExtra("accessToken")) {
                data.getStringExtra("accessToken")?.let {
                    authorizeUser(true, it.replace("\"", ""))
                }
            } else {
                showErrorSnack(resources.getString(R.string.error_unauthorised))
            }
        }
    }

    private fun toggleSSOControls(isActive: Boolean) {
        if (isActive) {
            togglePasswordVisibility(View.GONE)
        } else {
            togglePasswordVisibility(View.VISIBLE)
        }
    }

    private fun togglePasswordVisibility(visibility: Int) {
        binding.passwordInputLayout.visibility = visibility
        binding.forgotPasswordButton.visibility = visibility
    }

    private fun showErrorSnack(error: String) {
        // The snackbar needs a BaseActivity host; under any other activity the message is dropped.
        if (activity is BaseActivity<*>) {
            (activity as BaseActivity<*>).showSnackBar(binding.signInButton, BaseActivity.SnackBarColor.DESTRUCTURED, error)
        }
    }

    fun openForgotPasswordFragment() {
        // The email currently typed is passed to the forgot-password screen as its argument.
        val action = CredentialsFragmentDirections.actionCredentialsFragmentToForgotPasswordFragment(binding.emailInputEditText.text.toString())
        navController.navigate(action)
    }

    fun popBackStack() {
        // Returns to the welcome screen if it is already on the back stack and keeps it there.
        // Otherwise it navigates to a new welcome screen.
        val isWelcomeFragmentInTheBackstack = navController.popBackStack(R.id.welcomeFragment, false)

        if (!isWelcomeFragmentInTheBackstack) {
            val action = CredentialsFragmentDirections.actionCredentialsFragmentToWelcomeFragment()
            navController.navigate(action)
        }

    }

    /**
     * The defaults select the email-and-password path. The SSO path sends only the token and
     * ignores the typed fields.
     */
    private fun authorizeUser(isSSO: Boolean = false, accessToken: String = "") {
        if (isSSO) {
            presenter.getSSOUser(accessToken, true)
        } else {
            presenter.irisLogin(binding.emailInputEditText.text.toString(), binding.passwordInputEditText.text.toString(), true)
        }
    }
}
