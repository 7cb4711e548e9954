package com.branevia.iris.dynamicforms.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.MenuInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.view.ActionMode
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.app.Core
import com.branevia.iris.dynamicforms.databinding.DocumentListFragmentBinding
import com.branevia.iris.dynamicforms.mvp.data.Filter
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentItem
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowState
import com.branevia.iris.dynamicforms.mvp.model.DialogListener
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.DocumentListPresenter
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.DocumentsListView
import com.branevia.iris.dynamicforms.ui.adapter.DocumentsAdapter
import com.branevia.iris.dynamicforms.ui.adapter.WorkflowStatesAdapter
import com.branevia.iris.dynamicforms.ui.common.BaseActivity
import com.branevia.iris.dynamicforms.ui.common.BaseAdapter
import com.branevia.iris.dynamicforms.ui.common.BaseNavigationFragment
import com.branevia.iris.dynamicforms.utils.PinCodeCheckResult
import com.branevia.iris.dynamicforms.utils.extension.sendEvent
import com.branevia.iris.dynamicforms.utils.extension.toast
import kotlinx.android.synthetic.main.workflow_state_popup.view.*
import moxy.presenter.InjectPresenter

class DocumentListFragment : BaseNavigationFragment<DocumentListFragmentBinding>(), DocumentsListView, PinCodeCheckResult {

    internal var actionMode: ActionMode? = null
    private var adapter: BaseAdapter<*>? = null
    internal var currentPathFilter: Filter? = null
    private var documentFormSelectedForWorkflowChange: DocumentForm? = null
    @InjectPresenter
    lateinit var presenter: DocumentListPresenter
    private var selectedDocumentAdapterPosition: Int = 0
    private var workflowStateSelectedForChange: WorkflowState? = null
    lateinit var bundle: Bundle
    private lateinit var documentPlaceholderList: ArrayList<DocumentItem>

    /**
     * The menu callback is bound to this document, so each item acts on the row that opened the
     * popup.
     */
    private fun showDocumentItemPopupMenu(view: View, documentForm: DocumentForm) {
        Core.firebaseAnalytics.sendEvent("VIEW_FORM_OPTIONS")
        val menuBuilder = MenuBuilder(mvpActivity)
        MenuInflater(mvpActivity).inflate(R.menu.more_document_menu, menuBuilder)
        val menuPopupHelper = MenuPopupHelper(mvpActivity, menuBuilder, view)
        menuPopupHelper.setForceShowIcon(true)
        menuBuilder.setCallback(DocumentMenuItemClickListener(documentForm))
        menuPopupHelper.show()
    }

    override fun onEmptyAvailableWorkflowStates() {
        val activity = mvpActivity as BaseActivity<*>
        activity.showAlertDialog(mvpActivity, null, getString(R.string.change_state_empty), getString(android.R.string.ok), null, object : DialogListener {})
    }

    override fun onLoadedAvailableWorkflowStates(workflowStates: List<WorkflowState>, documentForm: DocumentForm) {
        val activity = mvpActivity as BaseActivity<*>
        val workflowStatePopupView = activity.createPopupWindowView(R.layout.workflow_state_popup)
        val workflowStateWindow = activity.createPopupWindow(workflowStatePopupView, 0f, 0f)
        // Each popup starts with nothing picked, so pressing OK without choosing a state sends no
        // request.
        workflowStateSelectedForChange = null
        // The adapter is declared before it is assigned so that its own click listener can refresh
        // it.
        var workflowStatesAdapter: WorkflowStatesAdapter? = null
        workflowStatesAdapter = WorkflowStatesAdapter(workflowStates, object : BaseAdapter.OnItemClickListener<WorkflowState> {
            override fun onItemClick(item: WorkflowState, view: View) {
                workflowStateSelectedForChange = item
                documentFormSelectedForWorkflowChange = documentForm
                // Only one state can be checked: all are cleared before the clicked one is marked.
                for (workflowState in workflowStates) {
                    workflowState.isChecked = false
                }
                val state = workflowStates.firstOrNull { it == item }
                state?.isChecked = true
                workflowStatesAdapter?.notifyDataSetChanged()
            }
        })
        workflowStatePopupView.workflowStatesRecyclerView.adapter = workflowStatesAdapter
        // Long lists get a fixed height so the popup stays within the screen
        if (workflowStates.size > 6) {
            val layoutParams = workflowStatePopupView.workflowStatesRecyclerView.layoutParams
            layoutParams.height = res.calculateHeightByScreenPercentage(50f).toInt()
            workflowStatePopupView.workflowStatesRecyclerView.layoutParams = layoutParams
        }
        workflowStatePopupView.cancelButton.setOnClickListener {
            workflowStateWindow.dismiss()
            workflowStateSelectedForChange = null
        }
        workflowStatePopupView.okButton.setOnClickListener {
            workflowStateWindow.dismiss()
            val state = workflowStateSelectedForChange
            if (state != null) {
                // Table mode uses the template id from the arguments only when it is nonzero.
                // Otherwise the current path filter's template is used, or an empty string when no
                // template is set.
                if (bundle.getBoolean("isFormDocumentTable", false) && bundle.getLong("templateId") != 0L) {
                    presenter.checkForPin(documentFormSelectedForWorkflowChange, bundle.getLong("templateId").toString(), state)
                } else {
                    presenter.checkForPin(documentFormSelectedForWorkflowChange, currentPathFilter?.template?.id?.toString() ?: "", state)
                }
            }
        }
        workflowStateWindow.showAtLocation(workflowStatePopupView, Gravity.CENTER, 10, 0)
        activity.tweakDimAmountOfPopup(workflowStateWindow, 0.6f)
    }

