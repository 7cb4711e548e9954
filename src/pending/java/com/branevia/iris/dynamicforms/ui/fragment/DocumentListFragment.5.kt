package com.branevia.iris.dynamicforms.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.view.ActionMode
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.app.Core
import com.branevia.iris.dynamicforms.databinding.DocumentListFragmentBinding
import com.branevia.iris.dynamicforms.databinding.LinkingDocsSelectionPopupBinding
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.TemplateProjectCombination
import com.branevia.iris.dynamicforms.mvp.data.wrapper.ProjectWrapper
import com.branevia.iris.dynamicforms.mvp.model.ResultListener
import com.branevia.iris.dynamicforms.mvp.model.SnackbarTimerListener
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.DocumentListPresenter
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.DocumentsListView
import com.branevia.iris.dynamicforms.ui.activity.CreateDocumentActivity
import com.branevia.iris.dynamicforms.ui.adapter.DocumentLinkingFormAdapter
import com.branevia.iris.dynamicforms.ui.common.BaseActivity
import com.branevia.iris.dynamicforms.ui.common.BaseAdapter
import com.branevia.iris.dynamicforms.ui.common.BaseNavigationFragment
import com.branevia.iris.dynamicforms.utils.PinCodeCheckResult
import moxy.presenter.InjectPresenter

class DocumentListFragment : BaseNavigationFragment<DocumentListFragmentBinding>(), DocumentsListView, PinCodeCheckResult {

    lateinit var bundle: Bundle
    var actionMode: ActionMode? = null

    private var adapter: BaseAdapter<*>? = null

    @InjectPresenter
    lateinit var presenter: DocumentListPresenter

    private var linkFormPopupWindow: PopupWindow? = null
    private var linkDocsPopupWindow: PopupWindow? = null

    private var linkingFormPopupView: View? = null
    private var linkDocsPopupView: View? = null

    private var linkDocsRecyclerView: RecyclerView? = null
    private var linkDocsAdapter: BaseAdapter<*>? = null
    private var linkingDocs = ArrayList<DocumentForm>()
    private var linkDocsSearchView: SearchView? = null
    private var projectWrapper: ProjectWrapper? = null

    /**
     * Both offsets are zero, so the popups appear exactly centred.
     */
    private val xOffset = 0
    private var yOffset = 0


