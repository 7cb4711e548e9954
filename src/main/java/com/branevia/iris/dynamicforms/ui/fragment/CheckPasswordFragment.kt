/*
 * Password dialog whose Moxy-injected presenter does the check; init exposes the fragment and
 * presenter to the layout binding. A failure arrives as a string resource shown in a toast.
 * Success notifies pinCodeCheckResult and then dismisses. pinCodeCheckResult must be assigned
 * before the dialog can report or be dismissed.
 */
package com.branevia.iris.dynamicforms.ui.fragment

import android.content.DialogInterface
import android.os.Handler
import android.widget.Toast

import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.databinding.FragmentCheckPasswordBinding
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.CheckPasswordPresenter
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.CheckPasswordView
import com.branevia.iris.dynamicforms.ui.common.BaseDialogFragment
import com.branevia.iris.dynamicforms.utils.PinCodeCheckResult
import com.branevia.iris.dynamicforms.utils.extension.showSoftKeyboard

import moxy.presenter.InjectPresenter

class CheckPasswordFragment : BaseDialogFragment<FragmentCheckPasswordBinding>(), CheckPasswordView {

    override val layoutId: Int
        get() = R.layout.fragment_check_password

    @InjectPresenter
    lateinit var checkPasswordPresenter: CheckPasswordPresenter

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var pinCodeCheckResult: PinCodeCheckResult

    override fun init() {
        binding.view = this
        binding.presenter = checkPasswordPresenter
    }

    override fun onResume() {
        super.onResume()
        // Posting delays the keyboard request by one main-thread message, until after onResume has
        // returned.
        Handler().post {
            showSoftKeyboard(binding.passInputEditText)
        }
    }

    override fun onCheckPinCodeFailed(message: Int){
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    override fun onCheckPinCodeSucceed() {
        pinCodeCheckResult.onCorrectPinReceived()
        dismiss()
    }


    /**
     * Runs on every dismissal, including the one in onCheckPinCodeSucceed, so after success the
     * callback also gets onPinCancelled after onCorrectPinReceived.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        pinCodeCheckResult.onPinCancelled()
    }
}
