/*
 * Base for stub states: each subclass names the layout StubLayout inflates and fills the resulting
 * binding.
 */
package com.branevia.iris.dynamicforms.ui.customView.stub

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

abstract class StubHolder<B: ViewDataBinding> {
    @get:LayoutRes
    abstract val layout: Int

    abstract fun onBind(binding: B)
}
