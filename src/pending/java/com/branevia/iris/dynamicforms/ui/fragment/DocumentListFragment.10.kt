package com.branevia.iris.dynamicforms.ui.fragment

import android.content.Context
import android.content.Intent
import android.nfc.NdefMessage
import android.nfc.NfcAdapter
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import android.widget.PopupWindow
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.app.Core
import com.branevia.iris.dynamicforms.databinding.DocumentListFragmentBinding
import com.branevia.iris.dynamicforms.mvp.data.Filter
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm
import com.branevia.iris.dynamicforms.mvp.model.ResultListener
import com.branevia.iris.dynamicforms.mvp.model.SnackbarTimerListener
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.DocumentListPresenter
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.DocumentsListView
import com.branevia.iris.dynamicforms.ui.activity.FilterActivity
import com.branevia.iris.dynamicforms.ui.common.BaseActivity
import com.branevia.iris.dynamicforms.ui.common.BaseNavigationFragment
import com.branevia.iris.dynamicforms.utils.PinCodeCheckResult
import com.branevia.iris.dynamicforms.utils.extension.sendEvent

import kotlin.text.Charsets

import moxy.presenter.InjectPresenter

class DocumentListFragment : BaseNavigationFragment<DocumentListFragmentBinding>(),
        DocumentsListView, PinCodeCheckResult {

    @InjectPresenter
    lateinit var presenter: DocumentListPresenter
    var currentPathFilter: Filter? = null
    private var isNeedReload: Boolean = false
    private var createdDocId: String? = null
    private var nfcBottomDialog: BottomSheetDialog? = null
    private var linkFormPopupWindow: PopupWindow? = null
    lateinit var bundle: Bundle
    private lateinit var linkingDocs: ArrayList<DocumentForm>

    enum class SortType {
        NewestOnTop,
        OldestOnTop,
        WorkflowStateAsc,
        WorkflowStateDesc,
        NameAsc,
        NameDesc
    }

    override fun onScannedDocumentNotFound() {
        nfcBottomDialog?.dismiss()
        // The floating buttons stay hidden while the snackbar is shown and are restored only when
        // its timer ends.
        hideFloatingActionButtons()
        (activity as BaseActivity<*>).showSnackBarWithTimer(binding.rootView, BaseActivity.SnackBarColor.NEUTRAL, resources.getString(R.string.document_not_found), 3, object : SnackbarTimerListener {
            override fun onTimeDone() {
                showFloatingActionButtonsAppropriately()
            }
        })
    }

    fun hideProgressBar() {
        // Toggles only from the opposite state, so repeated calls leave the views unchanged.
        if (binding.progressBar.visibility == View.VISIBLE) {
            binding.progressBar.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        }
    }

    private fun showProgressBar() {
        if (binding.progressBar.visibility == View.GONE) {
            binding.progressBar.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        }
        // An open linking popup is closed whenever loading starts.
        linkFormPopupWindow?.let {
            if (it.isShowing)
                it.dismiss()
        }
    }


    private fun processIntent(nfcIntent: Intent) {
        // Only text/plain NDEF intents are handled; any other intent is ignored without feedback.
        if (nfcIntent.action == NfcAdapter.ACTION_NDEF_DISCOVERED && nfcIntent.type != null && nfcIntent.type == "text/plain") {
            try {
                val rawMessages = nfcIntent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES)

                rawMessages?.let {
                    // Only the first record of the first message is read. An empty array or record
                    // list throws, and the catch below handles it.
                    val messages = rawMessages[0] as NdefMessage
                    val record = messages.records[0]

                    //***START*** Needed to extract payload from record
                    val payload = record.payload
                    // Per the NFC Forum Text record layout, the first payload byte is a status
                    // byte: bit 7 selects the encoding (clear is UTF-8, set is UTF-16) and the low
                    // six bits hold the language code length.
                    val textEncoding = if ((payload[0].toInt() and 128) == 0) Charsets.UTF_8 else Charsets.UTF_16
                    val languageCodeLength = payload[0].toInt() and 63
                    // Skips the status byte and the language code. For example, status 0x02
                    // followed by "en" on a 10-byte payload decodes 7 bytes starting at offset 3.
                    val keyFieldValue =
                            String(payload, languageCodeLength + 1, payload.size - languageCodeLength - 1, textEncoding)
                    //***END***

                    if (bundle.getBoolean("isFormDocumentTable", false)) {
                        // In the form document table mode, the template id comes from the
                        // arguments bundle and defaults to 0 when it is absent.
                        presenter.findDocumentByKeyField(bundle.getLong("templateId", 0).toString(), keyFieldValue)
                    } else {
                        presenter.findDocumentByKeyField(currentPathFilter?.template?.id.toString(), keyFieldValue)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                nfcBottomDialog?.dismiss()
                (activity as BaseActivity<*>).showSnackBarWithTimer(binding.rootView, BaseActivity.SnackBarColor.DESTRUCTURED, resources.getString(R.string.incorrect_nfc_payload), 3, object : SnackbarTimerListener {
                    override fun onTimeDone() {
                        showFloatingActionButtonsAppropriately()
                    }
                })
            }
        }
    }

    fun readNfcBottomDialog() {
        nfcBottomDialog = BottomSheetDialog(activity as Context)
        val view = layoutInflater.inflate(R.layout.bottom_sheet_nfc, null)
        // An alpha of 200 out of 255 makes the sheet background partly transparent.
        view.background.alpha = 200
        nfcBottomDialog?.setContentView(view)
        nfcBottomDialog?.show()
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.sort -> {
                val popup = PopupMenu(binding.toolbarOld.context, binding.toolbarOld, Gravity.END)
                popup.inflate(R.menu.doc_list_sort_menu)
                // A handled sort item returns true to consume the click; unknown items return
                // false.
                popup.setOnMenuItemClickListener { sortItem: MenuItem ->
                    when (sortItem.itemId) {
                        R.id.newestOnTop -> {
                            sortDocuments(SortType.NewestOnTop)
                            true
                        }
                        R.id.oldestOnTop -> {
                            sortDocuments(SortType.OldestOnTop)
                            true
                        }
                        R.id.workflowStateAsc -> {
                            sortDocuments(SortType.WorkflowStateAsc)
                            true
                        }
                        R.id.workflowStateDesc -> {
                            sortDocuments(SortType.WorkflowStateDesc)
                            true
                        }
                        R.id.nameAsc -> {
                            sortDocuments(SortType.NameAsc)
                            true
                        }
                        R.id.nameDesc -> {
                            sortDocuments(SortType.NameDesc)
                            true
                        }
                        else -> false
                    }
                }
                popup.show()
                true
            }
            R.id.filter -> {
                openFilterActivity()
                true
            }
            else -> {
                false
            }
        }
    }

    private fun openFilterActivity() {
        Core.firebaseAnalytics.sendEvent("VIEW_FILTER")
        if (bundle.getBoolean("isFormDocumentTable", false)) {
            // Request code 298 must match the filter branch in onActivityResult.
            startActivityForResult(FilterActivity.getStartIntent(activity as Context, Gson().toJson(presenter.filter), bundle.getLong("templateId", 0),
                    bundle.getLong("projectId", 0), "", ""), 298)
        } else {
            startActivityForResult(FilterActivity.getStartIntent(activity as Context, Gson().toJson(presenter.filter),
                    currentPathFilter?.template?.id ?: 0,
                    currentPathFilter?.project?.id ?: 0,
                    currentPathFilter?.page?.code ?: "",
                    currentPathFilter?.page?.name ?: ""), 298)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results from 450, 451 and 470 only set the reload flag; the reload itself happens
        // elsewhere.
        if (requestCode == 450 && data != null) {
            isNeedReload = data.getBooleanExtra("isNeedReload", false)
        }

        if (requestCode == 451 && data != null) {
            isNeedReload = data.getBooleanExtra("isNeedReload", false)
        }

        if (requestCode == 470 && data != null) {
            isNeedReload = data.getBooleanExtra("isNeedReload", false)
            if (data.getBooleanExtra("linkDocsRefresh", false)) {
                // Linking candidates are rebuilt from scratch, and the new document id is kept for
                // use once they arrive.
                linkingDocs.clear()
                createdDocId = data.getStringExtra("documentId")
                presenter.selectedTemplateProjectCombination?.let { templateProjectCombination ->
                    presenter.getDocumentsForLinking(templateProjectCombination)
                }
            }
        }
        if (requestCode == 298 && data != null) {
            try {
                presenter.filter = Gson().fromJson(data.getStringExtra("filter"), com.branevia.iris.dynamicforms.mvp.data.pojo.documents.filter.Filter::class.java)
                // A filter returned from the filter screen replaces any pinned filter, so a reload
                // is always requested.
                presenter.selectedPinnedFilter = null
                isNeedReload = true


                val menuIcon = binding.toolbarOld.menu.findItem(R.id.filter)
                val wrapped = DrawableCompat.wrap(menuIcon.icon)
                // The icon is accent-tinted when the filter has at least one entry and white
                // otherwise. If the data is not a JSON object, this throws and the catch below
                // skips the tint.
                if (presenter.filter.filterData.data.asJsonObject.size() > 0)
                    DrawableCompat.setTint(wrapped, ContextCompat.getColor(activity as Context, R.color.accent))
                else
                    DrawableCompat.setTint(wrapped, ContextCompat.getColor(activity as Context, R.color.white))

                menuIcon.icon = wrapped

                Log.v("result", "result: " + presenter.filter)
            } catch (e: Exception) {
                e.printStackTrace()

            }
        }
        // The user details are refreshed for request 345 even when no data is returned.
        if (requestCode == 345) {
            binding.userDetails = presenter.currentUser
        }

    }

    private fun preDeleteDocument(documentForm: DocumentForm) {
        presenter.getDocumentLinks(documentForm, object : ResultListener<DocumentForm> {
            override fun done(`object`: DocumentForm?) {
                context?.let { ctx ->
                    `object`?.let {
                        // The document is deleted directly only when it has no links. Otherwise
                        // only a warning is shown, and neither button deletes it.
                        if (it.links.isNullOrEmpty()) {
                            deleteDocument(documentForm)
                        } else {
                            AlertDialog.Builder(ctx).apply {
                                setTitle(R.string.attention)
                                setMessage(R.string.document_has_links)
                                setPositiveButton(R.string.ok, null)
                                setNegativeButton(R.string.cancel) { dialog, _ ->
                                    dialog.dismiss()
                                }
                                create()
                                show()
                            }
                        }
                    }

                }
            }

            override fun error(errorMessageResId: Int, defaultErrorMessage: String?) {

            }

        })

    }

}
