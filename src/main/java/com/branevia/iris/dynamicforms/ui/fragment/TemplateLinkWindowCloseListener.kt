/*
 * A close-button listener for the template-link popup. When the popup is showing, it dismisses it
 * and also ends the fragment's action mode if one is active.
 */
package com.branevia.iris.dynamicforms.ui.fragment

import android.view.View
import android.widget.PopupWindow

internal class TemplateLinkWindowCloseListener(
    private val linkFormPopupWindow: PopupWindow,
    private val fragment: DocumentListFragment,
    private val filteredTemplates: List<*>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (linkFormPopupWindow.isShowing) {
            linkFormPopupWindow.dismiss()
            // The action mode is ended only when the window was showing.
            fragment.actionMode?.finish()
        }
    }
}
