/*
 * Handles a tap on a template in the linking list. It clears the activity's link-documents popup
 * reference and asks the presenter to fetch documents for the chosen template and project
 * combination.
 */
package com.branevia.iris.dynamicforms.ui.activity

import android.view.View
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.TemplateProjectCombination
import com.branevia.iris.dynamicforms.ui.common.BaseAdapter

class DocumentActivityTemplateLinkingItemClickListener(
        val linkingFormPopupView: View,
        val activity: DocumentActivity,
        val filteredTemplates: List<TemplateProjectCombination>
) : BaseAdapter.OnItemClickListener<TemplateProjectCombination> {
    override fun onItemClick(item: TemplateProjectCombination, view: View) {
        activity.linkDocsPopupWindow = null
        activity.presenter.getDocumentsForLinking(item)
    }
}
