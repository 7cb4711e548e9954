/*
 * Describes the error stub: onBind shows the optional message and passes itself to the layout
 * binding as holder, so the layout can call onRetry, which runs the callback given at
 * construction.
 */
package com.branevia.iris.dynamicforms.ui.customView.stub

import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.databinding.ViewStubErrorBinding

class ErrorStubHolder(
    val message: String?,
    val onRetry: () -> Unit
) : StubHolder<ViewStubErrorBinding>() {

    override val layout: Int
        get() = R.layout.view_stub_error

    override fun onBind(binding: ViewStubErrorBinding) {
        // A null message leaves the layout's own text in place.
        message?.let { binding.errorView.text = it }
        binding.holder = this
    }

    /**
     * Inside this function, onRetry refers to the constructor property, so the call runs the
     * supplied callback.
     */
    fun onRetry() = onRetry.invoke()
}
