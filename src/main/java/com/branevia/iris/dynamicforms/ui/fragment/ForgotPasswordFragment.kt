/*
 * Shows a password-reset form pre-filled with the email from the navigation arguments and hands
 * the typed address to a Moxy presenter. The presenter answers through the view callbacks. A
 * not-found result puts an error on the email field. Success clears that error and shows a
 * confirmation dialog whose button returns to the previous screen.
 */
package com.branevia.iris.dynamicforms.ui.fragment

import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.databinding.FragmentForgotPasswordBinding
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.ForgotPasswordPresenter
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.ForgotPasswordView
import com.branevia.iris.dynamicforms.ui.common.BaseNavigationFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class ForgotPasswordFragment : BaseNavigationFragment<FragmentForgotPasswordBinding>(), ForgotPasswordView {

    @InjectPresenter
    lateinit var presenter: ForgotPasswordPresenter

    override val layoutId = R.layout.fragment_forgot_password

    @ProvidePresenter
    fun providePresenter() = ForgotPasswordPresenter()

    private val args: ForgotPasswordFragmentArgs by navArgs()

    /**
     * Built once, on the first success, and reused afterwards. Because it is not cancelable, back
     * presses and outside taps do not close it, so the user leaves through the confirm button.
     */
    private val dialog by lazy {
        MaterialAlertDialogBuilder(requireContext())
                .setTitle(getString(R.string.reset_password_link_has_been_sent))
                .setMessage(getString(R.string.check_your_email))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.dialog_selection_confirm)) { dialog, _ ->
                    dialog.cancel()
                    navController.navigateUp()
                }.create()
    }

    override fun init() {
        binding.view = this
        binding.emailInputEditText.setText(args.email)
    }

    override fun onEmailNotFound() {
        binding.emailInputLayout.error = getString(R.string.error_user_not_found)
    }

    override fun onPasswordSuccessfulReset() {
        binding.emailInputLayout.isErrorEnabled = false
        // The isShowing check keeps a repeated success callback from showing the same dialog a
        // second time.
        if (!dialog.isShowing) dialog.show()
    }

    fun resetPassword() {
        presenter.resetPassword(binding.emailInputEditText.text.toString())
    }
}
