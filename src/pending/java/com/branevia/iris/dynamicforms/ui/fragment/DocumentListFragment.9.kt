package com.branevia.iris.dynamicforms.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow
import android.widget.Toast
import androidx.appcompat.view.ActionMode
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.zxing.integration.android.IntentIntegrator
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.app.Core
import com.branevia.iris.dynamicforms.databinding.DocumentListFragmentBinding
import com.branevia.iris.dynamicforms.mvp.data.Filter
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentItem
import com.branevia.iris.dynamicforms.mvp.model.SnackbarTimerListener
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.DocumentListPresenter
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.DocumentsListView
import com.branevia.iris.dynamicforms.ui.activity.CreateDocumentActivity
import com.branevia.iris.dynamicforms.ui.activity.DocumentActivity
import com.branevia.iris.dynamicforms.ui.activity.SyncDocumentsActivity
import com.branevia.iris.dynamicforms.ui.common.BaseActivity
import com.branevia.iris.dynamicforms.ui.common.BaseAdapter
import com.branevia.iris.dynamicforms.ui.common.BaseNavigationFragment
import com.branevia.iris.dynamicforms.utils.PinCodeCheckResult
import com.branevia.iris.dynamicforms.utils.extension.sendEvent
import com.branevia.iris.dynamicforms.utils.extension.toast
import moxy.presenter.InjectPresenter
import java.util.ArrayList

