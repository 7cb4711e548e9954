/*
 * Pages in further documents for the link-documents list as the user scrolls near its end. It
 * raises the presenter's linkDocsPageToLoad counter and asks the presenter to load the next page
 * for the chosen template.
 */
package com.branevia.iris.dynamicforms.ui.fragment

import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentItem
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.TemplateProjectCombination
import com.branevia.iris.dynamicforms.ui.common.EndlessRecyclerViewScrollListener

class LinkDocsScrollListener(
    manager : LinearLayoutManager,
    private val layoutManager: LinearLayoutManager,
    private val fragment: DocumentListFragment,
    private val selectedTemplate: TemplateProjectCombination,
    private val docsLinkTo: MutableList<DocumentItem>
) : EndlessRecyclerViewScrollListener(manager) {

    override fun onLoadMore(
        page: Int, totalItemsCount: Int) {
        // only a full page (25 items) means more documents may follow
        if (totalItemsCount >= 25) {
            // The counter is raised before the load call, so the presenter fetches the next page.
            // With 24 items loaded nothing happens; with 25 or more, page 1 becomes 2.
            fragment.presenter.linkDocsPageToLoad++
            fragment.presenter.loadMoreLinkDocuments(selectedTemplate)
            Log.d(
                "scrollLinkDocsRV",
                "page " + fragment.presenter.linkDocsPageToLoad + ", totalItems: "
                    + totalItemsCount
            )
        }
    }
}
