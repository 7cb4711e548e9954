/*
 * A click handler that closes the link-documents popup window, calling dismiss only while the
 * window is showing.
 */
package com.branevia.iris.dynamicforms.ui.activity

import android.view.View
import android.widget.PopupWindow

internal class DocumentActivityLinkDocsDismissClickListener(val linkDocsPopupWindow: PopupWindow) :
        View.OnClickListener {
    override fun onClick(v: View?) {
        if (linkDocsPopupWindow.isShowing)
            linkDocsPopupWindow.dismiss()
    }
}
