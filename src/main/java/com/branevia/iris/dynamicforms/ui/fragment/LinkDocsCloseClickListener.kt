/*
 * A click listener that closes the link-documents popup, and only when it is currently showing.
 */
package com.branevia.iris.dynamicforms.ui.fragment

import android.view.View
import android.widget.PopupWindow

internal class LinkDocsCloseClickListener(
    private val linkDocsPopupWindow: PopupWindow
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (linkDocsPopupWindow.isShowing) {
            linkDocsPopupWindow.dismiss()
        }
    }
}