class DocumentListFragment : BaseNavigationFragment<DocumentListFragmentBinding>(),
    DocumentsListView, PinCodeCheckResult {

    //region Properties
    @InjectPresenter
    lateinit var presenter: DocumentListPresenter
    private var adapter: BaseAdapter<*>? = null
    var actionMode: ActionMode? = null
    private var isNeedReload = false
    //endregion


    override fun onReadDeny() {
        this.hideRefreshLoader()
        this.hideProgressBar()
        this.binding.allPinnedFiltersView.visibility = View.GONE
        this.binding.recyclerView.visibility = View.GONE
        this.binding.face.setImageDrawable(resources.getDrawable(R.drawable.ic_security))
        this.binding.errorText.text = resources.getString(R.string.permission_read_documents)
        this.binding.emptyView.visibility = View.VISIBLE
        this.binding.toolbarOld.title = resources.getString(R.string.no_docs)
        this.binding.toolbar.menu.findItem(R.id.actionMenuItem).isVisible = false
        this.binding.centralActionButton.hide()

    }

    private fun openDocument(
        bundle: Bundle,
        documentId: String,
        version: String,
        templateId: Long? = null,
        projectId: Long? = null
    ) {
        // Explicit ids are used only when both are given. Otherwise the current filter supplies
        // them, with a missing template or project becoming 0. With neither, the bundle keeps
        // whatever ids it already holds.
        if (templateId != null && projectId != null) {
            bundle.putLong("templateId", templateId)
            bundle.putLong("projectId", projectId)
        } else if (currentPathFilter != null) {
            bundle.putLong("templateId", currentPathFilter!!.template?.id ?: 0)
            bundle.putLong("projectId", currentPathFilter!!.project?.id ?: 0)
        }
        bundle.putString("documentVersion", version)
        Core.firebaseAnalytics.sendEvent("VIEW_SELECT_FORM")
        // Shared flag: opening an existing document clears it, and createAction sets it.
        Core.createDocument = false
        // Request codes 450, 451 and 470 differ so each activity's result can be told apart.
        startActivityForResult(
            DocumentActivity.getStartIntent(activity, documentId, version, bundle), 450)
    }

    //region Private functions
    private fun openUnsynchronizedDocumentsActivity(projectId: Long, templateId: Long) {
        startActivityForResult(
            SyncDocumentsActivity.getStartIntent(
                activity,
                projectId,
                templateId
            ), 451
        )
    }

    //endregion

    //region View callbacks
    override fun onUnsynchronizedDocumentsFound() {
        binding.unsyncDocumentsView.visibility = View.VISIBLE
        // The listener is replaced on every call. A click does nothing while no filter is set.
        binding.showUnsyncDocumentsView.setOnClickListener {
            if (currentPathFilter != null)
                openUnsynchronizedDocumentsActivity(currentPathFilter!!.project?.id ?: 0, currentPathFilter!!.template?.id ?: 0)
        }
    }

    fun createAction() {
        Core.firebaseAnalytics.sendEvent("VIEW_ADD_FORM")
        Core.createDocument = true
        // Document-table forms take their ids from the bundle, defaulting to 0, and skip the
        // remembered-input lookup.
        if(bundle.getBoolean("isFormDocumentTable", false)){
            startActivityForResult(
                CreateDocumentActivity.getStartIntent(
                    activity,
                    bundle.getLong("templateId", 0), bundle.getLong("projectId", 0)
                ), 470
            )
        }
        else {
            // The result is used only to tell whether remembered input exists for this page,
            // template and project.
            val lastUserInput =
                presenter.getLastUserInput(
                    currentPathFilter?.page?.code,
                    currentPathFilter?.template?.id ?: 0,
                    currentPathFilter?.project?.id ?: 0
                )
            startActivityForResult(
                CreateDocumentActivity.getStartIntentWithRememberedInput(
                    activity,
                    currentPathFilter?.template?.id ?: 0, currentPathFilter?.project?.id ?: 0,
                    "",
                    pageCodeStr = currentPathFilter?.page?.code ?: "",
                    isRememberInput = lastUserInput != null
                ), 470
            )
        }
    }

    fun scanAction() {
        Core.firebaseAnalytics.sendEvent("VIEW_SCAN")
        val baseActivity = activity as BaseActivity<*>
        // With NFC the user picks QR or NFC from a popup. Without it, QR scanning starts directly.
        if (baseActivity.hasNfc()) {

            searchBySensorsPopupView =
                baseActivity.createPopupWindowView(R.layout.search_by_sensors_popup)
            searchBySensorPopupWindow = baseActivity.createPopupWindow(searchBySensorsPopupView!!)

            searchBySensorsPopupView?.let { view ->
                view.findViewById<AppCompatButton?>(R.id.qrScanBtn)?.setOnClickListener {
                    Core.firebaseAnalytics.sendEvent("VIEW_SCAN_QR")
                    // The popup is dismissed before the scanner opens.
                    searchBySensorPopupWindow?.dismiss()
                    IntentIntegrator(activity as Activity?).setBeepEnabled(false).initiateScan()
                }
            }
            searchBySensorsPopupView?.let {  view ->
                view.findViewById<AppCompatButton?>(R.id.nfcScanBtn)?.let { button ->
                    button.onClickListener = NfcScanClickListener(this@DocumentListFragment)
                }
            }
            // Drawable alpha runs 0–255, so 240 leaves the background almost opaque.
            searchBySensorsPopupView?.let { view -> view
                .background
                ?.alpha = 240
            }
            searchBySensorPopupWindow?.showAtLocation(
                searchBySensorsPopupView!!, Gravity.CENTER, xOffset, yOffset
            )
            (activity as BaseActivity<*>).tweakDimAmountOfPopup(searchBySensorPopupWindow!!, 0.6f)
        } else {
            IntentIntegrator(activity as Activity?)
                .setBeepEnabled(false).initiateScan()
        }
        isNeedReload = false
    }

    /**
     * The floating buttons stay hidden while the error snackbar runs and return when its timer
     * ends.
     */
    override fun onLoadedFailed(error: String) {
        this.hideRefreshLoader()
        this.hideFloatingActionButtons()
        (activity as BaseActivity<*>).showSnackBarWithTimer(
            binding.rootView, BaseActivity.SnackBarColor.DESTRUCTURED, error,
            3L, object : SnackbarTimerListener{
                override fun onTimeDone() {
                    showFloatingActionButtons()
                }
            })
        adapter?.notifyDataSetChanged()
        hideProgressBar()
    }

    override fun onEmptyDocuments() {
        this.hideRefreshLoader()
        this.hideProgressBar()
        // Clearing the placeholders and notifying the adapter keeps stale rows out of the list.
        documentPlaceholderList.clear()
        adapter?.notifyDataSetChanged()
        binding.recyclerView.visibility = View.GONE
        binding.emptyView.visibility = View.VISIBLE
        // The add button appears only when the presenter allows updates.
        if (presenter.canUpdateDocument()) this.showAddDocumentButton()
        binding.toolbarOld.title = resources.getString(R.string.no_docs)
    }

    override fun onLoadedDocumentsCount(count: Long) {
        // The count is narrowed to Int for both plural selection and formatting, so counts above
        // Int.MAX_VALUE would wrap.
        binding.toolbarOld.title = resources.getQuantityString(
            R.plurals.documents_count,
            count.toInt(), count.toInt()
        )
        // actionMode is null outside selection mode, so the title and subtitle are set only while
        // selecting.
        actionMode?.title = resources.getQuantityString(
            R.plurals.documents_count, count.toInt(),
            count.toInt()
        )
        actionMode?.subtitle = String.format(
            resources.getString(R.string.items_selected),
            presenter.docsSelectedForLinking.size.toString()
        )
    }

    override fun onScannedDocumentFound(documentForm: DocumentForm?) {
        // The NFC dialog closes whatever the result. A null form is ignored silently.
        nfcBottomDialog?.dismiss()
        if (documentForm != null) {
            if (presenter.canReadDocument()) {
                // No ids are passed here, so openDocument takes them from currentPathFilter. A
                // null documentId throws.
                openDocument(
                    bundle,
                    documentForm.documentId!!, documentForm.meta().version
                )
            } else {
                toast(
                    activity,
                    resources.getString(R.string.permission_deny_open_document),
                    Toast.LENGTH_LONG
                )
            }
        }
    }

    //endregion


    //region Properties
    private val xOffset = 0
    private var yOffset = 0
    private var searchBySensorsPopupView: View? = null
    var searchBySensorPopupWindow: PopupWindow? = null
    var bundle = Bundle()
    private var documentPlaceholderList = ArrayList<DocumentItem>()
    var currentPathFilter: Filter? = null
    private var nfcBottomDialog: BottomSheetDialog? = null




    /**
     * Holds the fragment so the click can reach its presenter, filter and activity.
     */
    private class NfcScanClickListener(
        private var parentView: DocumentListFragment
    ) :
        View.OnClickListener {

        override fun onClick(v: View?) {
            Core.firebaseAnalytics.sendEvent("VIEW_SCAN_NFC")
            val supportFragmentManager =
                (parentView.activity as FragmentActivity).supportFragmentManager
            // Registering with the fragment as lifecycle owner ties the listener to its lifecycle.
            // Registering again replaces the earlier listener for this key.
            supportFragmentManager
                .setFragmentResultListener(FragmentsConstants.NFC_UUID_REQUEST, parentView) { _, result ->
                    result.getString(NFC_UUID_ARG)?.let {
                        parentView.presenter.getDocumentFormByNFCTag(
                            it,
                            parentView.currentPathFilter?.template?.id
                        )
                    }
                }
            (parentView.activity as BaseActivity<*>).showDialogFragmentAllowingStateLoss(
                SearchBySensorDialogFragment.newInstance(),
                BaseActivity.DIALOG_SEARCH_BY_SENSOR
            )
            // The popup is dismissed after the sensor dialog is requested.
            parentView.searchBySensorPopupWindow?.dismiss()
        }
    }

}
