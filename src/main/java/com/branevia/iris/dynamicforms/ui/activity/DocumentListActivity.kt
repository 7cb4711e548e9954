/*
 * A host activity for a navigation graph that passes activity-level events on to registered
 * listeners. Other components register for touch, new-intent, back-press and scanned-QR events,
 * and each event goes to every matching listener in registration order. The companion builds the
 * intent that opens this screen as a table view.
 */
package com.branevia.iris.dynamicforms.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.google.zxing.integration.android.IntentIntegrator
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.databinding.ActivityDocumentListBinding
import com.branevia.iris.dynamicforms.ui.common.BaseActivity
import com.branevia.iris.dynamicforms.ui.common.CustomOnTouchListener
import com.branevia.iris.dynamicforms.ui.common.OnBackPressedListener
import com.branevia.iris.dynamicforms.ui.common.OnNewIntentListener
import com.branevia.iris.dynamicforms.ui.common.OnQrScannedListener

class DocumentListActivity : BaseActivity<ActivityDocumentListBinding>() {

    override val layout = R.layout.activity_document_list

    /**
     * The lists keep registration order, which is also the order in which events are delivered.
     */
    private val onTouchListenersList = ArrayList<CustomOnTouchListener>()
    private val onNewIntentListenersList = ArrayList<OnNewIntentListener>()
    private val onBackPressedListenersList = ArrayList<OnBackPressedListener>()
    private val onQrScannedListenersList = ArrayList<OnQrScannedListener>()

    /**
     * Looked up on first use; by then the nav host from the activity layout has to exist.
     */
    private val navController: NavController by lazy {
        Navigation.findNavController(this, R.id.nav_host_fragment)
    }

    /**
     * Up navigation is left to the nav controller, and its result is returned as is.
     */
    override fun onSupportNavigateUp() = navController.navigateUp()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Makes the activity available to the layout's data-binding expressions.
        binding.view = this
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Registration appends without checking for duplicates, so a listener registered twice is
     * called twice for each event.
     */
    override fun registerOnQrScannedListener(qrScannedListener: OnQrScannedListener) {
        onQrScannedListenersList.add(qrScannedListener)
    }

    override fun registerOnTouchListener(customOnTouchListener: CustomOnTouchListener) {
        onTouchListenersList.add(customOnTouchListener)
    }

    override fun registerOnNewIntentListener(onNewIntentListener: OnNewIntentListener) {
        onNewIntentListenersList.add(onNewIntentListener)
    }

    override fun registerOnBackPressedListener(onBackPressedListener: OnBackPressedListener) {
        onBackPressedListenersList.add(onBackPressedListener)
    }

    /**
     * Every listener sees every event before normal dispatch. Their results never stop the event.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        for (onTouch in onTouchListenersList)
            onTouch.onTouch(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun showProgressBarIfAccessible() {
        binding.progressBar.visibility = View.VISIBLE
    }

    /**
     * INVISIBLE rather than GONE keeps the bar's space in the layout, so hiding it doesn't shift
     * other views.
     */
    override fun hideProgressBarIfAccessible() {
        binding.progressBar.visibility = View.INVISIBLE
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A null intent is dropped without telling any listener.
        if (intent != null) {
            for (listener in onNewIntentListenersList)
                listener.processIntent(intent)
        }
    }

    override fun onBackPressed() {
        // The default back handling is never called, so the activity doesn't finish or pop
        // navigation unless a listener does; with no listeners registered, back does nothing.
        for (onBackPressedListener in onBackPressedListenersList) {
            onBackPressedListener.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results for the ZXing scan request code are handled; other request codes
        // and cancelled scans are ignored.
        if (requestCode == IntentIntegrator.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val scanningResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
            // Results with no contents are skipped; otherwise every listener gets the same scanned
            // text.
            if (scanningResult != null && scanningResult.contents != null)
                for (onQrScannedListener in onQrScannedListenersList)
                    onQrScannedListener.onQrScanned(scanningResult.contents)
        }
    }

    companion object {
        /**
         * Builds the intent for this activity as a table view. isFormDocumentTable is always put
         * as true, and each argument becomes an extra under its own name.
         */
        fun getTableViewIntent(context: Context, allowAddNew: Boolean, templateId: Long,
                               projectId: Long, tableColumns: String, alias: String, currentDocumentsSize: Long,
                               isDocumentTable: Boolean, selectedIds: ArrayList<String>?, limit: Long?,
                               isLinkingEnabled: Boolean,
                               orderColumnPath: String?, isOrderDescending: Boolean = false): Intent {
            return Intent(context, DocumentListActivity::class.java).apply {
                putExtra("isFormDocumentTable", true)
                putExtra("templateId", templateId)
                putExtra("projectId", projectId)
                putExtra("allowAddNew", allowAddNew)
                putExtra("tableColumns", tableColumns)
                putExtra("alias", alias)
                putExtra("currentDocumentsSize", currentDocumentsSize)
                putExtra("isDocumentTable", isDocumentTable)
                // A nullable Long goes through the Serializable overload, so a null limit is
                // stored as a null extra rather than left out.
                putExtra("limit", limit)
                // A null selectedIds list is also stored as a null extra.
                putStringArrayListExtra("selectedIds", selectedIds)
                putExtra("isLinkingEnabled", isLinkingEnabled)
                putExtra("orderColumnPath", orderColumnPath)
                putExtra("isOrderDescending", isOrderDescending)
            }
        }
    }
}