    override fun onCorrectPinReceived() {
        // This choice of template id mirrors the one made before the PIN check, so the state
        // change targets the same template that was checked. Keep both branches in step.
        if (bundle.getBoolean("isFormDocumentTable", false) && bundle.getLong("templateId") != 0L) {
            presenter.changeWorkflowState(documentFormSelectedForWorkflowChange, bundle.getLong("templateId").toString(), workflowStateSelectedForChange)
        } else {
            presenter.changeWorkflowState(documentFormSelectedForWorkflowChange, currentPathFilter?.template?.id?.toString() ?: "", workflowStateSelectedForChange)
        }
    }

    /**
     * The PIN dialog reports back through PinCodeCheckResult, which leads to onCorrectPinReceived.
     */
    override fun showPinFragment() {
        super.showPinFragment()
        val pinFragment = CheckPinCodeFragment()
        pinFragment.pinCodeCheckResult = this
        pinFragment.show(mvpActivity.supportFragmentManager, "pin_fragment")
    }

    override fun showResetPinFragment() {
        super.showResetPinFragment()
        val resetPinCodeFragment = ResetPinCodeFragment()
        resetPinCodeFragment.pinCodeCheckResult = this
        resetPinCodeFragment.show(mvpActivity.supportFragmentManager, "reset_pin")
    }

    override fun onChangedWorkflowState(documentForm: DocumentForm) {
        // The list item at the remembered position is rebuilt. When several settings match the
        // template id, the last one wins.
        documentPlaceholderList[selectedDocumentAdapterPosition] = if (bundle.getBoolean("isFormDocumentTable", false)) {
            DocumentItem.fromDocument(documentForm, presenter.pages.currentPage?.settings?.value?.documentSettings?.lastOrNull { it.documentTemplateId == bundle.getLong("templateId").toString() }?.mobileDocumentsListConfig)
        } else {
            DocumentItem.fromDocument(documentForm, presenter.pages.currentPage?.settings?.value?.documentSettings?.lastOrNull { it.documentTemplateId == currentPathFilter?.template?.id.toString() }?.mobileDocumentsListConfig)
        }
        // Only the changed row is redrawn.
        adapter?.notifyItemChanged(selectedDocumentAdapterPosition)
    }

    private fun selectionToggled(document: DocumentForm) {
        // Selection is keyed by documentId, so removal drops every entry with that id, even if
        // they are different objects.
        if (presenter.docsSelectedForLinking.firstOrNull { it.documentId == document.documentId } != null) {
            presenter.docsSelectedForLinking.removeAll { doc -> doc.documentId == document.documentId }//we remove the item
        } else {
            presenter.docsSelectedForLinking.add(document)//we add the item
        }
        // The check runs after the toggle, so the count includes the document just added. It only
        // shows a toast, and the selection stays as it is.
        checkIsLimitExceeded()
        Log.d("scrollRV", "doc $document, totalItems: ${presenter.docsSelectedForLinking.size}")
        if (actionMode != null) {
            val string = resources.getString(R.string.items_selected)
            val format = String.format(string, presenter.docsSelectedForLinking.size.toString())
            actionMode!!.subtitle = format
        }
    }


    /**
     * This applies only in table mode, and a limit of 0 means unlimited. For example, 4 selected
     * with a limit of 3 shows the message followed by "4/3".
     */
    private fun checkIsLimitExceeded(): Boolean {
        if (bundle.getBoolean("isFormDocumentTable", false)) {
            if (bundle.getLong("limit", 0) != 0L) {
                if (presenter.docsSelectedForLinking.size > bundle.getLong("limit", 0)) {
                    val totalOfLimit = presenter.docsSelectedForLinking.size.toString() + "/" + bundle.getLong("limit", 0).toString()
                    mvpActivity.toast(resources.getString(R.string.limit_exceeded) + " " + totalOfLimit, Toast.LENGTH_LONG)
                    return true
                }
            }
        }
        return false
    }


    /**
     * This resets the checked flag on every item and empties the linking selection. The adapter's
     * multi-select mode is switched off only outside table mode.
     */
    private fun clearMultipleSelection() {
        presenter.multiSelect = false
        documentPlaceholderList.forEach {
            it.documentForm.apply {
                this?.isChecked = false
            }
        }
        presenter.docsSelectedForLinking.clear()
        if (!bundle.getBoolean("isFormDocumentTable", false)) {
            (adapter as? DocumentsAdapter)?.apply {
                this.multipleSelection = false
            }
        }
        adapter?.notifyDataSetChanged()

    }

}
