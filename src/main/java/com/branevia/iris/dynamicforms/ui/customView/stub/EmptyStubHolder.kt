/*
 * Supplies the empty-state layout for StubLayout; onBind does nothing because that layout is shown
 * without data.
 */
package com.branevia.iris.dynamicforms.ui.customView.stub

import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.databinding.ViewStubEmptyBinding

class EmptyStubHolder : StubHolder<ViewStubEmptyBinding>() {

    override val layout: Int
        get() = R.layout.view_stub_empty

    override fun onBind(binding: ViewStubEmptyBinding) {
      //Just inflate empty view
    }
}
