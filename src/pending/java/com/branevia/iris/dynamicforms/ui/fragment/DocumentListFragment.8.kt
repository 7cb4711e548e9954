package com.branevia.iris.dynamicforms.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.databinding.DocumentListFragmentBinding
import com.branevia.iris.dynamicforms.mvp.data.Filter
import com.branevia.iris.dynamicforms.mvp.data.PinnedFilter
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.DocumentListPresenter
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.DocumentsListView
import com.branevia.iris.dynamicforms.ui.adapter.AllSavedFiltersAdapter
import com.branevia.iris.dynamicforms.ui.adapter.PinnedFiltersAdapter
import com.branevia.iris.dynamicforms.ui.common.BaseActivity
import com.branevia.iris.dynamicforms.ui.common.BaseAdapter
import com.branevia.iris.dynamicforms.ui.common.BaseNavigationFragment
import com.branevia.iris.dynamicforms.utils.PinCodeCheckResult
import moxy.presenter.InjectPresenter

class DocumentListFragment : BaseNavigationFragment<DocumentListFragmentBinding>(), DocumentsListView,
    PinCodeCheckResult {

    @InjectPresenter
    lateinit var presenter: DocumentListPresenter

    var currentPathFilter: Filter? = null

    private var swapScanWithAddButton: Boolean = false

    private var adapter: BaseAdapter<*>? = null

    var allSavedFiltersAdapter: BaseAdapter<*>? = null

    var pinnedFiltersAdapter: BaseAdapter<*>? = null

    private var showPinnedFilters: Boolean = false

    lateinit var bundle: Bundle

    private fun setupNavigationDrawerListener() {
        val navDrawerLayout: DrawerLayout = binding.drawerLayout
        val actionBarDrawerToggle: ActionBarDrawerToggle = object : ActionBarDrawerToggle(activity, navDrawerLayout, null, R.string.drawer_open,R.string.drawer_close) {

            //Called when a drawer has settled in a completely closed state.
            override fun onDrawerClosed(view: View) {
                // The drawer layout is hidden once it fully closes, so it has to be made visible
                // again before it can be reopened.
                binding.drawerLayout.visibility = View.GONE
                showFloatingActionButtonsAppropriately()
            }

            //Called when a drawer has settled in a completely open state.
            override fun onDrawerOpened(drawerView: View) {
                hideFloatingActionButtons()
            }
        }

        actionBarDrawerToggle.isDrawerIndicatorEnabled = true

        navDrawerLayout.addDrawerListener(actionBarDrawerToggle)

    }

    /**
     * swapScanWithAddButton decides which control is which. When true, "add" is the central button
     * and "scan" is the toolbar item. When false, the roles are swapped.
     */
    private fun hideAddDocumentButton() {
        if (swapScanWithAddButton) {
            hideCentralFloatingActionButton()
        } else {
            binding.toolbar.menu.findItem(R.id.actionMenuItem).isVisible = false
        }
    }

    private fun showAddDocumentButton() {
        if (swapScanWithAddButton) {
            showCentralFloatingActionButton()
        } else {
            binding.toolbar.menu.findItem(R.id.actionMenuItem).isVisible = true
        }
    }

    private fun hideScanDocumentButton() {
        if (swapScanWithAddButton) {
            binding.toolbar.menu.findItem(R.id.actionMenuItem).isVisible = false
        } else {
            hideCentralFloatingActionButton()
        }
    }

    private fun showCentralFloatingActionButton() {
        binding.centralActionButton.show()
    }

    private fun hideCentralFloatingActionButton() {
        binding.centralActionButton.hide()
    }

    private fun hideFloatingActionButtons(hideOnlyScanButton: Boolean = false) {
        if (binding.centralActionButton.visibility == View.VISIBLE) {
            binding.centralActionButton.hide()
        }
        if (!hideOnlyScanButton) {
            if (binding.scrollFAB.visibility == View.VISIBLE) {
                binding.scrollFAB.hide()
            }
        }
    }

    private fun showFloatingActionButtons(showOnlyScanButton: Boolean = false) {
        if (binding.centralActionButton.visibility == View.GONE && !bundle.getBoolean("isFormDocumentTable", false)) {
            binding.centralActionButton.show()
        }
        if (!showOnlyScanButton) {
            if (binding.scrollFAB.visibility == View.GONE) {
                binding.scrollFAB.show()
            }
        }
    }

    private fun showFloatingActionButtonsAppropriately(moveScrollAbove: Boolean = false) {
        // Requires bundle to be set first. Reading the lateinit property earlier throws. The
        // central button stays hidden for form document tables.
        if (binding.centralActionButton.visibility == View.GONE && !bundle.getBoolean("isFormDocumentTable", false)) {
            binding.centralActionButton.show()
        }
        // Show the scroll button only after the list has scrolled past its first document.
        if (presenter.firstVisibleDocument >= 1) {
            if (binding.scrollFAB.visibility == View.GONE) {
                binding.scrollFAB.show()
            }
        }
    }

    override fun onLoadedPinnedFilters(pinnedFilters: List<PinnedFilter>) {
        if (pinnedFilters.isNotEmpty()) {
            showPinnedFilters = true

            // Check if there is already a selected filter based on the update.
            pinnedFilters.firstOrNull { pinnedFilter ->
                presenter.selectedPinnedFilter?.let { pinnedFilter.id == it.id }
                    ?: false
            }?.apply {
                isSelected = true
            }
        } else {
            showPinnedFilters = false
        }
        // The bar shows only pinned entries. The selection above was applied to the whole loaded
        // list.
        val pinnedOnly = pinnedFilters.filter { pinnedFilter ->
            pinnedFilter.isPinned
        }
        pinnedFiltersAdapter = PinnedFiltersAdapter(pinnedOnly, resources, object : BaseAdapter.OnItemClickListener<PinnedFilter> {
            override fun onItemClick(item: PinnedFilter, view: View) {
                presenter.selectedPinnedFilter = item // Mark as selected

                // Mark only the current filter as selected
                presenter.documentModel.savedFilters.filter { it.id != item.id }.forEach { pinnedFilter ->
                    pinnedFilter.isSelected = false
                }

                pinnedFiltersAdapter?.notifyDataSetChanged()

                // Other saved filters were deselected above, so at most this item stays selected.
                // A selected item applies its filter, using project id 0 when no project is set. A
                // deselected item clears the current filter. Both cases reload the documents.
                if (item.isSelected) { // Update filter and load documents
                    presenter.updateFilter(item.filter, currentPathFilter?.project?.id ?: 0)
                    loadDocuments(true)
                } else {
                    presenter.documentModel.currentFilter = null
                    loadDocuments(true)
                }

                // Once nothing is selected, drop the remembered selection so the next load does
                // not re-mark a filter.
                if (presenter.documentModel.savedFilters.none {
                            it.isSelected
                        }) {
                    presenter.selectedPinnedFilter = null
                }
            }
        })
        val pinnedFiltersView: RecyclerView = binding.pinnedFiltersView
        pinnedFiltersView.adapter = pinnedFiltersAdapter

        // Refresh the drawer's list only while the drawer is showing, because it is hidden after
        // closing.
        if (binding.drawerLayout.isVisible) {
            binding.drawerLayout.findViewById<RecyclerView>(R.id.allPinnedFiltersView).adapter?.notifyDataSetChanged()
        }
        pinnedFiltersAdapter?.notifyDataSetChanged()

        presenter.updateSavedFiltersView()
    }

    override fun onPinnedFilterUpdate(pinnedFilter: PinnedFilter) {
        // Refresh the drawer list now, then reload the pinned filters from the presenter.
        binding.drawerLayout.findViewById<RecyclerView>(R.id.allPinnedFiltersView).adapter?.notifyDataSetChanged()
        requestPinnedFilters()
    }

    override fun onUpdatedFilters(filters: List<PinnedFilter>) {
        val listener = UpdatedFiltersItemClickListener(this)
        this.allSavedFiltersAdapter = AllSavedFiltersAdapter(filters, resources, listener)
        val allPinnedFiltersView: RecyclerView = binding.allPinnedFiltersView
        allPinnedFiltersView.adapter = allSavedFiltersAdapter

        pinnedFiltersAdapter?.notifyDataSetChanged()
    }

    override fun onFilterRemoved() {
        // Throws ClassCastException if the host activity is not a BaseActivity.
        presenter.updateSavedFiltersView()
        (activity as BaseActivity<*>).showSnackBar(binding.rootView, BaseActivity.SnackBarColor.POSITIVE, resources.getString(R.string.filter_deleted_successfully))
        requestPinnedFilters()
    }

    fun requestPinnedFilters() {
        // Filters are not requested for a template with id 0
        if (currentPathFilter?.template?.id != 0L) {
            // A null currentPathFilter also passes this check, so the request is still made, using
            // the fallback values below. Only an explicit template id of 0 skips it.
            presenter.requestPinnedFilters(
                formCode = currentPathFilter?.page?.code ?: "",
                documentTemplateId = currentPathFilter?.template?.id.toString(),
                projectId = (currentPathFilter?.project?.id) ?: 0)
        }
    }
}
