/*
 * Shows the documents stored locally that are not yet synchronized for the project and template
 * ids passed in the intent, and lets the user open one, delete one or send all of them. The
 * presenter is built from those intent extras and reports back through the view callbacks:
 * onDocumentsLoaded fills the list, and versionsCount, onProgressChanged and onDocumentSynced
 * drive the progress bar and remove items as they are sent. The list, the adapter and the
 * empty-state stub are shared between these callbacks, and each change to the list is followed by
 * notifyDataSetChanged. On back, the activity returns whether the caller should reload its own
 * document list.
 */
package com.branevia.iris.dynamicforms.ui.activity

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.app.Core
import com.branevia.iris.dynamicforms.databinding.ActivitySyncDocumentsBinding
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentItem
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentListConfig
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.SyncDocumentsPresenter
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.SyncDocumentsView
import com.branevia.iris.dynamicforms.ui.adapter.UnsynchronizedDocumentsAdapter
import com.branevia.iris.dynamicforms.ui.common.BaseActivity
import com.branevia.iris.dynamicforms.ui.common.BaseAdapter
import com.branevia.iris.dynamicforms.utils.Event
import com.branevia.iris.dynamicforms.utils.NetworkUtils
import com.branevia.iris.dynamicforms.utils.extension.Injector
import com.branevia.iris.dynamicforms.utils.extension.detach
import com.branevia.iris.dynamicforms.utils.extension.sendEvent
import com.branevia.iris.dynamicforms.mvp.model.DialogListener
import io.realm.RealmList
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class SyncDocumentsActivity : BaseActivity<ActivitySyncDocumentsBinding>(), SyncDocumentsView {

    @InjectPresenter
    lateinit var syncDocumentsPresenter: SyncDocumentsPresenter

    @ProvidePresenter
    fun providePresenter(): SyncDocumentsPresenter {
        // Reads the same extra keys that getStartIntent writes; a missing extra becomes 0.
        return SyncDocumentsPresenter(
            intent.getLongExtra("projectId", 0),
            intent.getLongExtra("templateId", 0)
        )
    }

    override val layout: Int = R.layout.activity_sync_documents

    /**
     * Lazy, so the Injector is first used when onCreate subscribes to network status.
     */
    private val networkUtils: NetworkUtils by lazy { Injector().networkUtils }

    /**
     * The adapter is built on this list, so onDocumentsLoaded, onDocumentSynced and the delete
     * dialog change it in place rather than reassigning it, then notify the adapter.
     */
    var documents: MutableList<DocumentItem> = mutableListOf()
    private var adapter: BaseAdapter<*>? = null
    /**
     * The stub view currently added to stubLayout, kept so it can be removed before a new one is
     * added or when documents arrive.
     */
    private var emptyStub: View? = null

    /**
     * Set after a sync or a deletion and handed back to the caller as isNeedReload in
     * onBackPressed.
     */
    var isNeedReloadDocumentsList = false

    override fun onResume() {
        super.onResume()

        // Fetches again on every resume, so changes made in DocumentActivity show up on return.
        syncDocumentsPresenter.fetchLocalDocuments()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(supportActionBar) {
            this?.setDisplayHomeAsUpEnabled(true)
            this?.title = resources.getString(R.string.unsynchronized_documents)
        }
        binding.toolbar.apply {
            setSupportActionBar(this)
        }
        binding.unsyncDocuments.apply {
            layoutManager = LinearLayoutManager(this@SyncDocumentsActivity)
            // A tap opens the document only when it has a documentId; a long press shows the
            // options menu only when the item carries its documentForm.
            adapter = UnsynchronizedDocumentsAdapter(
                documents,
                object : BaseAdapter.OnItemClickListener<DocumentItem> {
                    override fun onItemClick(item: DocumentItem, view: View) {
                        item.documentId?.let { documentId ->
                            openDocument(documentId, item.version)
                        }
                    }

                    override fun onItemLongClick(item: DocumentItem, view: View, position: Int) {
                        super.onItemLongClick(item, view, position)

                        item.documentForm?.let {
                            showDocumentItemPopupMenu(view, it)
                        }
                    }

                }
            ).also {
                // Inside apply, adapter is the RecyclerView's property, so the activity's own
                // field is set here; it is the one later used for notifyDataSetChanged.
                this@SyncDocumentsActivity.adapter = it
            }
        }

        networkUtils.isNetworkAvailable().observe(this, networkStatusObserver)
    }

    override fun onDocumentsLoaded(
        documents: List<DocumentForm>?,
        documentSettings: RealmList<DocumentListConfig>?
    ) {
        // Clears and refills the same list instance; a null result becomes an empty list, which
        // shows the stub. Each form passes through detach before it becomes a DocumentItem with
        // the list settings.
        this.documents.clear()
        this.documents.addAll(
            documents.orEmpty().map { it.detach() }.map {
                DocumentItem.fromDocument(it, documentSettings)
            }.toMutableList()
        )
        // Removes any earlier stub first, so a non-empty result does not leave the empty view on
        // screen.
        emptyStub?.let { binding.stubLayout.removeView(it) }
        if (this.documents.isEmpty()) {
            showEmptyStubView()
        }
        adapter?.notifyDataSetChanged()
    }

    override fun onDocumentsLoadingFailed(error: String) {
        adapter?.notifyDataSetChanged()

        showSnackBar(
            view = binding.rootCoordinatorLayout,
            type = SnackBarColor.DESTRUCTURED,
            msg = error
        )
    }

    /**
     * Skips updates while the activity is not resumed. Otherwise it shows the offline or online
     * message, shows the sync item only when connected, and asks the presenter to prepare the
     * unsynchronized documents.
     */
    private val networkStatusObserver = Observer { hasConnectivity: Event<Boolean> ->
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            return@Observer
        }

        hasConnectivity.peekContent().let { connectivity ->
            val strId =
                if (connectivity) R.string.offline_mode_off else R.string.offline_mode_on
            showClosableSnackBar(strId, binding.rootCoordinatorLayout, this)

            // findItem is null-safe because the options menu may not be inflated yet.
            binding.toolbar.menu.findItem(R.id.documents_sync)?.isVisible =
                connectivity
            syncDocumentsPresenter.prepareUnsynchronizedDocuments()
        }
    }

    //PICK DOCUMENTS
    private fun openDocument(documentId: String, version: String) {
        Core.firebaseAnalytics.sendEvent("VIEW_SELECT_FORM")
        // Marks that an existing document is being opened rather than a new one being created.
        Core.isCreateDocument = false

        // Forwards the projectId and templateId from this activity's intent to DocumentActivity.
        startActivity(
            DocumentActivity.getStartIntent(
                this,
                documentId,
                version,
                Bundle().apply {
                    putLong(
                        "projectId",
                        intent.getLongExtra("projectId", 0)
                    )

                    putLong(
                        "templateId",
                        intent.getLongExtra("templateId", 0)
                    )
                }
            )
        )
    }

    /**
     * The bar's maximum is the count the presenter reports; each onProgressChanged call adds one.
     */
    override fun versionsCount(count: Int) {
        binding.progressBar.max = count
    }

    /**
     * For example, with max 3 and progress reset to 0 when sync is confirmed, the third call
     * reaches 3, hides the bar and stops the spinning icon. The sync item is also hidden if no
     * documents remain.
     */
    override fun onProgressChanged() {
        var mProgress = binding.progressBar.progress
        mProgress += 1
        Log.v("mProgress", mProgress.toString())
        binding.progressBar.progress = mProgress
        if (mProgress == binding.progressBar.max) {
            onVisibleProgressBar(false)
            binding.toolbar.menu.findItem(R.id.documents_sync)?.let { menuItem ->
                if (documents.isEmpty()) {
                    menuItem.isVisible = false
                }
                animateSyncMenuItem(false, menuItem.actionView)
            }
        }
    }

    override fun onVisibleProgressBar(visible: Boolean) {
        binding.progressBar.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Removes the item whose documentId matches the synced form and shows the stub once the list
     * is empty.
     */
    override fun onDocumentSynced(document: DocumentForm) {
        if (documents.isEmpty()) {
            showEmptyStubView()
        } else {
            documents.remove(documents.first { it.documentId == document.documentId })
            adapter?.notifyDataSetChanged()
            if (documents.isEmpty()) {
                showEmptyStubView()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.sync_document_menu, menu)

        val menuItem = menu.findItem(R.id.documents_sync)
        // Uses a custom action view so that it can be rotated during sync; tapping it asks for
        // confirmation before syncing everything.
        menuItem.actionView =
            layoutInflater.inflate(R.layout.sync_action_view, null)
        menuItem.actionView.setOnClickListener { view ->
            showAlertDialog(
                this,
                null,
                resources.getString(R.string.synchronize_all_documents_message),
                resources.getString(R.string.sync),
                resources.getString(R.string.cancel),
                object : DialogListener<DialogInterface> {
                    override fun onPositiveClick(response: DialogInterface?) {
                        // Checks connectivity at the moment of the tap through the presenter's
                        // networkUtils. Progress is reset to 0 so that the counting in
                        // onProgressChanged starts fresh.
                        if (syncDocumentsPresenter.networkUtils.isOnline()) {
                            binding.progressBar.progress = 0
                            animateSyncMenuItem(true, view)
                            syncDocumentsPresenter.synchronizeLocalDocuments()
                            isNeedReloadDocumentsList = true
                        } else {
                            showSnackBar(
                                view = binding.rootCoordinatorLayout,
                                type = SnackBarColor.NEUTRAL,
                                msg = resources.getString(R.string.synchronizations_unavailable)
                            )
                        }
                    }

                    override fun onNegativeClick(response: DialogInterface?) {
                        response?.dismiss()
                    }
                }
            )
        }
        return true
    }

    /**
     * Options callback bound to one form. Only deleteDocument is handled; returning false for
     * other items leaves them unhandled.
     */
    inner class DocumentMenuItemClickListener(val documentForm: DocumentForm) :
        MenuBuilder.Callback {
        override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
            when (item.itemId) {
                R.id.deleteDocument -> {
                    Core.firebaseAnalytics.sendEvent("VIEW_DELETE")
                    showDeleteDialog(documentForm)

                    return true
                }
            }
            return false
        }

        override fun onMenuModeChange(menu: MenuBuilder) {

        }
    }

    /**
     * Uses MenuBuilder with MenuPopupHelper so the popup can force its icons to show, anchored to
     * the long-pressed row.
     */
    private fun showDocumentItemPopupMenu(view: View, documentForm: DocumentForm) {
        Core.firebaseAnalytics.sendEvent("VIEW_FORM_OPTIONS")
        val menuBuilder = MenuBuilder(this).also {
            MenuInflater(this).inflate(R.menu.more_sync_document_menu, it)
        }
        val optionsMenu = MenuPopupHelper(this, menuBuilder, view)
        optionsMenu.setForceShowIcon(true)

        menuBuilder.setCallback(DocumentMenuItemClickListener(documentForm))

        optionsMenu.show()
    }

    //REMOVE DOCUMENT
    private fun showDeleteDialog(documentForm: DocumentForm) {
        // On confirm, the row is removed from the list and the UI before the presenter deletes the
        // stored document; a form without a documentId is ignored.
        AlertDialog.Builder(this).apply {
            setTitle(R.string.remove_document)
            setMessage(R.string.remove_document_dialog)
            setPositiveButton(R.string.delete) { _, _ ->
                documentForm.documentId?.let { documentId ->
                    documents.remove(documents.first { it.documentId == documentId })
                    adapter?.notifyDataSetChanged()
                    isNeedReloadDocumentsList = true

                    syncDocumentsPresenter.removeLocalDocument(documentId)
                    if (documents.isEmpty()) {
                        showEmptyStubView()
                    }
                }
            }
            setNegativeButton(R.string.cancel_uppercase) { dialog, _ ->
                dialog.cancel()
            }
            show()
        }
    }

    // ANIMATION SYNC MENU
    fun animateSyncMenuItem(isNeedAnimate: Boolean, view: View) {
        if (isNeedAnimate) {
            val rotate = RotateAnimation(
                180f, 0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            ).apply {
                duration = 450
                repeatCount = Animation.INFINITE
                interpolator = LinearInterpolator()
            }
            view.startAnimation(rotate)
        } else {
            view.clearAnimation()
        }
    }

    /**
     * Hides the sync item and stops its spinner, then inflates a fresh stub that replaces any one
     * already shown.
     */
    private fun showEmptyStubView() {
        binding.toolbar.menu.findItem(R.id.documents_sync)
            ?.let { menuItem ->
                menuItem.isVisible = false
                animateSyncMenuItem(false, menuItem.actionView)
            }

        layoutInflater.inflate(R.layout.empty_sync_documents_stub, null).also { stub ->
            emptyStub?.let { binding.stubLayout.removeView(it) }
            binding.stubLayout.addView(stub)
            emptyStub = stub
        }
    }

    /**
     * Always returns RESULT_OK with the reload flag and finishes without calling super.
     */
    override fun onBackPressed() {
        Intent().also {
            it.putExtra("isNeedReload", isNeedReloadDocumentsList)
            setResult(Activity.RESULT_OK, it)
        }
        finish()
    }

    companion object {
        const val TAG = "SyncDocumentsActivity"

        /**
         * Writes the two extras that providePresenter and openDocument read back.
         */
        fun getStartIntent(
            context: Context,
            projectId: Long,
            templateId: Long
        ): Intent {
            return Intent(context, SyncDocumentsActivity::class.java).apply {
                putExtra("projectId", projectId)
                putExtra("templateId", templateId)
            }
        }
    }
}
