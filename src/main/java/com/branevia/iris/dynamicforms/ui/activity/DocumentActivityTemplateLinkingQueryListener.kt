/*
 * A search box listener for the linking templates. On every text change and on submit, it empties
 * the activity's template list and then asks the presenter to filter templates by the query.
 * Returning false lets SearchView go on with its default handling.
 */
package com.branevia.iris.dynamicforms.ui.activity

import android.view.View
import androidx.appcompat.widget.SearchView
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.TemplateProjectCombination

internal class DocumentActivityTemplateLinkingQueryListener(
        val linkingFormPopupView: View,
        val activity: DocumentActivity,
        val filteredTemplates: List<TemplateProjectCombination>
) : SearchView.OnQueryTextListener {
    override fun onQueryTextChange(query: String): Boolean {
        activity.linkingTemplates.clear()
        activity.presenter.filterLinkingTemplates(query)
        return false
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        activity.linkingTemplates.clear()
        activity.presenter.filterLinkingTemplates(query)
        return false
    }
}
