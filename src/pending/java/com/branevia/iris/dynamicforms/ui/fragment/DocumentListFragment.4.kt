package com.branevia.iris.dynamicforms.ui.fragment

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.databinding.DocumentListFragmentBinding
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.TemplateProjectCombination
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.DocumentListPresenter
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.DocumentsListView
import com.branevia.iris.dynamicforms.ui.adapter.TemplateProjectCombinationAdapter
import com.branevia.iris.dynamicforms.ui.common.BaseActivity
import com.branevia.iris.dynamicforms.ui.common.BaseAdapter
import com.branevia.iris.dynamicforms.ui.common.BaseNavigationFragment
import com.branevia.iris.dynamicforms.utils.PinCodeCheckResult
import moxy.presenter.InjectPresenter

class DocumentListFragment : BaseNavigationFragment<DocumentListFragmentBinding>(),
    DocumentsListView, PinCodeCheckResult {

    @InjectPresenter
    lateinit var presenter: DocumentListPresenter

    // positioning of linking forms listWindow
    private val xOffset = 0
    private var yOffset = 0
    private var linkDocsPopupWindow: PopupWindow? = null
    private var linkFormAdapter: BaseAdapter<*>? = null

    override fun onLinkingTemplatesLoaded(filteredTemplates: List<TemplateProjectCombination>) {
        hideProgressBar()
        // The first result builds the popup; later results, such as search filtering, refill the
        // existing one so the search field keeps its state.
        when (linkFormPopupWindow == null) {
            true -> createTemplateLinkingWindow(filteredTemplates)
            false -> updateTemplateLinkAdapter(filteredTemplates)
        }
        // An empty result shows the empty placeholder instead of a blank list.
        when (filteredTemplates.isEmpty()) {
            true -> {
                linkingFormPopupView?.findViewById<RelativeLayout>(R.id.emptyFormView)?.visibility =
                    View.VISIBLE
                linkingFormPopupView?.findViewById<RecyclerView>(R.id.linkFormRecView)?.visibility =
                    View.GONE
            }
            false -> {
                linkingFormPopupView?.findViewById<RelativeLayout>(R.id.emptyFormView)?.visibility =
                    View.GONE
                linkingFormPopupView?.findViewById<RecyclerView>(R.id.linkFormRecView)?.visibility =
                    View.VISIBLE
            }
        }
    }

    private fun updateTemplateLinkAdapter(filteredTemplates: List<TemplateProjectCombination>) {
        // Whenever the window exists, it is shown again at the centre before its rows are
        // replaced.
        if (linkFormPopupWindow != null || (linkFormPopupWindow != null && linkFormPopupWindow?.isShowing == false)) {
            linkFormPopupWindow?.showAtLocation(
                linkingFormPopupView,
                Gravity.CENTER,
                xOffset,
                yOffset
            )
        }
        // The adapter holds this same list instance, so it is refilled in place rather than
        // reassigned.
        linkingTemplates.clear()
        linkingTemplates.addAll(filteredTemplates)
        linkFormAdapter?.notifyDataSetChanged()
    }

    private fun createTemplateLinkingWindow(filteredTemplates: List<TemplateProjectCombination>) {
        linkingFormPopupView =
            (activity as BaseActivity<*>).createPopupWindowView(R.layout.linking_form_selection_popup)
        linkFormPopupWindow = (activity as BaseActivity<*>).createPopupWindow(
            linkingFormPopupView!!,
            0.9f,
            0.95f
        )
        linkFormPopupWindow?.let { popupWindow ->
            val formRecView = linkingFormPopupView!!.findViewById<RecyclerView>(R.id.linkFormRecView)
            val mSearchView = linkingFormPopupView!!.findViewById<SearchView>(R.id.linkingSearchView)
            val cancelButton = linkingFormPopupView!!.findViewById<AppCompatTextView>(R.id.linkingCancelButton)
            val formsManager = LinearLayoutManager(activity as Context)
            formRecView.layoutManager = formsManager
            linkingTemplates.clear()
            linkingTemplates.addAll(filteredTemplates)
            linkFormAdapter = TemplateProjectCombinationAdapter(linkingTemplates,
                object : BaseAdapter.OnItemClickListener<TemplateProjectCombination> {
                    override fun onItemClick(item: TemplateProjectCombination, view: View) {
                        // Dropping the docs window reference makes the next docs result build a
                        // fresh window for the chosen template.
                        linkDocsPopupWindow = null
                        presenter.getDocumentsForLinking(item)
                    }
                })
            formRecView.adapter = linkFormAdapter
            linkFormAdapter?.notifyDataSetChanged()
            mSearchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String): Boolean {
                    // The old rows are cleared here; the filtered rows arrive later through
                    // onLinkingTemplatesLoaded.
                    linkingTemplates.clear()
                    presenter.filterLinkingTemplates(query)
                    // Returning false leaves the SearchView's default handling in place.
                    return false
                }

                override fun onQueryTextChange(query: String): Boolean {
                    linkingTemplates.clear()
                    presenter.filterLinkingTemplates(query)
                    return false
                }
            })
            cancelButton.setOnClickListener {
                // Restores the list the window was built with, so a later reopen does not keep the
                // search filter.
                onLinkingTemplatesLoaded(filteredTemplates)
                popupWindow.dismiss()
            }
            // show the popup window
            popupWindow.showAtLocation(linkingFormPopupView, Gravity.CENTER, xOffset, yOffset)
            (activity as BaseActivity<*>).tweakDimAmountOfPopup(popupWindow, 0.9f)
        }
    }

    // loading linking documents
    override fun onLinkingDocsLoaded(
        docsLinkTo: List<DocumentForm>,
        selectedTempl: TemplateProjectCombination
    ) {
        hideProgressBar()
        // The template list closes before the documents list opens, so only one popup is on
        // screen.
        if (linkFormPopupWindow != null && linkFormPopupWindow!!.isShowing) {
            linkFormPopupWindow?.dismiss()
        }
        when (linkDocsPopupWindow == null) {
            true -> createDocsLinkingWindow(docsLinkTo, selectedTempl)
            false -> updateDocsLinkAdapter(docsLinkTo, selectedTempl)
        }
        when (docsLinkTo.isEmpty()) {
            true -> {
                linkDocsPopupView?.findViewById<RelativeLayout>(R.id.emptyDocsView)?.visibility =
                    View.VISIBLE
                linkDocsPopupView?.findViewById<RecyclerView>(R.id.linkDocRecView)?.visibility =
                    View.GONE
            }
            false -> {
                linkDocsPopupView?.findViewById<RelativeLayout>(R.id.emptyDocsView)?.visibility =
                    View.GONE
                linkDocsPopupView?.findViewById<RecyclerView>(R.id.linkDocRecView)?.visibility =
                    View.VISIBLE
            }
        }
    }

    private var linkingFormPopupView: View? = null
    private var linkDocsPopupView: View? = null

    private var createdDocId: String? = null
    private var linkDocsAdapter: BaseAdapter<*>? = null
    private var linkingTemplates: ArrayList<TemplateProjectCombination> = arrayListOf()
    private var linkingDocs: ArrayList<DocumentForm> = arrayListOf()
    private var linkFormPopupWindow: PopupWindow? = null
    private var previousQuery: String? = null

    private fun updateDocsLinkAdapter(
        docsLinkTo: List<DocumentForm>,
        selectedTempl: TemplateProjectCombination
    ) {
        // As with the template list, an existing docs window is shown again before it is refilled.
        if (linkDocsPopupWindow != null || (linkDocsPopupWindow != null && linkDocsPopupWindow?.isShowing == false)) {
            linkDocsPopupWindow?.showAtLocation(
                linkDocsPopupView,
                Gravity.CENTER,
                xOffset,
                yOffset
            )
        }
        presenter.let { linkingPresenter ->
            if (!linkingPresenter.linkDocsQuery.get().equals(previousQuery, true)) {
                linkingDocs.clear()
                linkingPresenter.linkTargetItem = null
            }
            // Stored so the next result can tell a new query from another page of the same one.
            previousQuery = linkingPresenter.linkDocsQuery.get().orEmpty()
            linkingDocs.addAll(docsLinkTo)
            // A freshly created document is pre-checked and made the link target. The id is then
            // cleared so this happens only once, while the loop keeps using the captured id and
            // unchecks every other row.
            createdDocId?.let { docId ->
                linkingDocs.forEach { doc ->
                    doc.checked = when (doc.documentId == docId) {
                        true -> {
                            linkingPresenter.linkTargetItem =
                                linkingDocs.first { it.documentId == docId }; createdDocId =
                            null; true
                        }
                        false -> false
                    }
                }
            }
        }
        linkDocsPopupView?.findViewById<TextView>(R.id.linkingDocProjectName)?.text =
            selectedTempl.projectName
        linkDocsPopupView?.findViewById<TextView>(R.id.linkingDocPageName)?.text =
            selectedTempl.pageName
        when (docsLinkTo.isEmpty()) {
            // The total comes from the presenter, not from this page: with 20 rows loaded out of
            // 57 matches, the label shows 57.
            true -> linkDocsPopupView?.findViewById<TextView>(R.id.docsAmount)?.text =
                String.format(resources.getString(R.string.results_found), 0)
            false -> linkDocsPopupView?.findViewById<TextView>(R.id.docsAmount)?.text =
                String.format(
                    resources.getString(R.string.results_found),
                    presenter.allLinkingDocsCount.toString()
                )
        }
        linkDocsAdapter?.notifyDataSetChanged()
    }
}
