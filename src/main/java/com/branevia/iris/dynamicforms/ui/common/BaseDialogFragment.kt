/*
 * Dialog fragment base that inflates the subclass's data-binding layout, widens the dialog to full
 * width on start, and calls the subclass's init once the view exists.
 */
package com.branevia.iris.dynamicforms.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import moxy.MvpAppCompatDialogFragment

/**
 * Base android dialog fragment on mvp controller
 */
abstract class BaseDialogFragment<B : ViewDataBinding> : MvpAppCompatDialogFragment() {
    /**
     * Set in onCreateView; reading it before then throws.
     */
    protected lateinit var binding: B
    /**
     * Cast happens on first access and fails unless the host context is a BaseActivity.
     */
    protected val baseActivity: BaseActivity<*> by lazy { context as BaseActivity<*> }

    @get:LayoutRes
    protected abstract val layoutId: Int

    abstract fun init()

    override fun onStart() {
        super.onStart()
        // dialog is null when the fragment is not shown as a dialog, and then nothing is resized.
        dialog?.window?.setLayout(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }
}