    /**
     * The list is cleared and refilled, so entries from an earlier popup never carry over. The
     * activity must be a BaseActivity, or the casts throw.
     */
    private fun createDocsLinkingWindow(docsLinkTo: List<DocumentForm>, selectedTempl: TemplateProjectCombination) {
        linkingDocs.clear()
        linkingDocs.addAll(docsLinkTo)

        linkDocsPopupView = (activity as BaseActivity<*>).createPopupWindowView(R.layout.linking_docs_selection_popup)

        linkDocsPopupWindow = (activity as BaseActivity<*>).createPopupWindow(linkDocsPopupView!!, 0.95f, 1.0f)
        val layoutInflater = activity!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = DataBindingUtil.inflate<LinkingDocsSelectionPopupBinding>(layoutInflater, R.layout.linking_docs_selection_popup, null, false)
        binding.linkDocsQuery = presenter.linkDocsQuery


        linkDocsPopupWindow?.let {
            linkDocsRecyclerView = this.linkDocsPopupView!!.findViewById(R.id.linkDocRecView)
            linkDocsSearchView = this.linkDocsPopupView!!.findViewById(R.id.linkingDocSearchView)
            val backButton = this.linkDocsPopupView!!.findViewById<AppCompatTextView>(R.id.linkingDocBackButton)
            val linkButton = this.linkDocsPopupView!!.findViewById<AppCompatTextView>(R.id.linkDocButton)
            val addDocButton = this.linkDocsPopupView!!.findViewById<AppCompatButton>(R.id.createNewDocBtn)

            val linearLayoutManager = LinearLayoutManager(activity)
            linkDocsRecyclerView?.let { recView ->
                recView.layoutManager = linearLayoutManager
                // Loads more documents for linking once the list is scrolled to its end
                recView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // This fires on every downward scroll event while the last item is
                        // visible, so it can request the next batch more than once.
                        if (dy > 0 && linearLayoutManager.findLastVisibleItemPosition() == linearLayoutManager.itemCount - 1) {
                            presenter.getDocumentsForLinking(selectedTempl)
                        }
                    }
                })
            }

            linkDocsSearchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Each keystroke stores the query in the presenter before reloading, so the load
                // uses the new text. Returning false leaves the rest to the SearchView.
                override fun onQueryTextChange(newText: String): Boolean {
                    presenter.linkDocsQuery.set(newText)
                    presenter.getDocumentsForLinking(selectedTempl)
                    return false
                }

                // Filtering already happens as the text changes, so a submit adds nothing.
                override fun onQueryTextSubmit(query: String): Boolean {
                    return false
                }
            })

            updateLinkDocsRecView()

            // Dismissing this popup reopens the form popup when one exists and is hidden, so
            // closing the document list returns the user to the form step.
            it.setOnDismissListener {
                if (linkFormPopupWindow != null && !linkFormPopupWindow!!.isShowing) {
                    linkFormPopupWindow!!.showAtLocation(linkingFormPopupView, Gravity.CENTER, xOffset, yOffset)
                }
            }

            backButton.setOnClickListener { _ -> it.dismiss() }

            linkButton.setOnClickListener { presenter.linkDocuments() }

            addDocButton.setOnClickListener {
                // The flag is set before the launch. The result comes back with request code 470.
                // templateId, projectId and pageCode must be non-null, or the !! throws.
                Core.isCreateDocument = true
                startActivityForResult(
                    CreateDocumentActivity.getStartIntent(
                        this.activity!!,
                        selectedTempl.templateId!!.toLong(),
                        selectedTempl.projectId!!.toLong(),
                        "",
                        selectedTempl.pageCode!!
                    ), 470
                )
            }

            it.showAtLocation(linkDocsPopupView, Gravity.CENTER, xOffset, yOffset)

            linkDocsPopupView?.let { picker ->
                picker.findViewById<TextView>(R.id.linkingDocProjectName)?.let { textView ->
                    textView.text = selectedTempl.projectName
                }
            }
            linkDocsPopupView?.let { picker ->
                picker.findViewById<TextView>(R.id.linkingDocPageName)?.let { textView ->
                    textView.text = selectedTempl.pageName
                }
            }

            // An empty list shows 0 instead of the presenter's total count.
            if (docsLinkTo.isEmpty()) {
                linkDocsPopupView?.let { picker ->
                    picker.findViewById<TextView>(R.id.docsAmount)?.let {
                        it.text = String.format(resources.getString(R.string.results_found), 0)
                    }
                }
            } else {
                linkDocsPopupView?.let { picker ->
                    picker.findViewById<TextView>(R.id.docsAmount)?.let {
                        it.text = String.format(resources.getString(R.string.results_found), presenter.allLinkingDocsCount.toString())
                    }
                }
            }

            (activity as BaseActivity<*>).tweakDimAmountOfPopup(it, 0.9f)
        }
    }

    private fun updateLinkDocsRecView() {
        linkDocsRecyclerView?.let {
            linkDocsAdapter =
                DocumentLinkingFormAdapter(
                    linkingDocs,
                    object : BaseAdapter.OnItemClickListener<DocumentForm> {
                        override fun onItemLongClick(item: DocumentForm, view: View, viewType: Int) {
                            super.onItemLongClick(item, view, viewType)
                        }

                        override fun onItemClick(item: DocumentForm, view: View) {
                            // This keeps a single selection: every flag is cleared, then only the
                            // first item equal to the clicked one is checked. The full refresh
                            // redraws the row that lost its check.
                            linkingDocs.forEach { it.isChecked = false }
                            linkingDocs.find { it == item }?.isChecked = true
                            presenter.linkTargetItem = item
                            linkDocsAdapter?.notifyDataSetChanged()
                        }
                    })
            it.adapter = linkDocsAdapter
        }
    }

    override fun onDocumentsLinked() {
        hideProgressBar()

        // The count is read before the popups and action mode are closed, so the snackbar reports
        // the number that was linked.
        val count = presenter.docsSelectedForLinking.size
        clearLinkingPopups()
        hideFloatingActionButtons()

        (activity as BaseActivity<*>).showSnackBarWithTimer(
            binding.rootView,
            BaseActivity.SnackBarColor.POSITIVE,
            String.format(resources.getString(R.string.docs_linked), count),
            3,
            object : SnackbarTimerListener {
                override fun onTimeDone() {
                    showFloatingActionButtonsAppropriately()
                }
            })

        clearLinkingPopups()
    }

    private fun clearLinkingPopups() {
        // The document popup must be dismissed before the form popup: its dismiss listener shows
        // the form popup again, and the next check then closes it.
        if (linkDocsPopupWindow != null && linkDocsPopupWindow!!.isShowing) {
            linkDocsPopupWindow?.dismiss()
        }
        if (linkFormPopupWindow?.isShowing == true) {
            linkFormPopupWindow?.dismiss()
        }

        // The action mode stays open when the fragment was opened with "isFormDocumentTable" set.
        // The bundle must be initialised before this runs, or the lateinit access throws.
        if (!bundle.getBoolean("isFormDocumentTable", false))
            actionMode?.finish()
    }

    /**
     * The popups are left open on failure, so the selection stays available.
     */
    override fun onDocumentsLinkingFailed() {
        hideProgressBar()
        hideFloatingActionButtons()

        (activity as BaseActivity<*>).showSnackBarWithTimer(
            binding.rootView,
            BaseActivity.SnackBarColor.DESTRUCTURED,
            resources.getString(R.string.error_link_failed),
            3,
            object : SnackbarTimerListener {
                override fun onTimeDone() {
                    showFloatingActionButtonsAppropriately()

                }
            })
    }

    private fun fetchAdditionalData(projectId: Long) {
        presenter.getProjectById(projectId, object : ResultListener<ProjectWrapper> {
            override fun onSuccess(result: ProjectWrapper) {
                projectWrapper = result
            }

            // Errors are ignored, so projectWrapper keeps its previous value, which is null until
            // a load succeeds.
            override fun onError(msg: String) {

            }
        })
    }

    private fun setupRootNavigationDrawerListener() {
        val drawerToggle = object : ActionBarDrawerToggle(
            activity, binding.rootDrawerLayout, binding.toolbar, R.string.drawer_open, R.string.drawer_close
        ) {
            // The floating buttons are hidden while the drawer is open and shown again when it
            // closes.
            override fun onDrawerClosed(drawerView: View) = showFloatingActionButtonsAppropriately()

            override fun onDrawerOpened(drawerView: View) = hideFloatingActionButtons()
        }
        drawerToggle.isDrawerIndicatorEnabled = true
        binding.rootDrawerLayout.addDrawerListener(drawerToggle)
    }

}
