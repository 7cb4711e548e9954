/*
 * Supplies the loading-state layout for StubLayout; onBind is empty because the inflated layout is
 * shown as it is.
 */
package com.branevia.iris.dynamicforms.ui.customView.stub

import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.databinding.ViewStubLoadingBinding

class LoadingStubHolder : StubHolder<ViewStubLoadingBinding>() {

    override val layout: Int
        get() = R.layout.view_stub_loading

    override fun onBind(binding: ViewStubLoadingBinding) {
      //Just inflate loading view
    }
}
