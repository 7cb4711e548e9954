/*
 * The close button handler for the template-linking popup. It first dismisses the activity's
 * link-documents popup and clears that reference. Then it closes the linking popup itself if that
 * popup is showing.
 */
package com.branevia.iris.dynamicforms.ui.activity

import android.view.View
import android.widget.PopupWindow
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.TemplateProjectCombination

class DocumentActivityTemplateLinkingCloseListener(
        val linkFormPopupWindow: PopupWindow,
        val linkingFormPopupView: View,
        val activity: DocumentActivity,
        val filteredTemplates: List<TemplateProjectCombination>
) : View.OnClickListener {

    override fun onClick(view: View?) {
        activity.linkDocsPopupWindow?.dismiss()
        activity.linkDocsPopupWindow = null
        if (linkFormPopupWindow.isShowing)
            linkFormPopupWindow.dismiss()
    }
}
