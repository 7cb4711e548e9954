package com.branevia.iris.dynamicforms.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.core.view.GravityCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.databinding.DocumentListFragmentBinding
import com.branevia.iris.dynamicforms.mvp.data.Filter
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentItem
import com.branevia.iris.dynamicforms.mvp.data.wrapper.ProjectWrapper
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.DocumentListPresenter
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.DocumentsListView
import com.branevia.iris.dynamicforms.ui.common.BaseAdapter
import com.branevia.iris.dynamicforms.ui.common.BaseNavigationFragment
import com.branevia.iris.dynamicforms.utils.PinCodeCheckResult
import moxy.presenter.InjectPresenter

class DocumentListFragment : BaseNavigationFragment<DocumentListFragmentBinding>(),
    DocumentsListView,
    PinCodeCheckResult {

    @InjectPresenter
    lateinit var presenter: DocumentListPresenter

    private var adapter: BaseAdapter<*>? = null
    var currentPathFilter: Filter? = null
    private var projectWrapper: ProjectWrapper? = null
    private var documentPlaceholderList = ArrayList<DocumentItem>()
    var bundle = Bundle()

    override fun onLoadedSuccess(
        documentForms: List<DocumentForm>, isLazyLoading: Boolean
    ) {
        when {
            // Table mode needs the flag plus non-zero template and project ids; Bundle.getLong
            // returns 0 for a missing key, so 0 means the id is absent.
            bundle.getBoolean("isFormDocumentTable", false) && bundle.getLong("templateId") != 0L && bundle.getLong(
                "projectId"
            ) != 0L -> {
                // Table mode counts with an empty page code and the bundle's ids instead of the
                // path filter.
                presenter.getDocumentsCount(
                    "", bundle.getLong("templateId").toString(), bundle.getLong("projectId")
                )
                binding.centralActionButton.hide()
            }
            else -> {
                binding.centralActionButton.show()
                // With no filter or template, the template argument is the string "null", not an
                // empty string.
                presenter.getDocumentsCount(
                    currentPathFilter?.page?.code ?: "",
                    currentPathFilter?.template?.id.toString(),
                    currentPathFilter?.project?.id ?: 0L
                )
            }
        }
        hideRefreshLoader()
        if (!isLazyLoading) {
            hideProgressBar()
            binding.recyclerView.visibility = View.VISIBLE
            binding.emptyView.visibility = View.GONE
            showAddDocumentButton()
        } else {
            onHidePaginationView()
        }

        // Runs after showAddDocumentButton, so missing update permission hides the button again;
        // reversing the order would leave it visible.
        if (!presenter.canUpdateDocument()) {
            hideAddDocumentButton()
        }

        if (presenter.canReadDocument()) {
            // The count may not be loaded yet; the title is left unchanged until it is.
            if (presenter.getDocumentsCount() != null) {
                binding.toolbarOld.title =
                    resources.getQuantityString(
                        R.plurals.documents_count,
                        presenter.getDocumentsCount()!!.toInt(),
                        presenter.getDocumentsCount()!!.toInt()
                    )
            }
        } else {
            binding.toolbarOld.title = ""
        }
        if (bundle.getBoolean("isFormDocumentTable", false)) {
            presenter.hasBarcodeIsKeyFields(
                bundle.getLong("templateId")
            )
        } else
            presenter.hasBarcodeIsKeyFields(
                currentPathFilter?.template?.id?.let { it }
                    ?: 0L
            )
        populateDocuments(documentForms)
        // Cleared only after the items are added, so pagination state ends once this batch is
        // listed.
        presenter.lazyLoading = false
    }

    override fun onLocalDocumentsLoaded(documentForms: List<DocumentForm>) {
        populateDocuments(documentForms)
    }

    private fun populateDocuments(documents: List<DocumentForm>) {
        // The empty view shows only when this batch and everything already listed are both empty,
        // so an empty lazy page keeps earlier items on screen.
        if (documents.isEmpty() && documentPlaceholderList.isEmpty()) {
            onEmptyDocuments()
        } else {
            val documentSettings =
                presenter.pages.currentPage?.settings?.value?.documentSettings
            val itemsList = if (bundle.getBoolean("isFormDocumentTable", false)) {
                documents.map {
                    DocumentItem.fromDocument(
                        it,
                        documentSettings?.findLast { documentSetting -> documentSetting.documentTemplateId == bundle.getLong("templateId").toString() }?.mobileDocumentsListConfig
                    )
                }
            } else {
                documents.map {
                    DocumentItem.fromDocument(
                        it,
                        documentSettings?.findLast { documentSetting -> documentSetting.documentTemplateId == currentPathFilter?.template?.id.toString() }?.mobileDocumentsListConfig
                    )
                }
            }
            val selectedDocumentIdList = presenter.docsSelectedForLinking.map {
                it.documentId
            }
            // Re-marks documents already chosen for linking, so the selection survives a reload or
            // a new page.
            itemsList.forEach { documentItem ->
                if (selectedDocumentIdList.contains(documentItem.documentId)) {
                    documentItem.documentForm?.isChecked = true
                }
            }
            // Appends rather than replaces, so lazily loaded pages accumulate; the adapter is then
            // fully rebound.
            documentPlaceholderList.addAll(itemsList)
            adapter?.notifyDataSetChanged()
        }
    }

    private fun setupInfoNavigationView(documentForm: DocumentForm) {
        binding.formValue = documentForm

        val projectName = projectWrapper?.projectName
        if (!projectName.isNullOrEmpty()) {
            binding.documentInfoLayout.projectTitle.visibility = View.VISIBLE
            binding.documentInfoLayout.projectText.visibility = View.VISIBLE
            binding.documentInfoLayout.projectText.text =
                projectWrapper?.projectName.toString()
        } else {
            binding.documentInfoLayout.projectTitle.visibility = View.GONE
            binding.documentInfoLayout.projectText.visibility = View.GONE
        }
        binding.drawerLayout.visibility = View.VISIBLE
        binding.documentInfoLayout.openDocContainer.visibility = View.VISIBLE
        // documentId!! throws if the form has no id when the button is pressed.
        binding.documentInfoLayout.openDoc.setOnClickListener {
            binding.drawerLayout.closeDrawer(GravityCompat.END)
            openDocument(
                bundle,
                documentForm.documentId!!,
                documentForm.meta().version
            )
        }
        binding.drawerLayout.openDrawer(GravityCompat.END)

        hideFloatingActionButtons()

        // The info panel and the pinned-filter scroll view share the drawer; exactly one of them
        // is shown.
        binding.documentInfoLayout.root.visibility = View.VISIBLE
        binding.nestedScrollView.visibility = View.GONE
    }

    private fun setupPinnedFiltersNavigationView() {
        binding.drawerLayout.openDrawer(GravityCompat.END)
        hideFloatingActionButtons()

        binding.documentInfoLayout.root.visibility = View.GONE
        binding.drawerLayout.visibility = View.VISIBLE
        binding.nestedScrollView.visibility = View.VISIBLE

        val recyclerView =
            binding.navigationView.findViewById<NestedScrollView>(R.id.nestedScrollView)
                .findViewById<RecyclerView>(R.id.allPinnedFiltersView)

        val layoutManager = LinearLayoutManager(activity)
        recyclerView.layoutManager = layoutManager
        recyclerView.addItemDecoration(
            DividerItemDecoration(
                recyclerView.context, layoutManager.orientation
            )
        )
        // The outer NestedScrollView does the scrolling, so the list does not scroll on its own.
        recyclerView.isNestedScrollingEnabled = false
    }
}
