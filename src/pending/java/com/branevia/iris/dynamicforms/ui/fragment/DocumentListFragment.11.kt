package com.branevia.iris.dynamicforms.ui.fragment

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.CheckBox
import android.widget.PopupMenu
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.app.Core
import com.branevia.iris.dynamicforms.databinding.DocumentListFragmentBinding
import com.branevia.iris.dynamicforms.mvp.data.Filter
import com.branevia.iris.dynamicforms.mvp.data.PinnedFilter
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm
import com.branevia.iris.dynamicforms.mvp.model.DialogTripleListener
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.DocumentListPresenter
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.DocumentsListView
import com.branevia.iris.dynamicforms.ui.activity.UserProfileActivity
import com.branevia.iris.dynamicforms.ui.common.BaseActivity
import com.branevia.iris.dynamicforms.ui.common.BaseAdapter
import com.branevia.iris.dynamicforms.ui.common.BaseNavigationFragment
import com.branevia.iris.dynamicforms.utils.NetworkUtils
import com.branevia.iris.dynamicforms.utils.PinCodeCheckResult
import com.branevia.iris.dynamicforms.utils.extension.detach
import com.branevia.iris.dynamicforms.utils.extension.sendEvent
import com.branevia.iris.dynamicforms.utils.extension.toast
import com.branevia.iris.dynamicforms.utils.helper.ResourcesHelper
import moxy.presenter.InjectPresenter

