/*
 * Pages the document list in the linking popup. When the endless-scroll base class asks for more,
 * it raises the page counter on the activity's presenter and then asks the presenter to load more
 * documents for the selected template and project combination. The increment comes before the load
 * call.
 */
package com.branevia.iris.dynamicforms.ui.activity

import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.TemplateProjectCombination
import com.branevia.iris.dynamicforms.ui.common.EndlessRecyclerViewScrollListener

class DocumentActivityCreateDocsLinkingWindowScrollListener(ls: LinearLayoutManager,
                                                            val layoutManager: LinearLayoutManager,
                                                            val activity: DocumentActivity,
                                                            val
                                                            selectedTemplateProjectCombination:
                                                            TemplateProjectCombination,
                                                            val docsLinkTo: List<*>) :
        EndlessRecyclerViewScrollListener(ls) {
    override fun onLoadMore(page: Int, totalItemsCount: Int) {
        // Loading starts only once at least 25 items are listed; with 24 or fewer, nothing is
        // requested and the counter stays put.
        if (totalItemsCount >= 25) {
            activity.presenter.linkDocsPageToLoad++
            activity.presenter.loadMoreLinkDocuments(selectedTemplateProjectCombination)
            Log.d("scrollLinkDocsRV",
                    "page " + activity.presenter.linkDocsPageToLoad + ", totalItems: " +
                            totalItemsCount)
        }
    }
}
