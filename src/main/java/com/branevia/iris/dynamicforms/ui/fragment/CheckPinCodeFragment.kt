/*
 * PIN dialog that shows the presenter's failure message, given as text or a string resource, in a
 * toast. On success it notifies pinCodeCheckResult and dismisses. The presenter can also ask for a
 * reset dialog, which receives the same pinCodeCheckResult so its outcome reaches the same caller.
 */
package com.branevia.iris.dynamicforms.ui.fragment

import android.content.DialogInterface
import android.os.Handler
import android.widget.Toast

import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.databinding.FragmentCheckPinCodeBinding
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.CheckPinCodePresenter
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.CheckPinCodeView
import com.branevia.iris.dynamicforms.ui.common.BaseDialogFragment
import com.branevia.iris.dynamicforms.utils.PinCodeCheckResult
import com.branevia.iris.dynamicforms.utils.extension.showSoftKeyboard

import moxy.presenter.InjectPresenter

class CheckPinCodeFragment : BaseDialogFragment<FragmentCheckPinCodeBinding>(), CheckPinCodeView {

    override val layoutId: Int
        get() = R.layout.fragment_check_pin_code

    @InjectPresenter
    lateinit var checkPinCodePresenter: CheckPinCodePresenter

    lateinit var pinCodeCheckResult: PinCodeCheckResult

    override fun init() {
        binding.view = this
        binding.presenter = checkPinCodePresenter
    }

    override fun onResume() {
        super.onResume()
        // Deferred by one main-thread message so the keyboard request comes after resume has
        // finished.
        Handler().post {
            showSoftKeyboard(binding.pinInputEditText)
        }
    }

    /**
     * With both overloads, the presenter can report either literal text or a string resource id.
     */
    override fun onCheckPinCodeFailed(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    override fun onCheckPinCodeFailed(message: Int){
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    override fun onCheckPinCodeSucceed() {
        pinCodeCheckResult.onCorrectPinReceived()
        dismiss()
    }

    override fun openResetPinCodeFragment() {
        // The reset dialog is shown on the parent manager under the tag reset_pin; this dialog
        // stays open.
        ResetPinCodeFragment().apply {
            pinCodeCheckResult = this@CheckPinCodeFragment.pinCodeCheckResult
        }.show(parentFragmentManager, "reset_pin")
    }

    /**
     * Also runs after a success dismissal, so onPinCancelled follows onCorrectPinReceived.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        pinCodeCheckResult.onPinCancelled()
    }
}