class DocumentListFragment : BaseNavigationFragment<DocumentListFragmentBinding>(),
        DocumentsListView, PinCodeCheckResult {

    open inner class DocumentMenuItemClickListener constructor(val documentForm: DocumentForm) : MenuBuilder.Callback {
        override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
            when (item.itemId) {
                R.id.showDetails -> {
                    Core.firebaseAnalytics.sendEvent("VIEW_GENERAL_INFO")
                    setupInfoNavigationView(documentForm)
                }
                R.id.deleteDoc -> {
                    Core.firebaseAnalytics.sendEvent("VIEW_DELETE")
                    preDeleteDocument(documentForm)
                }
                R.id.changeWorkflowState -> {
                    Core.firebaseAnalytics.sendEvent("VIEW_CHANGE_WORKFLOW_STATE")
                    // The menu works on a detached copy, so reading the workflow data never
                    // touches the form held by the list.
                    val docFormLocal = documentForm.detach() as DocumentForm
                    val workflowId = docFormLocal.meta?.workflowState?.id
                    // The definition id is only read when a state id exists. If either is missing,
                    // the state can't be changed and an error is shown.
                    val workflowDefinitionId = workflowId?.let { docFormLocal.meta().workflowId }

                    if (workflowId == null || workflowDefinitionId == null)
                        onError(getString(R.string.change_state_empty))
                    else
                        presenter.getCurrentWorkflowState(workflowDefinitionId, workflowId, docFormLocal)
                }

                else -> {
                    // Returning false leaves unknown items to other handlers. Every handled item
                    // falls through to true.
                    return false
                }
            }
            return true
        }

        override fun onMenuModeChange(menu: MenuBuilder) {}
    }

    override fun onRemoveError(error: String) {

    }

    @InjectPresenter
    lateinit var presenter: DocumentListPresenter

    /**
     * Lazy, because the fragment has no context until it is attached.
     */
    private val resDelegate = lazy { ResourcesHelper(context) }
    private val networkUtilsDelegate = lazy { NetworkUtils(context) }

    private val networkUtils get() = networkUtilsDelegate.value

    lateinit var bundle: Bundle
    private var adapter: BaseAdapter<*>? = null

    private var linkDocsPopupWindow: PopupWindow? = null
    private var linkFormPopupWindow: PopupWindow? = null

    private var allSavedFiltersAdapter: BaseAdapter<*>? = null

    val res: ResourcesHelper get() = resDelegate.value

    private var currentPathFilter: Filter? = null

    /**
     * Also decides whether linked documents are removed with this one. That choice is fixed when
     * the dialog is built.
     */
    fun showDeleteDialog(documentForm: DocumentForm) {
        val deleteLinks: Boolean
        val resourceText: Int

        // A document with links is removed together with its linked documents
        if (documentForm.links.isNotEmpty()) {
            deleteLinks = true
            resourceText = R.string.remove_linked_document_dialog
        } else {
            deleteLinks = false
            resourceText = R.string.remove_document_dialog
        }

        val builder = AlertDialog.Builder(activity)
        builder.setTitle(R.string.remove_document)

        builder.setMessage(resourceText)
        builder.setPositiveButton(R.string.delete, object : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface?, which: Int) {
                // Permission is checked when the user confirms, not when the dialog opens, so a
                // change in the meantime still applies.
                if (presenter.canDeleteDocument()) {
                    // When opened as a form document table, the template id comes from the bundle
                    // (0 if absent). Otherwise it comes from the active path filter.
                    if (bundle.getBoolean("isFormDocumentTable", false))
                        // documentId must be set. A null id throws here.
                        presenter.removeDocument(documentForm.documentId!!, bundle.getLong("templateId", 0).toString(), deleteLinks)
                    else {
                        presenter.removeDocument(documentForm.documentId!!, currentPathFilter?.template?.id.toString(), deleteLinks)
                    }
                } else toast(activity as Context, resources.getString(R.string.permission_deny_remove_document), Toast.LENGTH_LONG)

            }

        })

        builder.setNegativeButton(R.string.cancel_uppercase) { _, _ -> }

        builder.show()
    }

    fun onBackPressed() {
        // Each back press closes only one layer, in this order: right drawer, link popups, left
        // drawer. Then a form table closes its activity, and anywhere else the logout or switch
        // dialog appears.
        when {
            binding.drawerLayout.visibility == View.VISIBLE ->
                binding.drawerLayout.closeDrawer(GravityCompat.END, true)
            linkDocsPopupWindow != null && linkDocsPopupWindow?.isShowing == true -> {
                linkDocsPopupWindow?.dismiss()
            }
            linkFormPopupWindow != null && linkFormPopupWindow?.isShowing == true -> {
                linkFormPopupWindow?.dismiss()
                // Closing the link form popup also ends any multiple selection started for it.
                clearMultipleSelection()
            }
            binding.rootDrawerLayout.isDrawerOpen(GravityCompat.START) ->
                binding.rootDrawerLayout.closeDrawer(GravityCompat.START, true)
            bundle.getBoolean("isFormDocumentTable", false) -> {
                // Throws if the fragment is no longer attached to an activity.
                activity!!.finish()
            }
            else -> {
                (activity as BaseActivity<*>)
                        .showAlertDialogWithThreeOptions(activity as Context,
                                getString(R.string.switch_users_or_logout_title),
                                getString(R.string.switch_users_or_logout_message),
                                getString(R.string.logout),
                                getString(R.string.switch_accounts),
                                getString(android.R.string.cancel),
                                object : DialogTripleListener<DialogInterface> {
                                    override fun onPositiveClick(dialog: DialogInterface?) {
                                        // The current filter is cleared before logout so it isn't
                                        // kept for the next session.
                                        presenter.documentModel.currentFilter = null
                                        presenter.logout()
                                    }

                                    override fun onNeutralClick(dialog: DialogInterface) {
                                        // Switching accounts drops the authorization without a
                                        // full logout.
                                        presenter.unAuthorizeWithoutLogout()
                                    }

                                    override fun onNegativeClick(dialog: DialogInterface?) {
                                        dialog?.dismiss()
                                    }

                                })
            }
        }
    }

    override fun onShowPaginationView() {

        binding.paginationView.visibility = View.VISIBLE

    }

    override fun onHidePaginationView() {

        binding.paginationView.visibility = View.GONE
    }

    fun presentUserProfileActivity() {
        // The result comes back to onActivityResult with request code 345.
        startActivityForResult(UserProfileActivity.getIntent(activity as Context), 345)
    }


    fun showEditFilterDialog(savedFilter: PinnedFilter) {

        val dialog = AppCompatDialog(activity)

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        dialog.setCancelable(true)

        dialog.setContentView(R.layout.save_filter_layout)

        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))


        val publicCheckBox = dialog.findViewById<CheckBox>(R.id.isPublic)
        val pinnedCheckBox = dialog.findViewById<CheckBox>(R.id.isPinned)

        val documentNameEditText = dialog.findViewById<TextInputEditText>(R.id.documentNameEditText)

        val titleView = dialog.findViewById<TextView>(R.id.titleView)

        titleView?.text = resources.getString(R.string.edit_filter)

        // Holds the latest text from the watcher, so OK saves what was typed. If nothing is
        // edited, the original name is saved.
        var filterName = savedFilter.name

        documentNameEditText?.setText(filterName)

        pinnedCheckBox?.visibility = View.GONE

        publicCheckBox?.visibility = View.GONE

        val cancelButton = dialog.findViewById<AppCompatButton>(R.id.cancel)

        cancelButton?.setOnClickListener { dialog.cancel() }

        val okButton = dialog.findViewById<AppCompatButton>(R.id.save)

        okButton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                presenter.updateSavedFilter(savedFilter, filterName)
                // Refreshes the saved filter list so the new name shows without reloading.
                allSavedFiltersAdapter?.notifyDataSetChanged()

                dialog.cancel()

            }

        })

        documentNameEditText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                if (s == null || s.isEmpty()) {

                    documentNameEditText.error = resources.getString(R.string.error_field_required)
                } else {
                    documentNameEditText.error = null
                }

                filterName = s.toString()

                // Once the field is emptied, OK stays disabled until a name is entered again.
                okButton?.isEnabled = !(s == null || s.isEmpty())

            }

        })

        dialog.show()
    }

    private fun showClosableSnackbar(resId: Int) {
        // The duration is in milliseconds, so the snackbar shows for 5 seconds unless closed by
        // its action.
        val snackbar = Snackbar.make(binding.root, resId, 5_000)
        // Anchored to the central action button so the snackbar sits above it instead of covering
        // it.
        snackbar.anchorView = binding.centralActionButton
        snackbar.setTextColor(ContextCompat.getColor(activity as Context, R.color.white))
        snackbar.setActionTextColor(ContextCompat.getColor(activity as Context, R.color.accent))
        snackbar.setAction(R.string.drawer_close) { snackbar.dismiss() }
        snackbar.show()
    }

    inner class PathFilterMenuItemClickListener constructor(val filter: Filter) : PopupMenu.OnMenuItemClickListener {
        override fun onMenuItemClick(item: MenuItem?): Boolean {
            if (item?.itemId == R.id.deleteItem) {

                // The path filter currently in use can't be deleted
                if (currentPathFilter?.combinedKey == filter.combinedKey) {
                    toast(activity as Context, resources.getString(R.string.not_deletable_path), Toast.LENGTH_LONG)

                } else {
                    presenter.removePathFilterById(filter.combinedKey)
                }
                // A delete tap counts as handled even when deletion is refused.
                return true
            }
            return false
        }
    }

    enum class SortType {
        NewestOnTop, OldestOnTop, WorkflowStateAsc,
        WorkflowStateDesc, NameAsc, NameDesc
    }
}
