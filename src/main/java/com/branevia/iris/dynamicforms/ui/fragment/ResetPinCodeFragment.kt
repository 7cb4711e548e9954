/*
 * Shows a dialog for setting a new PIN, driven by a Moxy presenter. init hands this fragment and
 * the presenter to the data-binding layout, and the presenter reports back through the
 * ResetPinCodeView callbacks. On success the dialog shows a toast, notifies pinCodeCheckResult and
 * closes. On failure it only shows the message, and a short PIN toggles an error on the PIN input
 * layout.
 */
package com.branevia.iris.dynamicforms.ui.fragment

import android.os.Handler
import android.widget.Toast
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.databinding.FragmentResetPinCodeBinding
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.ResetPinCodePresenter
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.ResetPinCodeView
import com.branevia.iris.dynamicforms.ui.common.BaseDialogFragment
import com.branevia.iris.dynamicforms.utils.PinCodeCheckResult
import com.branevia.iris.dynamicforms.utils.extension.showSoftKeyboard
import moxy.presenter.InjectPresenter

class ResetPinCodeFragment : BaseDialogFragment<FragmentResetPinCodeBinding>(), ResetPinCodeView {

    @InjectPresenter
    lateinit var resetPinCodePresenter: ResetPinCodePresenter

    override val layoutId = R.layout.fragment_reset_pin_code

    lateinit var pinCodeCheckResult: PinCodeCheckResult

    override fun init() {
        binding.view = this
        binding.presenter = resetPinCodePresenter
    }

    override fun onResume() {
        super.onResume()
        // Posting runs the keyboard request after the current main-thread message instead of
        // inside onResume itself.
        Handler().post {
            this@ResetPinCodeFragment.showSoftKeyboard(binding.passwordInputEditText)
        }
    }

    override fun onPinSetSucceed() {
        Toast.makeText(activity, R.string.pin_changed, Toast.LENGTH_SHORT).show()
        // The caller must assign pinCodeCheckResult before a success arrives; otherwise this
        // throws UninitializedPropertyAccessException. It is notified before dismiss.
        pinCodeCheckResult.onCorrectPinReceived()
        dismiss()
    }

    override fun onPinSetFailed(message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }

    override fun onShortPinReceived(isPinIncorrect: Boolean) {
        binding.pinInputLayout.apply {
            isErrorEnabled = isPinIncorrect
            // Setting an empty string when the PIN is valid clears any earlier message.
            error = if (isPinIncorrect) {
                getString(R.string.pin_at_least_4_chars)
            } else {
                ""
            }
        }
    }

}
