package com.branevia.iris.dynamicforms.ui.fragment

import android.app.Activity
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Rect
import android.nfc.NfcManager
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.GravityCompat
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.databinding.DocumentListFragmentBinding
import com.branevia.iris.dynamicforms.mvp.data.Filter
import com.branevia.iris.dynamicforms.mvp.data.pojo.auth.AuthorizationHistory
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.DocumentListPresenter
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.DocumentsListView
import com.branevia.iris.dynamicforms.ui.common.BaseActivity
import com.branevia.iris.dynamicforms.ui.common.BaseNavigationFragment
import com.branevia.iris.dynamicforms.ui.common.CustomOnTouchListener
import com.branevia.iris.dynamicforms.ui.common.OnBackPressedListener
import com.branevia.iris.dynamicforms.ui.common.OnNewIntentListener
import com.branevia.iris.dynamicforms.ui.common.OnQrScannedListener
import com.branevia.iris.dynamicforms.utils.PinCodeCheckResult
import io.realm.RealmResults
import moxy.presenter.InjectPresenter

class DocumentListFragment : BaseNavigationFragment<DocumentListFragmentBinding>(),
    DocumentsListView, PinCodeCheckResult {

    private var isInitialLoadingOfDfTableDocs: Boolean = false

    private var currentUserDetails: AuthorizationHistory? = null
    private var isNeedReload = false
    private lateinit var myBroadcastReceiver: BroadcastReceiver
    var currentPathFilter: Filter? = null
    @InjectPresenter
    lateinit var presenter: DocumentListPresenter
    private var notFavoritePathFilters: RealmResults<Filter>? = null
    private lateinit var onQrScannedListener: OnQrScannedListener
    lateinit var bundle: Bundle
    private var mPendingIntent: PendingIntent? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        registerOnTouchListener(object : CustomOnTouchListener() {
            override fun onTouch(ev: MotionEvent?) {
                val rect = Rect()
                binding.navigationView.getGlobalVisibleRect(rect)
                // Close the end drawer when touching outside the navigation view
                if (!rect.contains(ev?.rawX!!.toInt(), ev.rawY.toInt())) {
                    if (binding.drawerLayout.visibility == View.VISIBLE) {
                        binding.drawerLayout.closeDrawer(Gravity.END)
                    }
                }
            }
        })
        registerOnQrScannedListener(onQrScannedListener)
        registerOnNewIntentListener(object : OnNewIntentListener {
            override fun processIntent(intent: Intent) {
                this@DocumentListFragment.processIntent(intent)
            }
        })
        registerOnBackPressedListener(object : OnBackPressedListener {
            override fun onBackPressed() {
                this@DocumentListFragment.onBackPressed()
            }
        })
        currentUserDetails = presenter.currentUser

        // The receiver is registered in onCreate and unregistered in onDestroy. Both calls must
        // stay in these two callbacks to remain paired.
        val filter = IntentFilter()
        filter.addCategory(Intent.CATEGORY_DEFAULT)
        filter.addAction(resources.getString(R.string.activity_intent_filter_action))
        requireActivity().registerReceiver(myBroadcastReceiver, filter)
    }

    override fun onPause() {
        super.onPause()
        // Disabling must mirror onResume. A device without an adapter is skipped in both places.
        if ((requireActivity() as BaseActivity<*>).hasNfc()) {
            val nfcManager = (requireActivity() as BaseActivity<*>).getSystemService(Context.NFC_SERVICE) as NfcManager
            val adapter = nfcManager.defaultAdapter
            if (adapter != null) {
                adapter.disableForegroundDispatch(requireActivity() as Activity)
            }
        }
    }

    /**
     * NFC foreground dispatch is enabled here and disabled in onPause, so tags go to this activity
     * only while it is resumed. The pending intent relaunches the same activity class as
     * SINGLE_TOP, so a scanned tag arrives as a new intent and not as a new activity.
     */
    override fun onResume() {
        super.onResume()
        if ((requireActivity() as BaseActivity<*>).hasNfc()) {
            val nfcManager = requireActivity().getSystemService(Context.NFC_SERVICE) as NfcManager
            val adapter = nfcManager.defaultAdapter
            adapter?.enableForegroundDispatch(requireActivity() as Activity, mPendingIntent, null, null)
        }
        // The paging state is reset so lazy loading starts again from the first page and no stale
        // scroll position is kept.
        if (isNeedReload) {
            binding.scrollFAB.hide()
            presenter.pageCount = 0
            presenter.firstVisibleDocument = 0
            presenter.lazyLoading = false
            loadDocuments(true)
        }
        if (!bundle.getBoolean("isFormDocumentTable", false))
            requestPinnedFilters()
    }

    override fun onDestroy() {
        super.onDestroy()
        requireActivity().unregisterReceiver(myBroadcastReceiver)
        // This detaches the Realm listeners so that result changes stop calling back into a
        // destroyed fragment.
        notFavoritePathFilters?.removeAllChangeListeners()
    }

    override fun onError(error: String) {
        (requireActivity() as BaseActivity<*>).showSnackBar(binding.root, BaseActivity.SnackBarColor.DESTRUCTURED, error)
    }

    override fun onLinkedDfTableDocumentsLoaded(linkedDfTableDocuments: List<DocumentForm>) {
        // The selection is seeded only when empty, so a reload keeps the user's current selection
        // instead of restoring the launch-time one.
        if (presenter.docsSelectedForLinking.isEmpty()) {
            presenter.docsSelectedForLinking.addAll(linkedDfTableDocuments)
        }
        if (bundle.getBoolean("isFormDocumentTable", false) && bundle.getLong("templateId", 0) != 0L
                && bundle.getLong("projectId", 0) != 0L) {
            presenter.getFilterDocuments(null, bundle.getLong("templateId", 0).toString(), bundle.getLong("projectId", 0))
        }
    }

    private fun loadDocuments(needClearData: Boolean) {
        if (needClearData) {
            clearData()
        }
        binding.unsyncDocumentsView.visibility = View.GONE
        // The table mode needs both ids. With either one at 0 it falls back to the path-filter
        // branch.
        if (bundle.getBoolean("isFormDocumentTable", false) && bundle.getLong("templateId", 0) != 0L && bundle.getLong("projectId", 0) != 0L) {
            if (
                (bundle.getStringArrayList("selectedIds")?.isNotEmpty() == true)
                ||
                isInitialLoadingOfDfTableDocs == false
            ) {
                // The linked-document query returns early. Its callback,
                // onLinkedDfTableDocumentsLoaded, then requests the full filtered list, so linked
                // documents always load before the rest.
                if (presenter.docsSelectedForLinking.isNotEmpty() || isInitialLoadingOfDfTableDocs) {
                    // The first load takes ids from the launching intent. After that it takes them
                    // from the current in-memory selection, skipping documents that have no id
                    // yet.
                    val listOfSelectedIds = if (isInitialLoadingOfDfTableDocs) {
                        isInitialLoadingOfDfTableDocs = false
                        val stringArrayList = bundle.getStringArrayList("selectedIds")?.toList() ?: listOf()
                        stringArrayList
                    } else {
                        presenter.docsSelectedForLinking.filter { it.documentId != null }.map { it.documentId }
                    }
                    presenter.getLinkedDocumentsForDfTable(bundle.getLong("templateId", 0), listOfSelectedIds,
                            bundle.getString("orderColumnPath", ""), bundle.getBoolean("isOrderDescending", false))
                    return
                }
            }
            presenter.getFilterDocuments(null, bundle.getLong("templateId", 0).toString(), bundle.getLong("projectId", 0))
        } else {
            // With no page code, an empty string is passed rather than null.
            val pageCode = if (currentPathFilter?.page?.code == null) "" else currentPathFilter?.page?.code
            val templateId = currentPathFilter?.template?.id.toString()
            val projectId = currentPathFilter?.project?.id ?: 0L
            presenter.getFilterDocuments(pageCode, templateId, projectId)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Built here rather than in onResume so that it exists before the first onResume enables
        // dispatch.
        mPendingIntent = PendingIntent.getActivity(requireActivity(), 0, Intent(requireActivity(), requireActivity().javaClass).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0)
        // An activity started without extras gets an empty bundle, so every later lookup reads its
        // default: false, 0 or null. onResume reads this lateinit, which works because
        // onActivityCreated runs before onResume.
        bundle = requireActivity().intent?.extras
                ?: Bundle()
        if (bundle.getBoolean("openLeftDrawer", false))
            binding.rootDrawerLayout.openDrawer(GravityCompat.START, true)
        binding.documentListFragment = this
        binding.userDetails = currentUserDetails
        // Form-document-table mode has no stored path filter, so it prepares at once. The other
        // mode waits for onCurrentPathFilterLoaded.
        if (bundle.getBoolean("isFormDocumentTable", false)) {
            setupNavigationDrawerListener()
            prepareFragment()
            enableLinking()
        } else {
            presenter.getLastPathFilter()
        }
    }

    fun startProjectSelection() {
        // Each selector does nothing until a path filter has been loaded.
        if (currentPathFilter != null) {
            super.startPathSelectionActivityFromProject(true)
        }
    }

    fun startTemplateSelection() {
        if (currentPathFilter != null) {
            super.startPathSelectionActivityFromTemplate(currentPathFilter?.project?.id, currentPathFilter?.page?.id, true)
        }
    }

    fun startPageSelection() {
        if (currentPathFilter != null) {
            super.startPathSelectionActivityFromPage(currentPathFilter?.project?.id, true)
        }
    }

    override fun onCurrentPathFilterLoaded(loadedFilter: Filter?) {
        currentPathFilter = loadedFilter
        binding.currentPathFilter = currentPathFilter
        presenter.clearPresenterAndModelFilters()
        val item = binding.toolbarOld.menu.findItem(R.id.filter)
        // The icon is wrapped so the white tint applies through DrawableCompat, then set back on
        // the menu item.
        val icon = DrawableCompat.wrap(item.icon)
        DrawableCompat.setTint(icon, ContextCompat.getColor(requireActivity(), R.color.white))
        item.icon = icon
        Log.v("result", "result: " + presenter.filter)
        setupNavigationDrawerListener()
        preparePathFiltersList()
        prepareFragment()
    }

    private fun prepareFragment() {

        if (!bundle.getBoolean("isFormDocumentTable", false)) {
            presenter.synchronizeWorkflowsAndDocumentTemplates(currentPathFilter?.project?.id)
        } else {
            // In table mode, sync happens only when the launching intent supplied a project id.
            if (bundle.getLong("projectId", 0) != 0L) {
                presenter.synchronizeWorkflowsAndDocumentTemplates(bundle.getLong("projectId", 0))
            }
        }
        presenter.clearFilter()
        initToolbar()
        prepareDocumentsList()
        presenter.synchronizeTemplatesByPageCode(currentPathFilter?.page?.code
                ?: "")
        // This is the same paging reset as in onResume, and it is required before
        // loadDocuments(true) clears and refetches.
        binding.scrollFAB.hide()
        presenter.pageCount = 0
        presenter.firstVisibleDocument = 0
        presenter.lazyLoading = false
        presenter.documentModel.currentFilter = null
        presenter.selectedPinnedFilter = null
        loadDocuments(true)
        // Pinned filters apply only to the path-filter list, never to the form-document-table
        // mode.
        if (!bundle.getBoolean("isFormDocumentTable", false))
            requestPinnedFilters()
    }


}
