package com.branevia.iris.dynamicforms.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.view.ActionMode
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.app.Core
import com.branevia.iris.dynamicforms.databinding.DocumentListFragmentBinding
import com.branevia.iris.dynamicforms.mvp.data.Filter
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentItem
import com.branevia.iris.dynamicforms.mvp.model.SnackbarTimerListener
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.DocumentListPresenter
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.DocumentsListView
import com.branevia.iris.dynamicforms.ui.adapter.DocumentsAdapter
import com.branevia.iris.dynamicforms.ui.common.BaseActivity
import com.branevia.iris.dynamicforms.ui.common.BaseAdapter
import com.branevia.iris.dynamicforms.ui.common.BaseNavigationFragment
import com.branevia.iris.dynamicforms.utils.PinCodeCheckResult
import com.branevia.iris.dynamicforms.utils.extension.sendEvent
import moxy.presenter.InjectPresenter

class DocumentListFragment :
    BaseNavigationFragment<DocumentListFragmentBinding>(), DocumentsListView,
        PinCodeCheckResult {

    /**
     * onCreateActionMode returns true so the mode starts; onPrepareActionMode returns false
     * because the menu is never changed.
     */
    private val actionModeCallback = object : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean = true

        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = false

        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean = false

        override fun onDestroyActionMode(mode: ActionMode) {
            // allows linking mode to be started again
            actionMode = null
        }
    }
    private var actionMode: ActionMode? = null
    private var adapter: BaseAdapter<*>? = null
    private var pinnedFiltersAdapter: BaseAdapter<*>? = null
    private var documentPlaceholderList = arrayListOf<DocumentItem>()
    private var swapScanWithAddButton: Boolean = false

    private var currentPathFilter: Filter? = null
    /**
     * Must be set before initToolbar, enableLinking or onRemoveDocuments run, or reading it
     * throws.
     */
    private lateinit var bundle: Bundle
    @InjectPresenter
    lateinit var presenter: DocumentListPresenter


    enum class SortType{
        NewestOnTop,
        OldestOnTop,
        WorkflowStateAsc,
        WorkflowStateDesc,
        NameAsc,
        NameDesc
    }

    private fun initToolbar() {
        baseActivity.setSupportActionBar(binding.toolbarOld)
        baseActivity.supportActionBar?.setDisplayHomeAsUpEnabled(false)
        binding.toolbarOld.setTitleTextColor(resources.getColor(com.branevia.iris.dynamicforms.R.color.white))
        binding.toolbar.replaceMenu(R.menu.doc_list_menu)
        // In the form document table, the bottom toolbar is hidden, its bottom margin is dropped,
        // and scanning and filtering are unavailable.
        if (bundle.getBoolean("isFormDocumentTable", false)) {
            binding.toolbar.visibility=View.GONE
            val params: CoordinatorLayout.LayoutParams =
                binding.rootView.layoutParams as CoordinatorLayout.LayoutParams
            params.bottomMargin = 0
            hideScanDocumentButton()
            binding.toolbarOld.menu.findItem(R.id.filter).isVisible = false
        }
        else {
            setupRootNavigationDrawerListener()
            binding.toolbar.setNavigationOnClickListener(object: View.OnClickListener{
                override fun onClick(view: View?) {
                    if(!(binding.rootDrawerLayout.isDrawerOpen(Gravity.START)))
                        binding.rootDrawerLayout.openDrawer(Gravity.START, true)
                }
            })
        }
        // The icon set here and the click branch under actionMenuItem both read
        // swapScanWithAddButton, so the icon always matches the action it runs.
        if (swapScanWithAddButton){
                binding.toolbar.menu.findItem(R.id.actionMenuItem).setIcon(R.drawable.ic_search_barcode)
        }
        val menu = binding.toolbar.menu
        // Runs after the icon swap above, so the barcode icon gets the same tint as the other
        // items.
        for (i in 0 until menu.size()) {
            val item = menu.getItem(i)
            val drawable = DrawableCompat.wrap(item.icon)
            DrawableCompat.setTint(drawable, ContextCompat.getColor(baseActivity, R.color.primaryRedesign))
            item.icon = drawable
        }
        binding.toolbar.setOnMenuItemClickListener(object : Toolbar.OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItem?): Boolean {

                return when(item!!.itemId){
                    android.R.id.home ->{
                        onBackPressed()
                        Core.firebaseAnalytics.sendEvent("VIEW_LEFT_SIDEBAR")
                        true
                    }
                    R.id.actionMenuItem -> {
                        if(swapScanWithAddButton){
                            scanAction()
                        }
                        else {
                            createAction()
                        }
                        true
                    }
                    R.id.pinnedFilters ->{
                        setupPinnedFiltersNavigationView()
                        true
                    }
                    else -> ((baseActivity) as BaseActivity<*>).onOptionsItemSelected(item)
                }
            }

        })
    }

    private fun enableLinking() {
        Core.firebaseAnalytics.sendEvent("VIEW_LINKING")
        if (presenter.canUpdateDocument()) {
            // Outside the form document table, each call flips multi-select and drops any earlier
            // selection; inside the table, multi-select is forced on and the selection is kept.
            if (!bundle.getBoolean("isFormDocumentTable", false)) {
                presenter.isMultiSelect = !presenter.isMultiSelect
                presenter.docsSelectedForLinking.clear()
            } else {
                presenter.isMultiSelect = true
            }
            (adapter as? DocumentsAdapter)?.multipleSelection = presenter.isMultiSelect
            adapter?.notifyDataSetChanged()
            // Toggles the action mode: the first call starts it, the next call finishes it, and
            // finishing runs onDestroyActionMode, which sets actionMode back to null.
            if (actionMode == null) {
                actionMode = baseActivity.startSupportActionMode(actionModeCallback)
            } else {
                actionMode?.finish()
            }
        }
        else{
            (baseActivity as BaseActivity<*>).showSnackBarWithTimer(binding.rootView, BaseActivity.SnackBarColor.DESTRUCTURED, resources.getString(R.string.permission_update_documents), 3,
                object : SnackbarTimerListener {
                    override fun onTimeDone() {
                        showFloatingActionButtonsAppropriately()
                    }
                })
        }
    }

    private fun sortDocuments(type: SortType) {
        when(type){
            SortType.NewestOnTop -> {
                // Lists of zero or one item are left unsorted, but the adapter is still notified
                // below.
                if (documentPlaceholderList.size > 1)
                    documentPlaceholderList.sortByDescending { it.dateCreated }
            }

            SortType.OldestOnTop -> {
                if (documentPlaceholderList.size > 1)
                    documentPlaceholderList.sortBy { it.dateCreated }
            }

            SortType.WorkflowStateAsc -> {
                if (documentPlaceholderList.size > 1)
                    // With sortBy, documents whose key is null come first; with sortByDescending
                    // they come last. Items with equal keys keep their order.
                    documentPlaceholderList.sortBy { it.workflowState?.name }
            }

            SortType.WorkflowStateDesc -> {
                if (documentPlaceholderList.size > 1)
                    documentPlaceholderList.sortByDescending { it.workflowState?.name }
            }

            SortType.NameAsc -> {
                if (documentPlaceholderList.size > 1)
                    documentPlaceholderList.sortBy { it.name }
            }

            SortType.NameDesc -> {
                if (documentPlaceholderList.size > 1)
                    documentPlaceholderList.sortByDescending { it.name }
            }
        }
        adapter?.notifyDataSetChanged()
    }




    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.doc_list_upper_menu, menu)
    }

    /**
     * Resets the page count and the first visible position to 0, so the next load starts from the
     * first page.
     */
    private fun clearData() {
        presenter.documentForms = arrayListOf()
        documentPlaceholderList.clear()
        presenter.pageCount = 0
        presenter.firstVisibleDocument = 0
    }

    private fun setupBindForPinnedFilters() {
        val layoutManager = LinearLayoutManager(baseActivity, LinearLayoutManager.HORIZONTAL, false)
        binding.pinnedFiltersView.layoutManager = layoutManager
        binding.pinnedFiltersView.adapter = pinnedFiltersAdapter
    }

    override fun onRemoveDocuments(documentId: String) {
        hideProgressBar()
        // The buttons stay hidden while the snackbar is shown and come back when its timer ends.
        hideFloatingActionButtons()
        (baseActivity as BaseActivity<*>).showSnackBarWithTimer(binding.rootView, BaseActivity.SnackBarColor.POSITIVE, resources.getString(R.string.document_has_been_deleted), 3,
            object : SnackbarTimerListener {
                override fun onTimeDone() {
                    showFloatingActionButtonsAppropriately()
                }
            })
        // In the form document table, both ids must be non-zero to count by the bundle's template
        // and project with an empty page code; otherwise the count follows the current path
        // filter.
        if(bundle.getBoolean("isFormDocumentTable", false) && bundle.getLong("templateId", 0) != 0L
            && bundle.getLong("projectId", 0) != 0L){
            presenter.getDocumentsCount(
                "",
                bundle.getLong("templateId", 0).toString(),
                bundle.getLong("projectId", 0)
            )}
        else
            presenter.getDocumentsCount(
                currentPathFilter?.page?.code?:"",
                currentPathFilter?.template?.id.toString(),
                currentPathFilter?.project?.id?:0L
            )
        try {
            // Removes the deleted document from the linking selection and from the shown list
            // before the adapter is refreshed.
            presenter.docsSelectedForLinking.removeAll { d -> d.id == documentId }
            documentPlaceholderList.removeAll { d -> d.uid == documentId }
            // An emptied list switches to the empty state before the adapter and binding are
            // redrawn.
            if (documentPlaceholderList.isEmpty()) onEmptyDocuments()
            adapter?.notifyDataSetChanged()
            binding.invalidateAll()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onLoading() {
        showProgressBar()
    }

    private fun hideRefreshLoader() {
        // Only turns the spinner off when it is showing.
        if (binding.refresh.isRefreshing) binding.refresh.isRefreshing = false
    }


}
