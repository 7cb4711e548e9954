/*
 * Shows a list of documents and lets the user open, delete, sort, filter, link, scan and change
 * the workflow state of them. It runs in two modes chosen by the host activity's extras: a path
 * mode driven by the current project, template and page filter, and a form document table mode
 * that picks documents of one template for a table field. The fragment asks DocumentListPresenter
 * for data and gets it back through DocumentsListView callbacks, which turn DocumentForm objects
 * into DocumentItem rows in documentPlaceholderList for DocumentsAdapter. Shared state lives in
 * bundle, in the presenter's selection, paging and filter fields, and in the isNeedReload flag,
 * which a broadcast or an activity result sets and onResume acts on. onCreate registers the
 * listeners, onActivityCreated fills bundle and then either prepares the list at once or waits for
 * the presenter to load the last path filter; bundle must be set before onResume reads it.
 */
package com.branevia.iris.dynamicforms.ui.fragment

import android.app.Activity
import android.app.AlertDialog
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.nfc.NdefMessage
import android.nfc.NfcAdapter
import android.nfc.NfcManager
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.view.ActionMode
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.GravityCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.app.Constants
import com.branevia.iris.dynamicforms.app.Core
import com.branevia.iris.dynamicforms.databinding.DocumentListFragmentBinding
import com.branevia.iris.dynamicforms.databinding.LinkingDocsSelectionPopupBinding
import com.branevia.iris.dynamicforms.mvp.data.Filter
import com.branevia.iris.dynamicforms.mvp.data.PinnedFilter
import com.branevia.iris.dynamicforms.mvp.data.pojo.auth.AuthorizationHistory
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentItem
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowState
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.TemplateProjectCombination
import com.branevia.iris.dynamicforms.mvp.data.wrapper.ProjectWrapper
import com.branevia.iris.dynamicforms.mvp.model.DialogListener
import com.branevia.iris.dynamicforms.mvp.model.DialogTripleListener
import com.branevia.iris.dynamicforms.mvp.model.ResultListener
import com.branevia.iris.dynamicforms.mvp.model.SnackbarTimerListener
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.DocumentListPresenter
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.DocumentsListView
import com.branevia.iris.dynamicforms.ui.activity.CreateDocumentActivity
import com.branevia.iris.dynamicforms.ui.activity.DocumentActivity
import com.branevia.iris.dynamicforms.ui.activity.FilterActivity
import com.branevia.iris.dynamicforms.ui.activity.SyncDocumentsActivity
import com.branevia.iris.dynamicforms.ui.activity.UserProfileActivity
import com.branevia.iris.dynamicforms.ui.adapter.AllSavedFiltersAdapter
import com.branevia.iris.dynamicforms.ui.adapter.DocumentLinkingFormAdapter
import com.branevia.iris.dynamicforms.ui.adapter.DocumentsAdapter
import com.branevia.iris.dynamicforms.ui.adapter.PathFilterViewHolder
import com.branevia.iris.dynamicforms.ui.adapter.PinnedFiltersAdapter
import com.branevia.iris.dynamicforms.ui.adapter.TemplateProjectCombinationAdapter
import com.branevia.iris.dynamicforms.ui.adapter.UserDetailsAdapter
import com.branevia.iris.dynamicforms.ui.adapter.WorkflowStatesAdapter
import com.branevia.iris.dynamicforms.ui.common.BaseActivity
import com.branevia.iris.dynamicforms.ui.common.BaseAdapter
import com.branevia.iris.dynamicforms.ui.common.BaseNavigationFragment
import com.branevia.iris.dynamicforms.ui.common.CustomOnTouchListener
import com.branevia.iris.dynamicforms.ui.common.EndlessRecyclerViewScrollListener
import com.branevia.iris.dynamicforms.ui.common.OnBackPressedListener
import com.branevia.iris.dynamicforms.ui.common.OnNewIntentListener
import com.branevia.iris.dynamicforms.ui.common.OnQrScannedListener
import com.branevia.iris.dynamicforms.ui.common.PathFilterClickListener
import com.branevia.iris.dynamicforms.utils.NetworkUtils
import com.branevia.iris.dynamicforms.utils.PinCodeCheckResult
import com.branevia.iris.dynamicforms.utils.extension.detach
import com.branevia.iris.dynamicforms.utils.extension.sendEvent
import com.branevia.iris.dynamicforms.utils.extension.toast
import com.branevia.iris.dynamicforms.utils.helper.ResourcesHelper
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.google.zxing.integration.android.IntentIntegrator
import io.realm.RealmChangeListener
import io.realm.RealmRecyclerViewAdapter
import io.realm.RealmResults
import java.util.ArrayList
import moxy.presenter.InjectPresenter
import kotlin.text.Charsets
import kotlinx.android.synthetic.main.workflow_state_popup.view.*

class DocumentListFragment : BaseNavigationFragment<DocumentListFragmentBinding>(),
    DocumentsListView, PinCodeCheckResult {

    // Layout resource given to the base navigation fragment, which inflates it into the
    // DocumentListFragmentBinding used throughout.
    override val layoutId: Int = R.layout.document_list_fragment

    // Moxy injects this presenter; the fragment calls into it, and its results come back through
    // the DocumentsListView overrides below.
    @InjectPresenter
    lateinit var presenter: DocumentListPresenter

    // Holds the host activity's intent extras, or an empty Bundle when there are none, and is
    // assigned in onActivityCreated. Reading it before then throws
    // UninitializedPropertyAccessException. openDocument writes templateId, projectId and
    // documentVersion into this same instance, so later reads of those keys see the values it
    // wrote.
    lateinit var bundle: Bundle

    // Read by the layout through the currentPathFilter binding variable.
    var currentPathFilter: Filter? = null

    // Cast happens on first use, so it needs an attached context and throws ClassCastException if
    // the host is not a BaseActivity.
    private val baseActivity: BaseActivity<*> by lazy { context as BaseActivity<*> }

    // Stays true until the first table-mode load that takes its ids from the bundle's selectedIds.
    // After that, loadDocuments reads the selection from presenter.docsSelectedForLinking instead.
    private var isInitialLoadingOfDfTableDocs: Boolean = true
    // Read from the presenter in onCreate and bound to the layout in onActivityCreated, once the
    // binding exists.
    private var currentUserDetails: AuthorizationHistory? = null
    // Set by the broadcast receiver, by onActivityResult and by a new filter result. onResume
    // clears it and reloads from page 0, and scanAction clears it without a reload.
    private var isNeedReload = false
    // Pending intent for NFC foreground dispatch. It reopens the same activity class with
    // FLAG_ACTIVITY_SINGLE_TOP, so a tag arrives as a new intent and reaches processIntent.
    private var mPendingIntent: PendingIntent? = null
    // Kept as a field so onDestroy can remove the Realm change listener attached in
    // preparePathFiltersList.
    private var notFavoritePathFilters: RealmResults<Filter>? = null

    // Reloads on the next resume when another screen reports changed documents.
    private val myBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            isNeedReload = true
        }
    }
    // QR scan results registered with the base class in onCreate go to this listener, which holds
    // a reference to this fragment.
    private val onQrScannedListener: OnQrScannedListener = DocumentListQrScannedListener(this)

    // DocumentsAdapter is built on this same list instance, so every change is made in place
    // (clear, addAll, sort, index set) and followed by an adapter notify. Assigning a new list
    // would leave the adapter showing the old one.
    private var documentPlaceholderList = ArrayList<DocumentItem>()
    // Null until prepareDocumentsList runs, so every use goes through a safe call. Code that needs
    // the multi-selection flag casts it to DocumentsAdapter.
    private var adapter: BaseAdapter<*>? = null
    // Adapter position of the last long-pressed row. onChangedWorkflowState replaces the item at
    // this index when the state change returns.
    private var selectedDocumentAdapterPosition: Int = 0

    /**
     * @var actionMode is used to tell if action bar mode is in edit
     */
    var actionMode: ActionMode? = null

    // Inflated again each time showUserSelectionPopup opens.
    private var usersPopupView: View? = null
    private var usersPopupWindow: PopupWindow? = null
    private var usersAdapter: BaseAdapter<AuthorizationHistory>? = null
    // Filled by preparePathFiltersList with the other users of the same instance. When it is
    // empty, showUserSelectionPopup returns without showing anything.
    private var listOfUsers: MutableList<AuthorizationHistory> = ArrayList()

    // Set when a state is tapped in the workflow popup and kept across the PIN check, so that
    // onCorrectPinReceived can apply the change.
    private var documentFormSelectedForWorkflowChange: DocumentForm? = null
    // Reset to null when the popup opens and on cancel, so OK only acts after a state has been
    // tapped in this popup.
    private var workflowStateSelectedForChange: WorkflowState? = null

    // Both offsets are 0 and yOffset is not changed in this file, so every popup shown with them
    // sits exactly at the screen centre.
    private val xOffset = 0
    private var yOffset = 0
    // Template chooser for linking. While it is null, the next onLinkingTemplatesLoaded builds it;
    // after that, the same window is updated.
    private var linkFormPopupWindow: PopupWindow? = null
    // Document picker for linking. Tapping a template sets it back to null, so the next documents
    // result builds a fresh picker for that template.
    private var linkDocsPopupWindow: PopupWindow? = null
    private var linkingFormPopupView: View? = null
    private var linkDocsPopupView: View? = null
    private var linkFormAdapter: BaseAdapter<*>? = null
    private var linkDocsAdapter: BaseAdapter<*>? = null
    private var linkDocsRecyclerView: RecyclerView? = null
    private var linkDocsSearchView: SearchView? = null
    // Backing list of TemplateProjectCombinationAdapter, replaced in place so the adapter keeps
    // the same instance.
    private var linkingTemplates: ArrayList<TemplateProjectCombination> = arrayListOf()
    // Backing list of DocumentLinkingFormAdapter. It grows page by page for one query and is
    // cleared when the query changes.
    private var linkingDocs = ArrayList<DocumentForm>()
    // Id of a document created from the picker. When a reloaded page contains it, that row is
    // checked and made the link target, and the id is cleared.
    private var createdDocId: String? = null
    // Query of the previous picker result. It is compared with the presenter's query to decide
    // whether the next result replaces the list or appends to it.
    private var previousQuery: String? = null
    // Filled asynchronously by fetchAdditionalData; the info drawer shows its project name and
    // hides the project row when the name is empty.
    private var projectWrapper: ProjectWrapper? = null

    // Chooses which control adds and which scans. When true, the toolbar action item scans and the
    // central button creates; when false, the roles are reversed.
    private var swapScanWithAddButton: Boolean = false
    // Adapter of the end drawer's full saved-filter list, rebuilt by onUpdatedFilters.
    var allSavedFiltersAdapter: BaseAdapter<*>? = null
    // Adapter of the horizontal pinned strip, rebuilt by onLoadedPinnedFilters and holding only
    // filters with isPinned set.
    var pinnedFiltersAdapter: BaseAdapter<*>? = null
    // True when the last pinned-filter result had any entries.
    private var showPinnedFilters: Boolean = false

    private var searchBySensorsPopupView: View? = null
    // Sensor choice popup from scanAction. NfcScanClickListener dismisses it after opening the NFC
    // dialog.
    var searchBySensorPopupWindow: PopupWindow? = null
    // Dismissed whenever a scan lookup finishes or an NFC payload cannot be read.
    private var nfcBottomDialog: BottomSheetDialog? = null

    // Lazy so that requireContext is only called after the fragment is attached.
    private val resDelegate = lazy { ResourcesHelper(requireContext()) }
    private val networkUtilsDelegate = lazy { NetworkUtils(context) }

    private val networkUtils get() = networkUtilsDelegate.value

    val res: ResourcesHelper get() = resDelegate.value

    // Sort orders applied by sortDocuments, one for each entry of the sort popup menu.
    enum class SortType {
        NewestOnTop,
        OldestOnTop,
        WorkflowStateAsc,
        WorkflowStateDesc,
        NameAsc,
        NameDesc
    }

    // The base class requires this override; all setup happens in onCreate and onActivityCreated.
    override fun init() {}


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets onCreateOptionsMenu add the upper menu with the sort and filter items.
        setHasOptionsMenu(true)
        registerOnTouchListener(object : CustomOnTouchListener {
            override fun onTouch(ev: MotionEvent) {
                val rect = Rect()
                // Screen coordinates of the end drawer's content, compared with the event's raw
                // screen coordinates.
                binding.navigationView.getGlobalVisibleRect(rect)
                // Close the end drawer when touching outside the navigation view
                if (!rect.contains(ev?.rawX!!.toInt(), ev.rawY.toInt())) {
                    // The end drawer is only VISIBLE while in use; setupNavigationDrawerListener
                    // sets it GONE once it closes.
                    if (binding.drawerLayout.visibility == View.VISIBLE) {
                        binding.drawerLayout.closeDrawer(Gravity.END)
                    }
                }
            }
        })
        // Scan results from the activity reach this fragment only through this registration.
        registerOnQrScannedListener(onQrScannedListener)
        // NFC tags arrive as new intents on the single-top activity and are forwarded to
        // processIntent.
        registerOnNewIntentListener(object : OnNewIntentListener {
            override fun processIntent(intent: Intent) {
                this@DocumentListFragment.processIntent(intent)
            }
        })
        // The activity's back press is routed to this fragment's own back handling.
        registerOnBackPressedListener(object : OnBackPressedListener {
            override fun onBackPressed() {
                this@DocumentListFragment.onBackPressed()
            }
        })
        currentUserDetails = presenter.getCurrentUser()

        // The receiver listens only for the app-defined action in the default category; onReceive
        // just marks the list for reload on the next resume.
        val filter = IntentFilter()
        filter.addCategory(Intent.CATEGORY_DEFAULT)
        filter.addAction(resources.getString(R.string.activity_intent_filter_action))
        // Only this app sends the action, so the receiver is not exported (required from API 34).
        ContextCompat.registerReceiver(requireActivity(), myBroadcastReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onPause() {
        super.onPause()
        // Foreground dispatch may run only while the activity is resumed, so it is turned off here
        // to mirror onResume.
        if ((requireActivity() as BaseActivity<*>).hasNfc()) {
            val nfcManager = (requireActivity() as BaseActivity<*>).getSystemService(Context.NFC_SERVICE) as NfcManager
            // A device that reports NFC can still return a null default adapter, so the call is
            // guarded.
            val adapter = nfcManager.defaultAdapter
            if (adapter != null) {
                adapter.disableForegroundDispatch(requireActivity() as Activity)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // With null filters and tech lists, every discovered tag goes to this activity through
        // mPendingIntent while it is in the foreground.
        if ((requireActivity() as BaseActivity<*>).hasNfc()) {
            val nfcManager = requireActivity().getSystemService(Context.NFC_SERVICE) as NfcManager
            val adapter = nfcManager.defaultAdapter
            adapter?.enableForegroundDispatch(requireActivity() as Activity, mPendingIntent, null, null)
        }
        // A pending reload starts over from page 0 with a non-lazy, fully cleared load, and hides
        // the scroll-to-top button because the list returns to its start.
        if (isNeedReload) {
            isNeedReload = false
            binding.scrollFAB.hide()
            presenter.pageCount = 0
            presenter.firstVisibleDocument = 0
            presenter.isLazyLoading = false
            loadDocuments(true)
        }
        // Pinned filters are refreshed on every resume in path mode only; table mode has no pinned
        // strip.
        if (!bundle.getBoolean("isFormDocumentTable", false))
            requestPinnedFilters()
    }

    // Undoes the receiver registration from onCreate and detaches the Realm listener so the
    // results stop calling into this fragment.
    override fun onDestroy() {
        super.onDestroy()
        requireActivity().unregisterReceiver(myBroadcastReceiver)
        notFavoritePathFilters?.removeAllChangeListeners()
    }

    // Shows the presenter's error message in a red snackbar on the root view.
    override fun onError(error: String) {
        (requireActivity() as BaseActivity<*>).showSnackBar(binding.root, BaseActivity.SnackBarColor.DESTRUCTURED, error)
    }

    // Seeds the selection with the documents already linked to the table, but only when the user
    // has selected nothing yet. It then loads the template's documents with no page code, so rows
    // that match the selection appear checked.
    override fun onLinkedDfTableDocumentsLoaded(linkedDfTableDocuments: List<DocumentForm>) {
        if (presenter.docsSelectedForLinking.isEmpty()) {
            presenter.docsSelectedForLinking.addAll(linkedDfTableDocuments)
        }
        if (bundle.getBoolean("isFormDocumentTable", false) && bundle.getLong("templateId", 0) != 0L
                && bundle.getLong("projectId", 0) != 0L) {
            presenter.getFilterDocuments(null, bundle.getLong("templateId", 0).toString(), bundle.getLong("projectId", 0))
        }
    }

    // Picks the query. In table mode with non-zero template and project ids, a first load with
    // non-empty selectedIds, or any later load while something is selected, first fetches the
    // linked documents and returns; their callback then fetches the list. Example: selectedIds [a,
    // b] on the first load leads to getLinkedDocumentsForDfTable([a, b]) and sets the first-load
    // flag false. A later refresh with no selection leads straight to getFilterDocuments. In path
    // mode the page code becomes "" when it is missing, and a missing template turns into the
    // string "null".
    private fun loadDocuments(needClearData: Boolean) {
        if (needClearData) {
            clearData()
        }
        // Hides the unsynchronized banner; the presenter may show it again through
        // onUnsynchronizedDocumentsFound.
        binding.unsyncDocumentsView.visibility = View.GONE
        if (bundle.getBoolean("isFormDocumentTable", false) && bundle.getLong("templateId", 0) != 0L && bundle.getLong("projectId", 0) != 0L) {
            if (
                (bundle.getStringArrayList("selectedIds")?.isNotEmpty() == true)
                ||
                isInitialLoadingOfDfTableDocs == false
            ) {
                if (presenter.docsSelectedForLinking.isNotEmpty() || isInitialLoadingOfDfTableDocs) {
                    val listOfSelectedIds = if (isInitialLoadingOfDfTableDocs) {
                        isInitialLoadingOfDfTableDocs = false
                        val stringArrayList = bundle.getStringArrayList("selectedIds")?.toList() ?: listOf()
                        stringArrayList
                    } else {
                        presenter.docsSelectedForLinking.filter { it.documentId != null }.map { it.documentId }
                    }
                    presenter.getLinkedDocumentsForDfTable(bundle.getLong("templateId", 0), listOfSelectedIds,
                            bundle.getString("orderColumnPath", ""), bundle.getBoolean("isOrderDescending", false))
                    // Returning here defers the plain document query until
                    // onLinkedDfTableDocumentsLoaded has merged the linked documents into the
                    // selection.
                    return
                }
            }
            presenter.getFilterDocuments(null, bundle.getLong("templateId", 0).toString(), bundle.getLong("projectId", 0))
        } else {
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
        // Mutable, because the NFC dispatch adds the tag extras to it (a flag is required from
        // API 31).
        mPendingIntent = PendingIntent.getActivity(requireActivity(), 0, Intent(requireActivity(), requireActivity().javaClass).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), PendingIntent.FLAG_MUTABLE)
        // Must run before anything below and before onResume, since both read bundle.
        bundle = requireActivity().intent?.extras
                ?: Bundle()
        // Lets the starting activity ask for the left drawer to be open on arrival.
        if (bundle.getBoolean("openLeftDrawer", false))
            binding.rootDrawerLayout.openDrawer(GravityCompat.START, true)
        // Layout expressions call back into this fragment and read the current user.
        binding.documentListFragment = this
        binding.userDetails = currentUserDetails
        // Table mode prepares the list and starts selection at once. Path mode waits for the
        // stored path filter, and onCurrentPathFilterLoaded then does the same preparation.
        if (bundle.getBoolean("isFormDocumentTable", false)) {
            setupNavigationDrawerListener()
            prepareFragment()
            enableLinking()
        } else {
            presenter.getLastPathFilter()
        }
    }

    // Each path selector opens only once a path filter has been loaded, passing on the ids the
    // filter already holds.
    fun startProjectSelection() {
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

    // The presenter's result for the current path filter. The new filter is bound to the layout
    // and the presenter's document filters are cleared; the filter icon is tinted white to match
    // that cleared state. The drawers and the list are then set up for the new path.
    override fun onCurrentPathFilterLoaded(loadedFilter: Filter?) {
        currentPathFilter = loadedFilter
        binding.currentPathFilter = currentPathFilter
        presenter.clearPresenterAndModelFilters()
        val item = binding.toolbarOld.menu.findItem(R.id.filter)
        // Wrapping makes the tint apply to a copy usable with DrawableCompat on every API level.
        val icon = DrawableCompat.wrap(item.icon)
        DrawableCompat.setTint(icon, ContextCompat.getColor(requireActivity(), R.color.white))
        item.icon = icon
        Log.v("result", "result: " + presenter.filter)
        setupNavigationDrawerListener()
        preparePathFiltersList()
        prepareFragment()
    }

    // Builds the list for the current mode. Workflows and templates are synchronized, the toolbar
    // and adapter are built, then paging and any current or pinned filter are reset before a full
    // load. The adapter must exist before loadDocuments, because populateDocuments notifies it.
    private fun prepareFragment() {

        if (!bundle.getBoolean("isFormDocumentTable", false)) {
            presenter.synchronizeWorkflowsAndDocumentTemplates(currentPathFilter?.project?.id)
        } else {
            // In table mode workflows are synchronized only when the extras carry a project id.
            if (bundle.getLong("projectId", 0) != 0L) {
                presenter.synchronizeWorkflowsAndDocumentTemplates(bundle.getLong("projectId", 0))
            }
        }
        presenter.clearFilter()
        initToolbar()
        prepareDocumentsList()
        // A missing page code is sent as an empty string.
        presenter.synchronizeTemplatesByPageCode(currentPathFilter?.page?.code
                ?: "")
        binding.scrollFAB.hide()
        presenter.pageCount = 0
        presenter.firstVisibleDocument = 0
        presenter.isLazyLoading = false
        presenter.documentModel.currentFilter = null
        presenter.selectedPinnedFilter = null
        loadDocuments(true)
        if (!bundle.getBoolean("isFormDocumentTable", false))
            requestPinnedFilters()
    }


    // Shows the other users of the instance as a drop-down under the avatar, 68% of the screen
    // wide. On a 1080 px wide screen the popup is (1080 × 0.68).toInt() = 734 px. Tapping a row
    // asks the presenter to switch to that user.
    fun showUserSelectionPopup(view: View) {
        // Nothing opens when there is no other user to switch to.
        if (listOfUsers.isNullOrEmpty()) {
            return
        }

        val activity = this.activity as BaseActivity<*>

        usersPopupView = activity.createPopupWindowView(R.layout.users_popup_window)
        usersPopupWindow = activity.createPopupWindow(usersPopupView!!)
        usersPopupWindow?.let {
            val usersRecyclerView = usersPopupView?.findViewById<RecyclerView>(R.id.usersRecyclerView)
            usersAdapter = UserDetailsAdapter(listOfUsers, object : BaseAdapter.OnItemClickListener<AuthorizationHistory> {
                override fun onItemClick(item: AuthorizationHistory, view: View) {
                    presenter.switchUser(item)
                }
            })
            usersRecyclerView?.adapter = usersAdapter

            val displayMetrics = DisplayMetrics()
            val wm = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            wm.defaultDisplay.getMetrics(displayMetrics)
            val width: Int = displayMetrics.widthPixels
            val popUpFactor = 0.68f
            it.width = (width * popUpFactor).toInt()

            it.showAsDropDown(binding.avatarView)
        }
    }

    // Fills the left drawer. The other-users list controls the selector arrow, and two
    // Realm-backed lists show favourite and non-favourite path filters, both sharing one click
    // listener for select, star and long press.
    private fun preparePathFiltersList() {
        listOfUsers.clear()
        if (presenter.fetchOtherUsersWithinInstance().isNullOrEmpty()) {
            binding.userSelectorArrow.visibility = View.GONE
        } else {
            // The list is cleared above and refilled here, so repeated calls do not duplicate
            // users.
            presenter.fetchOtherUsersWithinInstance()?.let { listOfUsers.addAll(it) }
            binding.userSelectorArrow.visibility = View.VISIBLE
        }

        val favoritePathFilters = presenter.getFavoritePathFiltersList()
        /**
         * Click listener click and star buttons
         */
        val pathFilterClickListener: PathFilterClickListener = object : PathFilterClickListener {
            override fun onFilterClick(filter: Filter) {
                // Selecting a path filter hands it to the presenter; onBackPressed then closes
                // whichever drawer or popup is open first.
                presenter.selectPathFilter(filter)
                onBackPressed()
            }

            override fun onStarClick(filter: Filter) {
                // The star toggles the filter between the favourite and non-favourite lists
                // through the presenter.
                presenter.updatePathFilter(filter)
            }

            override fun onLongClick(filterView: View?, filter: Filter) {
                // A long press opens a menu whose delete action refuses the path currently in use.
                val popupMenu = PopupMenu(filterView!!.context, filterView)
                val inflater: MenuInflater = popupMenu.menuInflater
                inflater.inflate(R.menu.path_filter_drawer_menu, popupMenu.menu)
                popupMenu.setOnMenuItemClickListener(PathFilterMenuItemClickListener(filter))
                popupMenu.show()
            }
        }

        // setup favorite paths recyclerview
        val adapter = object : RealmRecyclerViewAdapter<Filter, PathFilterViewHolder>(favoritePathFilters, true, true) {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PathFilterViewHolder =
                PathFilterViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                    R.layout.favorite_path_filter_row, parent, false), pathFilterClickListener, resources)

            override fun onBindViewHolder(holder: PathFilterViewHolder, position: Int) {
                // getItem can return null, for example for invalidated results; such rows are
                // bound as nothing.
                getItem(position)?.let { holder.bind(it) }
            }
        }
        binding.favoritePathFiltersRecyclerView.adapter = adapter

        // setup not favorite paths recyclerview
        notFavoritePathFilters = presenter.getFavoritePathFiltersList(false)
        // The header above previous selections hides whenever the results become empty and shows
        // whenever they have rows.
        notFavoritePathFilters?.addChangeListener(RealmChangeListener<RealmResults<Filter>> { results ->
            if (results.isNullOrEmpty()) {
                binding.previousSelectionsHeaderContainer.visibility = View.GONE
            } else {
                binding.previousSelectionsHeaderContainer.visibility = View.VISIBLE
            }
        })
        val adapterNotFavorite = object : RealmRecyclerViewAdapter<Filter, PathFilterViewHolder>(notFavoritePathFilters, true, true) {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PathFilterViewHolder =
                PathFilterViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                    R.layout.favorite_path_filter_row, parent, false), pathFilterClickListener, resources)

            override fun onBindViewHolder(holder: PathFilterViewHolder, position: Int) {
                getItem(position)?.let { holder.bind(it) }
            }
        }
        binding.notFavoritePathFiltersRecyclerView.adapter = adapterNotFavorite

        binding.clearSelections.setOnClickListener {
            // The current path's key is passed along with the clear request so that entry can be
            // told apart from the others.
            presenter.clearNotFavoritePathFilters(currentPathFilter?.combinedKey)
        }

    }

    // Builds the document list. It sets up the adapter on documentPlaceholderList, prefetches
    // project data, adds endless paging, switches the floating buttons by scroll position, handles
    // scroll-to-top and pull-to-refresh, and binds the pinned strip in path mode.
    private fun prepareDocumentsList() {
        val linearLayoutManager = LinearLayoutManager(activity)
        binding.recyclerView.layoutManager = linearLayoutManager

        val list = documentPlaceholderList
        val multiSelect = presenter.isMultiSelect
        adapter = DocumentsAdapter(list, multiSelect, object : BaseAdapter.OnItemClickListener<DocumentItem> {
            override fun onItemClick(item: DocumentItem, view: View) {
                // A checkbox tap toggles the document in the linking selection, and a tap on the
                // row layout opens it. Items without a form or a document id are ignored.
                if (view is AppCompatCheckBox) {
                    item.documentForm?.let {
                        selectionToggled(it)
                    }
                } else if (view is LinearLayout) {
                    item.documentForm?.let {
                        it.documentId?.let { id ->
                            openDocument(
                                bundle,
                                id,
                                item.version
                            )
                        }
                    }
                }
            }

            override fun onItemLongClick(item: DocumentItem, view: View, position: Int) {
                // A long press remembers the row position for a later workflow update and opens
                // the document options menu.
                super.onItemLongClick(item, view, position)
                item.documentForm?.let {
                    selectedDocumentAdapterPosition = position
                    showDocumentItemPopupMenu(view, it)
                }
            }
        })
        binding.recyclerView.adapter = adapter

        // Table mode uses the project id from the extras. Path mode skips a project id of 0, but a
        // missing path filter compares null with 0L, passes the check and fetches project 0.
        if (bundle.getBoolean("isFormDocumentTable", false)
            && bundle.getLong("projectId", 0) != 0L) {
            fetchAdditionalData(bundle.getLong("projectId", 0))
        } else {
            // a path filter whose project id is 0 needs no additional data
            if (currentPathFilter?.project?.id != 0L) {
                fetchAdditionalData(currentPathFilter?.project?.id ?: 0L)
            }
        }

        binding.recyclerView.addOnScrollListener(object : EndlessRecyclerViewScrollListener(linearLayoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                // Another page loads only when the presenter already holds at least 25 forms and
                // the device is online. The page count goes up by one and the result is appended
                // instead of replacing the list.
                if (presenter.documentForms.size >= 25 && presenter.networkUtils.isOnline) {
                    presenter.pageCount = presenter.pageCount + 1
                    presenter.isLazyLoading = true
                    loadDocuments(false)
                    Log.d("scrollRV", "page $page, totalItems: $totalItemsCount")
                }
            }
        })

        // This works for minimum API >= 23
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { //Scroll listener to show and hide floating action buttons
            // Once the first visible row is past index 0, the scroll-to-top button shows; during
            // selection mode only that button changes. Back at the top, it hides and the central
            // button is shown again.
            binding.recyclerView.setOnScrollChangeListener { _, _, _, _, _ ->
                    val firstVisibleDocument = linearLayoutManager.findFirstVisibleItemPosition()
                    presenter.firstVisibleDocument = firstVisibleDocument
                    if (presenter.firstVisibleDocument >= 1) {
                        if (actionMode == null) {
                            showFloatingActionButtonsAppropriately(true)
                        } else {
                            binding.scrollFAB.show()
                        }
                    } else {
                        binding.scrollFAB.hide()
                        showFloatingActionButtons(true)
                    }
                }
        }

        // scroll to top arrow
        binding.scrollFAB.setOnClickListener {
            // Up to page 4 the list animates back to the top; with more pages it jumps, so it does
            // not animate through every loaded row.
            if (presenter.pageCount <= 4) {
                binding.recyclerView.smoothScrollToPosition(0)
            } else {
                binding.recyclerView.scrollToPosition(0)
            }
            binding.scrollFAB.hide()
        }

        binding.refresh.setOnRefreshListener {
            // The swipe spinner stops at once; loading is shown by the progress bar instead.
            binding.refresh.isRefreshing = false
            binding.unsyncDocumentsView.visibility = View.GONE
            presenter.isLazyLoading = false

            // synchronize templates of the current page unless this is a form document table
            if (!bundle.getBoolean("isFormDocumentTable", false)) {
                presenter.synchronizeTemplatesByPageCode(currentPathFilter?.page?.code ?: "")
            }

            loadDocuments(true)

            // Any open linking popup is closed, and outside table mode the selection action mode
            // ends too.
            clearLinkingPopups()

            if (!bundle.getBoolean("isFormDocumentTable", false)) {
                requestPinnedFilters()
            }
        }

        // The pinned strip exists only in path mode.
        if (!bundle.getBoolean("isFormDocumentTable", false)) {
            setupBindForPinnedFilters()
        }
    }



    // MenuBuilder with MenuPopupHelper is used so the item icons can be forced to show. Menu
    // choices go to DocumentMenuItemClickListener for this document.
    private fun showDocumentItemPopupMenu(view: View, documentForm: DocumentForm) {
        Core.firebaseAnalytics.sendEvent("VIEW_FORM_OPTIONS")
        val menuBuilder = MenuBuilder(mvpActivity)
        MenuInflater(mvpActivity).inflate(R.menu.more_document_menu, menuBuilder)
        val menuPopupHelper = MenuPopupHelper(mvpActivity, menuBuilder, view)
        menuPopupHelper.setForceShowIcon(true)
        menuBuilder.setCallback(DocumentMenuItemClickListener(documentForm))
        menuPopupHelper.show()
    }

    // Shown when the document's workflow offers no state to change to.
    override fun onEmptyAvailableWorkflowStates() {
        val activity = mvpActivity as BaseActivity<*>
        activity.showAlertDialog(mvpActivity, null, getString(R.string.change_state_empty), getString(android.R.string.ok), null, EmptyWorkflowStatesDialogListener())
    }

    // Shows a centred, dimmed popup of the states allowed for the document, with one state
    // selectable at a time. OK sends the chosen state to presenter.checkForPin with the matching
    // template id; with nothing chosen it only closes. The PIN fragments report back to this
    // fragment as PinCodeCheckResult.
    override fun onLoadedAvailableWorkflowStates(workflowStates: List<WorkflowState>, documentForm: DocumentForm) {
        val activity = mvpActivity as BaseActivity<*>
        val workflowStatePopupView = activity.createPopupWindowView(R.layout.workflow_state_popup)
        val workflowStateWindow = activity.createPopupWindow(workflowStatePopupView, 0f, 0f)
        workflowStateSelectedForChange = null
        var workflowStatesAdapter: WorkflowStatesAdapter? = null
        workflowStatesAdapter = WorkflowStatesAdapter(workflowStates, object : BaseAdapter.OnItemClickListener<WorkflowState> {
            override fun onItemClick(item: WorkflowState, view: View) {
                workflowStateSelectedForChange = item
                documentFormSelectedForWorkflowChange = documentForm
                // Every state is unchecked first so that exactly the tapped one shows as checked.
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
                // Table mode takes the template id from the extras when it is non-zero; otherwise
                // the path filter's template id, or an empty string, is used.
                if (bundle.getBoolean("isFormDocumentTable", false) && bundle.getLong("templateId") != 0L) {
                    presenter.checkForPin(documentFormSelectedForWorkflowChange, bundle.getLong("templateId").toString(), state)
                } else {
                    presenter.checkForPin(documentFormSelectedForWorkflowChange, currentPathFilter?.template?.id?.toString() ?: "", state)
                }
            }
        }
        // Centred, then moved 10 px along x.
        workflowStateWindow.showAtLocation(workflowStatePopupView, Gravity.CENTER, 10, 0)
        activity.tweakDimAmountOfPopup(workflowStateWindow, 0.6f)
    }

    // After a correct PIN, the change stored by the workflow popup is applied with the same
    // template id rule as the popup's OK button.
    override fun onCorrectPinReceived() {
        if (bundle.getBoolean("isFormDocumentTable", false) && bundle.getLong("templateId") != 0L) {
            presenter.changeWorkflowState(documentFormSelectedForWorkflowChange, bundle.getLong("templateId").toString(), workflowStateSelectedForChange)
        } else {
            presenter.changeWorkflowState(documentFormSelectedForWorkflowChange, currentPathFilter?.template?.id?.toString() ?: "", workflowStateSelectedForChange)
        }
    }

    override fun showPinFragment() {
        super.showPinFragment()
        val pinFragment = CheckPinCodeFragment()
        // The PIN dialog reports its outcome back through this fragment's PinCodeCheckResult
        // implementation.
        pinFragment.pinCodeCheckResult = this
        pinFragment.show(mvpActivity.supportFragmentManager, "pin_fragment")
    }

    override fun showResetPinFragment() {
        super.showResetPinFragment()
        val resetPinCodeFragment = ResetPinCodeFragment()
        // The reset dialog reports back to this fragment as well.
        resetPinCodeFragment.pinCodeCheckResult = this
        resetPinCodeFragment.show(mvpActivity.supportFragmentManager, "reset_pin")
    }

    // Replaces the long-pressed row with a fresh DocumentItem built from the updated form. It uses
    // the list configuration of the last document setting whose template id matches the table or
    // path template, then refreshes only that row.
    override fun onChangedWorkflowState(documentForm: DocumentForm) {
        documentPlaceholderList[selectedDocumentAdapterPosition] = if (bundle.getBoolean("isFormDocumentTable", false)) {
            DocumentItem.fromDocument(documentForm, presenter.pages.currentPage?.settings?.value?.documentSettings?.lastOrNull { it.documentTemplateId == bundle.getLong("templateId").toString() }?.mobileDocumentsListConfig)
        } else {
            DocumentItem.fromDocument(documentForm, presenter.pages.currentPage?.settings?.value?.documentSettings?.lastOrNull { it.documentTemplateId == currentPathFilter?.template?.id.toString() }?.mobileDocumentsListConfig)
        }
        adapter?.notifyItemChanged(selectedDocumentAdapterPosition)
    }

    private fun selectionToggled(document: DocumentForm) {
        // Documents are matched by documentId, so removal drops every entry with that id, and
        // adding puts the form in once.
        if (presenter.docsSelectedForLinking.firstOrNull { it.documentId == document.documentId } != null) {
            presenter.docsSelectedForLinking.removeAll { doc -> doc.documentId == document.documentId }//we remove the item
        } else {
            presenter.docsSelectedForLinking.add(document)//we add the item
        }
        // When over the limit this only shows a toast; the toggle above stays in place.
        checkIsLimitExceeded()
        Log.d("scrollRV", "doc $document, totalItems: ${presenter.docsSelectedForLinking.size}")
        // While selection mode is active, its subtitle shows the new count.
        if (actionMode != null) {
            val string = resources.getString(R.string.items_selected)
            val format = String.format(string, presenter.docsSelectedForLinking.size.toString())
            actionMode!!.subtitle = format
        }
    }


    // Only table mode with a non-zero limit in the extras checks anything. Example: limit 3 with 4
    // selected shows the limit message with "4/3" and returns true; exactly 3 returns false, and a
    // limit of 0 never triggers.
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


    // Leaves selection mode. It unchecks every loaded form, empties the presenter's selection and
    // redraws. The adapter's multi-selection flag is turned off only in path mode, so table rows
    // keep their checkboxes.
    private fun clearMultipleSelection() {
        presenter.isMultiSelect = false
        documentPlaceholderList.forEach {
            it.documentForm.apply {
                this?.isChecked = false
            }
        }
        presenter.docsSelectedForLinking.clear()
        if (!bundle.getBoolean("isFormDocumentTable", false)) {
            (adapter as? DocumentsAdapter)?.apply {
                this.isMultipleSelection = false
            }
        }
        adapter?.notifyDataSetChanged()

    }



    // Builds the template chooser on the first result and updates it afterwards. An empty result
    // shows the empty view instead of the list.
    override fun onLinkingTemplatesLoaded(filteredTemplates: List<TemplateProjectCombination>) {
        hideProgressBar()
        when (linkFormPopupWindow == null) {
            true -> createTemplateLinkingWindow(filteredTemplates)
            false -> updateTemplateLinkAdapter(filteredTemplates)
        }
        when (filteredTemplates.isEmpty()) {
            true -> {
                linkingFormPopupView?.findViewById<RelativeLayout>(R.id.emptyFormView)?.visibility =
                    View.VISIBLE
                linkingFormPopupView?.findViewById<RecyclerView>(R.id.linkFormRecView)?.visibility =
                    View.GONE
            }
            false -> {
                linkingFormPopupView?.findViewById<RelativeLayout>(R.id.emptyFormView)?.visibility =
                    View.GONE
                linkingFormPopupView?.findViewById<RecyclerView>(R.id.linkFormRecView)?.visibility =
                    View.VISIBLE
            }
        }
    }

    // Whenever the chooser window exists it is shown again at the centre, and the backing list is
    // then replaced in place.
    private fun updateTemplateLinkAdapter(filteredTemplates: List<TemplateProjectCombination>) {
        if (linkFormPopupWindow != null || (linkFormPopupWindow != null && linkFormPopupWindow?.isShowing == false)) {
            linkFormPopupWindow?.showAtLocation(
                linkingFormPopupView,
                Gravity.CENTER,
                xOffset,
                yOffset
            )
        }
        linkingTemplates.clear()
        linkingTemplates.addAll(filteredTemplates)
        linkFormAdapter?.notifyDataSetChanged()
    }

    // Builds the template chooser. Search text is sent to the presenter for filtering, and the
    // results come back through onLinkingTemplatesLoaded. Tapping a template clears the picker so
    // a new one is built for it, then requests that template's documents.
    private fun createTemplateLinkingWindow(filteredTemplates: List<TemplateProjectCombination>) {
        linkingFormPopupView =
            (activity as BaseActivity<*>).createPopupWindowView(R.layout.linking_form_selection_popup)
        linkFormPopupWindow = (activity as BaseActivity<*>).createPopupWindow(
            linkingFormPopupView!!,
            0.9f,
            0.95f
        )
        linkFormPopupWindow?.let { popupWindow ->
            val formRecView = linkingFormPopupView!!.findViewById<RecyclerView>(R.id.linkFormRecView)
            val mSearchView = linkingFormPopupView!!.findViewById<SearchView>(R.id.linkingSearchView)
            val cancelButton = linkingFormPopupView!!.findViewById<AppCompatTextView>(R.id.linkingCancelButton)
            val formsManager = LinearLayoutManager(activity as Context)
            formRecView.layoutManager = formsManager
            linkingTemplates.clear()
            linkingTemplates.addAll(filteredTemplates)
            linkFormAdapter = TemplateProjectCombinationAdapter(linkingTemplates,
                object : BaseAdapter.OnItemClickListener<TemplateProjectCombination> {
                    override fun onItemClick(item: TemplateProjectCombination, view: View) {
                        linkDocsPopupWindow = null
                        presenter.getDocumentsForLinking(item)
                    }
                })
            formRecView.adapter = linkFormAdapter
            linkFormAdapter?.notifyDataSetChanged()
            mSearchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String): Boolean {
                    // The list is emptied before filtering, and the filtered result fills it again
                    // through updateTemplateLinkAdapter.
                    linkingTemplates.clear()
                    presenter.filterLinkingTemplates(query)
                    // Returning false leaves the SearchView's default handling in place.
                    return false
                }

                override fun onQueryTextChange(query: String): Boolean {
                    linkingTemplates.clear()
                    presenter.filterLinkingTemplates(query)
                    return false
                }
            })
            cancelButton.setOnClickListener {
                // Calling onLinkingTemplatesLoaded with the original templates restores the
                // unfiltered list before the window closes.
                onLinkingTemplatesLoaded(filteredTemplates)
                popupWindow.dismiss()
            }
            // show the popup window
            popupWindow.showAtLocation(linkingFormPopupView, Gravity.CENTER, xOffset, yOffset)
            (activity as BaseActivity<*>).tweakDimAmountOfPopup(popupWindow, 0.9f)
        }
    }

    // loading linking documents
    override fun onLinkingDocsLoaded(
        docsLinkTo: List<DocumentForm>,
        selectedTempl: TemplateProjectCombination
    ) {
        hideProgressBar()
        if (linkFormPopupWindow != null && linkFormPopupWindow!!.isShowing) {
            linkFormPopupWindow?.dismiss()
        }
        when (linkDocsPopupWindow == null) {
            true -> createDocsLinkingWindow(docsLinkTo, selectedTempl)
            false -> updateDocsLinkAdapter(docsLinkTo, selectedTempl)
        }
        when (docsLinkTo.isEmpty()) {
            true -> {
                linkDocsPopupView?.findViewById<RelativeLayout>(R.id.emptyDocsView)?.visibility =
                    View.VISIBLE
                linkDocsPopupView?.findViewById<RecyclerView>(R.id.linkDocRecView)?.visibility =
                    View.GONE
            }
            false -> {
                linkDocsPopupView?.findViewById<RelativeLayout>(R.id.emptyDocsView)?.visibility =
                    View.GONE
                linkDocsPopupView?.findViewById<RecyclerView>(R.id.linkDocRecView)?.visibility =
                    View.VISIBLE
            }
        }
    }


    // Decides whether a result replaces or extends the picker list. A query that differs, ignoring
    // case, clears the list and the link target; the same query appends the result as the next
    // page. Example: "ab" followed by "AB" counts as the same query and appends.
    private fun updateDocsLinkAdapter(
        docsLinkTo: List<DocumentForm>,
        selectedTempl: TemplateProjectCombination
    ) {
        if (linkDocsPopupWindow != null || (linkDocsPopupWindow != null && linkDocsPopupWindow?.isShowing == false)) {
            linkDocsPopupWindow?.showAtLocation(
                linkDocsPopupView,
                Gravity.CENTER,
                xOffset,
                yOffset
            )
        }
        presenter.let { linkingPresenter ->
            if (!linkingPresenter.linkDocsQuery.get().equals(previousQuery, true)) {
                linkingDocs.clear()
                linkingPresenter.linkTargetItem = null
            }
            previousQuery = linkingPresenter.linkDocsQuery.get().orEmpty()
            linkingDocs.addAll(docsLinkTo)
            // A newly created document found in this result becomes checked and the link target,
            // and its id is cleared, so this happens once.
            createdDocId?.let { docId ->
                linkingDocs.forEach { doc ->
                    doc.isChecked = when (doc.documentId == docId) {
                        true -> {
                            linkingPresenter.linkTargetItem =
                                linkingDocs.first { it.documentId == docId }; createdDocId =
                            null; true
                        }
                        false -> false
                    }
                }
            }
        }
        linkDocsPopupView?.findViewById<TextView>(R.id.linkingDocProjectName)?.text =
            selectedTempl.projectName
        linkDocsPopupView?.findViewById<TextView>(R.id.linkingDocPageName)?.text =
            selectedTempl.pageName
        // The header shows 0 for an empty result, and the presenter's total count otherwise, not
        // the size of this page.
        when (docsLinkTo.isEmpty()) {
            true -> linkDocsPopupView?.findViewById<TextView>(R.id.docsAmount)?.text =
                String.format(resources.getString(R.string.results_found), 0)
            false -> linkDocsPopupView?.findViewById<TextView>(R.id.docsAmount)?.text =
                String.format(
                    resources.getString(R.string.results_found),
                    presenter.allLinkingDocsCount.toString()
                )
        }
        linkDocsAdapter?.notifyDataSetChanged()
    }




    // Builds the document picker for one template. It has scroll paging, a search box that updates
    // the presenter's query, a back button, a link button and a create button. Closing the picker
    // shows the template chooser again. Create starts CreateDocumentActivity, and onActivityResult
    // then reloads the picker and marks the new document.
    private fun createDocsLinkingWindow(docsLinkTo: List<DocumentForm>, selectedTempl: TemplateProjectCombination) {
        linkingDocs.clear()
        linkingDocs.addAll(docsLinkTo)

        linkDocsPopupView = (activity as BaseActivity<*>).createPopupWindowView(R.layout.linking_docs_selection_popup)

        linkDocsPopupWindow = (activity as BaseActivity<*>).createPopupWindow(linkDocsPopupView!!, 0.95f, 1.0f)
        // This separate inflation gets the presenter's query bound to it; the popup uses
        // linkDocsPopupView.
        val layoutInflater = activity!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = DataBindingUtil.inflate<LinkingDocsSelectionPopupBinding>(layoutInflater, R.layout.linking_docs_selection_popup, null, false)
        binding.linkDocsQuery = presenter.linkDocsQuery


        linkDocsPopupWindow?.let {
            linkDocsRecyclerView = this.linkDocsPopupView!!.findViewById(R.id.linkDocRecView)
            linkDocsSearchView = this.linkDocsPopupView!!.findViewById(R.id.linkingDocSearchView)
            val backButton = this.linkDocsPopupView!!.findViewById<AppCompatTextView>(R.id.linkingDocBackButton)
            val linkButton = this.linkDocsPopupView!!.findViewById<AppCompatTextView>(R.id.linkDocButton)
            val addDocButton = this.linkDocsPopupView!!.findViewById<AppCompatButton>(R.id.createNewDocBtn)

            val linearLayoutManager = LinearLayoutManager(activity)
            linkDocsRecyclerView?.let { recView ->
                recView.layoutManager = linearLayoutManager
                // Loads more documents for linking once the list is scrolled to its end
                recView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // More documents load only on a downward scroll that reaches the last row.
                        // Example: with 20 rows, last visible index 19 and dy > 0 triggers a
                        // request.
                        if (dy > 0 && linearLayoutManager.findLastVisibleItemPosition() == linearLayoutManager.itemCount - 1) {
                            presenter.getDocumentsForLinking(selectedTempl)
                        }
                    }
                })
            }

            linkDocsSearchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextChange(newText: String): Boolean {
                    // The query is stored before the request so that the result path can compare
                    // it with the previous query.
                    presenter.linkDocsQuery.set(newText)
                    presenter.getDocumentsForLinking(selectedTempl)
                    return false
                }

                override fun onQueryTextSubmit(query: String): Boolean {
                    return false
                }
            })

            updateLinkDocsRecView()

            // Once the picker closes, the template chooser shows again, unless it is already
            // showing.
            it.setOnDismissListener {
                if (linkFormPopupWindow != null && !linkFormPopupWindow!!.isShowing) {
                    linkFormPopupWindow!!.showAtLocation(linkingFormPopupView, Gravity.CENTER, xOffset, yOffset)
                }
            }

            backButton.setOnClickListener { _ -> it.dismiss() }

            // The presenter links the selection to the current target; the outcome arrives in
            // onDocumentsLinked or onDocumentsLinkingFailed.
            linkButton.setOnClickListener { presenter.linkDocuments() }

            addDocButton.setOnClickListener {
                // Marks the next document screen as a creation before it opens.
                Core.isCreateDocument = true
                startActivityForResult(
                    CreateDocumentActivity.getStartIntent(
                        this.activity!!,
                        selectedTempl.templateId!!.toLong(),
                        selectedTempl.projectId!!.toLong(),
                        "",
                        selectedTempl.pageCode!!
                    ), Constants.DOCUMENT_CREATE_REQUEST
                )
            }

            it.showAtLocation(linkDocsPopupView, Gravity.CENTER, xOffset, yOffset)

            linkDocsPopupView?.let { picker ->
                picker.findViewById<TextView>(R.id.linkingDocProjectName)?.let { textView ->
                    textView.text = selectedTempl.projectName
                }
            }
            linkDocsPopupView?.let { picker ->
                picker.findViewById<TextView>(R.id.linkingDocPageName)?.let { textView ->
                    textView.text = selectedTempl.pageName
                }
            }

            if (docsLinkTo.isEmpty()) {
                linkDocsPopupView?.let { picker ->
                    picker.findViewById<TextView>(R.id.docsAmount)?.let {
                        it.text = String.format(resources.getString(R.string.results_found), 0)
                    }
                }
            } else {
                linkDocsPopupView?.let { picker ->
                    picker.findViewById<TextView>(R.id.docsAmount)?.let {
                        it.text = String.format(resources.getString(R.string.results_found), presenter.allLinkingDocsCount.toString())
                    }
                }
            }

            (activity as BaseActivity<*>).tweakDimAmountOfPopup(it, 0.9f)
        }
    }

    // Binds the picker list as a single choice. A tap unchecks every row, checks the tapped one
    // and makes it the presenter's link target.
    private fun updateLinkDocsRecView() {
        linkDocsRecyclerView?.let {
            linkDocsAdapter =
                DocumentLinkingFormAdapter(
                    linkingDocs,
                    object : BaseAdapter.OnItemClickListener<DocumentForm> {
                        override fun onItemLongClick(item: DocumentForm, view: View, viewType: Int) {
                            super.onItemLongClick(item, view, viewType)
                        }

                        override fun onItemClick(item: DocumentForm, view: View) {
                            linkingDocs.forEach { it.isChecked = false }
                            linkingDocs.find { it == item }?.isChecked = true
                            presenter.linkTargetItem = item
                            linkDocsAdapter?.notifyDataSetChanged()
                        }
                    })
            it.adapter = linkDocsAdapter
        }
    }

    // Reads the selection count, closes the linking popups and ends selection mode outside table
    // mode. A timed snackbar with the count follows, and the floating buttons come back when its
    // timer ends.
    override fun onDocumentsLinked() {
        hideProgressBar()

        val count = presenter.docsSelectedForLinking.size
        clearLinkingPopups()
        hideFloatingActionButtons()

        (activity as BaseActivity<*>).showSnackBarWithTimer(
            binding.rootView,
            BaseActivity.SnackBarColor.POSITIVE,
            String.format(resources.getString(R.string.docs_linked), count),
            3,
            object : SnackbarTimerListener {
                override fun onTimeDone() {
                    showFloatingActionButtonsAppropriately()
                }
            })

        clearLinkingPopups()
    }

    // The picker is dismissed first because its dismiss listener reopens the template chooser; the
    // following check then closes that chooser as well.
    private fun clearLinkingPopups() {
        if (linkDocsPopupWindow != null && linkDocsPopupWindow!!.isShowing) {
            linkDocsPopupWindow?.dismiss()
        }
        if (linkFormPopupWindow?.isShowing == true) {
            linkFormPopupWindow?.dismiss()
        }

        // Table mode keeps its selection mode open, since the selection is what the screen
        // returns.
        if (!bundle.getBoolean("isFormDocumentTable", false))
            actionMode?.finish()
    }

    // Closes the progress bar and shows a timed error snackbar; the popups stay open, so linking
    // can be tried again.
    override fun onDocumentsLinkingFailed() {
        hideProgressBar()
        hideFloatingActionButtons()

        (activity as BaseActivity<*>).showSnackBarWithTimer(
            binding.rootView,
            BaseActivity.SnackBarColor.DESTRUCTURED,
            resources.getString(R.string.error_link_failed),
            3,
            object : SnackbarTimerListener {
                override fun onTimeDone() {
                    showFloatingActionButtonsAppropriately()

                }
            })
    }

    // Stores the project for the info drawer when the call succeeds. On failure projectWrapper
    // keeps its previous value, possibly null.
    private fun fetchAdditionalData(projectId: Long) {
        presenter.getProjectById(projectId, object : ResultListener<ProjectWrapper> {
            override fun onSuccess(result: ProjectWrapper) {
                projectWrapper = result
            }

            override fun onError(msg: String) {

            }
        })
    }

    private fun setupRootNavigationDrawerListener() {
        // Ties the left drawer to the bottom toolbar's navigation icon and hides the floating
        // buttons while it is open.
        val drawerToggle = object : ActionBarDrawerToggle(
            activity, binding.rootDrawerLayout, binding.toolbar, R.string.drawer_open, R.string.drawer_close
        ) {
            override fun onDrawerClosed(drawerView: View) = showFloatingActionButtonsAppropriately()

            override fun onDrawerOpened(drawerView: View) = hideFloatingActionButtons()
        }
        drawerToggle.isDrawerIndicatorEnabled = true
        binding.rootDrawerLayout.addDrawerListener(drawerToggle)
        // Puts the drawer indicator on the bottom bar, the button that opens the drawer.
        drawerToggle.syncState()
    }


    // Selection mode shown while documents are being picked for linking.
    private val actionModeCallback = object : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            // Outside form document tables the selection goes on to linking through apply.
            if (!bundle.getBoolean("isFormDocumentTable", false)) mode.menuInflater.inflate(R.menu.doc_link_menu, menu)
            return true
        }

        // Returning false means the action menu is never refreshed after creation.
        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = false

        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
            if (item.itemId != R.id.apply) return false
            // The templates the selected documents may be linked to
            presenter.filterLinkingTemplates()
            return true
        }

        override fun onDestroyActionMode(mode: ActionMode) {
            // allows linking mode to be started again
            actionMode = null
        }
    }

    // Sets the upper toolbar as the action bar and the bottom toolbar's menu. Table mode hides the
    // bottom bar, its margin and the filter item. Path mode wires the left drawer to the bottom
    // navigation icon. Every bottom icon is tinted the same colour, and its items go to the add,
    // scan and pinned-filter actions.
    private fun initToolbar() {
        baseActivity.setSupportActionBar(binding.toolbarOld)
        baseActivity.supportActionBar?.setDisplayHomeAsUpEnabled(false)
        binding.toolbarOld.setTitleTextColor(resources.getColor(com.branevia.iris.dynamicforms.R.color.white))
        binding.toolbar.replaceMenu(R.menu.doc_list_menu)
        if (bundle.getBoolean("isFormDocumentTable", false)) {
            binding.toolbar.visibility=View.GONE
            val params: CoordinatorLayout.LayoutParams =
                binding.rootView.layoutParams as CoordinatorLayout.LayoutParams
            // Without the bottom bar, its margin would leave an empty strip under the list.
            params.bottomMargin = 0
            hideScanDocumentButton()
            binding.toolbarOld.menu.findItem(R.id.filter).isVisible = false
        }
        else {
            setupRootNavigationDrawerListener()
            binding.toolbar.setNavigationOnClickListener(object: View.OnClickListener{
                override fun onClick(view: View?) {
                    // Opens the left drawer only when it is not already open.
                    if(!(binding.rootDrawerLayout.isDrawerOpen(Gravity.START)))
                        binding.rootDrawerLayout.openDrawer(Gravity.START, true)
                }
            })
        }
        if (swapScanWithAddButton){
                binding.toolbar.menu.findItem(R.id.actionMenuItem).setIcon(R.drawable.ic_search_barcode)
        }
        // The central button runs the other action: scan, or add when the two are swapped.
        binding.centralActionButton.setOnClickListener { if (swapScanWithAddButton) createAction() else scanAction() }
        val menu = binding.toolbar.menu
        for (i in 0 until menu.size()) {
            val item = menu.getItem(i)
            val drawable = DrawableCompat.wrap(item.icon)
            DrawableCompat.setTint(drawable, ContextCompat.getColor(baseActivity, R.color.primaryRedesign))
            item.icon = drawable
        }
        binding.toolbar.setOnMenuItemClickListener(object : Toolbar.OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItem?): Boolean {

                // Whichever role swapScanWithAddButton leaves to the toolbar item runs here, the
                // opposite of the central button.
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
                    else -> baseActivity.onOptionsItemSelected(item)
                }
            }

        })
    }

    // Enters or leaves selection mode when the user may update documents. Path mode flips the flag
    // and empties the selection; table mode always turns selection on. Calling it while selection
    // mode is active finishes that mode, so two calls toggle it. Without permission, a timed
    // snackbar explains why.
    private fun enableLinking() {
        Core.firebaseAnalytics.sendEvent("VIEW_LINKING")
        if (presenter.canUpdateDocument()) {
            if (!bundle.getBoolean("isFormDocumentTable", false)) {
                presenter.isMultiSelect = !presenter.isMultiSelect
                presenter.docsSelectedForLinking.clear()
            } else {
                presenter.isMultiSelect = true
            }
            (adapter as? DocumentsAdapter)?.isMultipleSelection = presenter.isMultiSelect
            adapter?.notifyDataSetChanged()
            if (actionMode == null) {
                actionMode = baseActivity.startSupportActionMode(actionModeCallback)
            } else {
                actionMode?.finish()
            }
        }
        else{
            baseActivity.showSnackBarWithTimer(binding.rootView, BaseActivity.SnackBarColor.DESTRUCTURED, resources.getString(R.string.permission_update_documents), 3,
                object : SnackbarTimerListener {
                    override fun onTimeDone() {
                        showFloatingActionButtonsAppropriately()
                    }
                })
        }
    }

    // Reorders only the documents already loaded. Nullable keys sort with null first in ascending
    // order: names [b, null, a] become [null, a, b]. Lists of 0 or 1 item are left untouched, and
    // the adapter is redrawn in every case.
    private fun sortDocuments(type: SortType) {
        when(type){
            SortType.NewestOnTop -> {
                if (documentPlaceholderList.size > 1)
                    documentPlaceholderList.sortByDescending { it.dateCreated }
            }

            SortType.OldestOnTop -> {
                if (documentPlaceholderList.size > 1)
                    documentPlaceholderList.sortBy { it.dateCreated }
            }

            SortType.WorkflowStateAsc -> {
                if (documentPlaceholderList.size > 1)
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




    // Adds the upper menu, whose sort and filter items onOptionsItemSelected handles.
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.doc_list_upper_menu, menu)
    }

    // Resets the presenter's documents and paging along with the shown list; the adapter is
    // notified later by populateDocuments or onEmptyDocuments.
    private fun clearData() {
        presenter.documentForms = arrayListOf()
        documentPlaceholderList.clear()
        presenter.pageCount = 0
        presenter.firstVisibleDocument = 0
    }

    // The strip is horizontal. Its adapter may still be null here, and onLoadedPinnedFilters later
    // assigns a new one directly to the view.
    private fun setupBindForPinnedFilters() {
        val layoutManager = LinearLayoutManager(baseActivity, LinearLayoutManager.HORIZONTAL, false)
        binding.pinnedFiltersView.layoutManager = layoutManager
        binding.pinnedFiltersView.adapter = pinnedFiltersAdapter
    }

    // Runs after a delete. It refreshes the count for the current mode's template, removes the
    // document from the selection by id and from the list by uid, and switches to the empty view
    // when nothing is left. Any exception while updating is only printed.
    override fun onRemoveDocuments(documentId: String) {
        hideProgressBar()
        hideFloatingActionButtons()
        baseActivity.showSnackBarWithTimer(binding.rootView, BaseActivity.SnackBarColor.POSITIVE, resources.getString(R.string.document_has_been_deleted), 3,
            object : SnackbarTimerListener {
                override fun onTimeDone() {
                    showFloatingActionButtonsAppropriately()
                }
            })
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
            presenter.docsSelectedForLinking.removeAll { d -> d.id == documentId }
            documentPlaceholderList.removeAll { d -> d.uid == documentId }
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
        if (binding.refresh.isRefreshing) binding.refresh.isRefreshing = false
    }



    // Handles a loaded page. It first asks for the count of the current mode's documents. A first
    // page hides the progress bar and shows the list; a lazy page hides the pagination footer.
    // Permissions then limit the add button and the title. The key-field check runs before the
    // page is appended and the lazy flag is reset.
    override fun onLoadedSuccess(
        documentForms: List<DocumentForm>, isLazyLoading: Boolean
    ) {
        when {
            bundle.getBoolean("isFormDocumentTable", false) && bundle.getLong("templateId") != 0L && bundle.getLong(
                "projectId"
            ) != 0L -> {
                presenter.getDocumentsCount(
                    "", bundle.getLong("templateId").toString(), bundle.getLong("projectId")
                )
                // Table mode has no central action button.
                binding.centralActionButton.hide()
            }
            else -> {
                binding.centralActionButton.show()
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

        if (!presenter.canUpdateDocument()) {
            hideAddDocumentButton()
        }

        if (presenter.canReadDocument()) {
            if (presenter.documentsCount != null) {
                // The title uses the plural form for the cached count, for example count 1 selects
                // the singular form of documents_count.
                binding.toolbarOld.title =
                    resources.getQuantityString(
                        R.plurals.documents_count,
                        presenter.documentsCount!!.toInt(),
                        presenter.documentsCount!!.toInt()
                    )
            }
        } else {
            // Without read permission the title is cleared.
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
        presenter.isLazyLoading = false
    }

    // Local results skip the count, title and permission updates and are only appended.
    override fun onLocalDocumentsLoaded(documentForms: List<DocumentForm>) {
        populateDocuments(documentForms)
    }

    // The empty view shows only when both the new page and the shown list are empty, so an empty
    // extra page keeps the rows already shown. Each form becomes a DocumentItem using the last
    // document setting for the current template. Rows whose ids are in the selection are checked,
    // so a selection lasts across reloads and pages.
    private fun populateDocuments(documents: List<DocumentForm>) {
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
            itemsList.forEach { documentItem ->
                if (selectedDocumentIdList.contains(documentItem.documentId)) {
                    documentItem.documentForm?.isChecked = true
                }
            }
            documentPlaceholderList.addAll(itemsList)
            adapter?.notifyDataSetChanged()
        }
    }

    // Shows the end drawer in info mode for one document, with the project row shown only when the
    // project has a name. Open document closes the drawer and opens the document at its meta
    // version.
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
        // The end drawer is made VISIBLE before opening, because its close handler sets it GONE.
        binding.drawerLayout.visibility = View.VISIBLE
        binding.documentInfoLayout.openDocContainer.visibility = View.VISIBLE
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

        binding.documentInfoLayout.root.visibility = View.VISIBLE
        binding.nestedScrollView.visibility = View.GONE
    }

    // Shows the end drawer in saved-filter mode. The info layout is hidden and the scroll area
    // holding every saved filter is shown, and that list gets a vertical layout with dividers.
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
        // Scrolling is left to the enclosing NestedScrollView.
        recyclerView.isNestedScrollingEnabled = false
    }



    // Attaches a toggle to the end drawer without a toolbar. On close it hides the drawer view and
    // restores the floating buttons; on open it hides them.
    private fun setupNavigationDrawerListener() {
        val navDrawerLayout: DrawerLayout = binding.drawerLayout
        val actionBarDrawerToggle: ActionBarDrawerToggle = object : ActionBarDrawerToggle(activity, navDrawerLayout, null, R.string.drawer_open,R.string.drawer_close) {

            //Called when a drawer has settled in a completely closed state.
            override fun onDrawerClosed(view: View) {
                // Setting GONE here is what the touch listener and onBackPressed check to tell
                // whether the end drawer is in use.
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

    // Hides whichever control adds documents under the current swap setting.
    private fun hideAddDocumentButton() {
        if (swapScanWithAddButton) {
            hideCentralFloatingActionButton()
        } else {
            binding.toolbar.menu.findItem(R.id.actionMenuItem).isVisible = false
        }
    }

    // Shows whichever control adds documents under the current swap setting.
    private fun showAddDocumentButton() {
        if (swapScanWithAddButton) {
            showCentralFloatingActionButton()
        } else {
            binding.toolbar.menu.findItem(R.id.actionMenuItem).isVisible = true
        }
    }

    // Hides whichever control scans under the current swap setting.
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

    // With hideOnlyScanButton true, only the central button hides and the scroll-to-top button
    // stays.
    internal fun hideFloatingActionButtons(hideOnlyScanButton: Boolean = false) {
        if (binding.centralActionButton.visibility == View.VISIBLE) {
            binding.centralActionButton.hide()
        }
        if (!hideOnlyScanButton) {
            if (binding.scrollFAB.visibility == View.VISIBLE) {
                binding.scrollFAB.hide()
            }
        }
    }

    // The central button comes back only in path mode; scroll-to-top also shows unless only the
    // central button was asked for.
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

    // Like showFloatingActionButtons, except that scroll-to-top shows only once the list is
    // scrolled past its first row.
    internal fun showFloatingActionButtonsAppropriately(moveScrollAbove: Boolean = false) {
        if (binding.centralActionButton.visibility == View.GONE && !bundle.getBoolean("isFormDocumentTable", false)) {
            binding.centralActionButton.show()
        }
        if (presenter.firstVisibleDocument >= 1) {
            if (binding.scrollFAB.visibility == View.GONE) {
                binding.scrollFAB.show()
            }
        }
    }

    // Rebuilds the pinned strip from the latest filters. A filter matching the presenter's
    // selected one is marked selected again, and only pinned filters enter the strip. Tapping one
    // applies its filter and reloads, or clears the filter and reloads when it is no longer
    // selected. The saved-filter drawer is refreshed afterwards.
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

                if (item.isSelected) { // Update filter and load documents
                    // A project id of 0 is used when there is no path project.
                    presenter.updateFilter(item.filter, currentPathFilter?.project?.id ?: 0)
                    loadDocuments(true)
                } else {
                    presenter.documentModel.currentFilter = null
                    loadDocuments(true)
                }

                if (presenter.documentModel.savedFilters.none {
                            it.isSelected
                        }) {
                    presenter.selectedPinnedFilter = null
                }
            }
        })
        val pinnedFiltersView: RecyclerView = binding.pinnedFiltersView
        pinnedFiltersView.adapter = pinnedFiltersAdapter

        if (binding.drawerLayout.isVisible) {
            binding.drawerLayout.findViewById<RecyclerView>(R.id.allPinnedFiltersView).adapter?.notifyDataSetChanged()
        }
        pinnedFiltersAdapter?.notifyDataSetChanged()

        // Asks the presenter for the full saved-filter list, which returns through
        // onUpdatedFilters.
        presenter.updateSavedFiltersView()
    }

    // Refreshes the drawer list at once, then requests the filters again from the presenter.
    override fun onPinnedFilterUpdate(pinnedFilter: PinnedFilter) {
        binding.drawerLayout.findViewById<RecyclerView>(R.id.allPinnedFiltersView).adapter?.notifyDataSetChanged()
        requestPinnedFilters()
    }

    // Rebuilds the drawer's saved-filter list; its pin and more icons are handled by
    // UpdatedFiltersItemClickListener.
    override fun onUpdatedFilters(filters: List<PinnedFilter>) {
        val listener = UpdatedFiltersItemClickListener(this)
        this.allSavedFiltersAdapter = AllSavedFiltersAdapter(filters, resources, listener)
        val allPinnedFiltersView: RecyclerView = binding.allPinnedFiltersView
        allPinnedFiltersView.adapter = allSavedFiltersAdapter

        pinnedFiltersAdapter?.notifyDataSetChanged()
    }

    // Refreshes both the drawer list and the pinned strip after a filter is deleted.
    override fun onFilterRemoved() {
        presenter.updateSavedFiltersView()
        (activity as BaseActivity<*>).showSnackBar(binding.rootView, BaseActivity.SnackBarColor.POSITIVE, resources.getString(R.string.filter_deleted_successfully))
        requestPinnedFilters()
    }

    // Requests filters for the current page, template and project. A missing path filter compares
    // null with 0L and still requests, with page "", template "null" and project 0.
    fun requestPinnedFilters() {
        // Filters are not requested for a template with id 0
        if (currentPathFilter?.template?.id != 0L) {
            presenter.requestPinnedFilters(
                pageCode = currentPathFilter?.page?.code ?: "",
                templateId = currentPathFilter?.template?.id.toString(),
                projectId = (currentPathFilter?.project?.id) ?: 0)
        }
    }




    // Replaces the list with the security empty view and hides the pinned list, the add item and
    // the central button.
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

    // Opens a document for a result. Explicit template and project ids win; otherwise the path
    // filter's ids are used, or 0 where they are missing. Without either, the bundle keeps the ids
    // it already had. The values are written into the bundle passed in, and the reload flag comes
    // back in onActivityResult.
    internal fun openDocument(
        bundle: Bundle,
        documentId: String,
        version: String?,
        templateId: Long? = null,
        projectId: Long? = null
    ) {
        if (templateId != null && projectId != null) {
            bundle.putLong("templateId", templateId)
            bundle.putLong("projectId", projectId)
        } else if (currentPathFilter != null) {
            bundle.putLong("templateId", currentPathFilter!!.template?.id ?: 0)
            bundle.putLong("projectId", currentPathFilter!!.project?.id ?: 0)
        }
        bundle.putString("documentVersion", version)
        Core.firebaseAnalytics.sendEvent("VIEW_SELECT_FORM")
        // Marks the next document screen as viewing, not creating.
        Core.isCreateDocument = false
        startActivityForResult(
            DocumentActivity.getStartIntent(requireActivity(), documentId, version, bundle), Constants.DOCUMENT_REQUEST)
    }

    //region Private functions
    private fun openUnsynchronizedDocumentsActivity(projectId: Long, templateId: Long) {
        // The sync screen reports through SYNC_DOCUMENT_REQUEST whether the list needs a reload.
        startActivityForResult(
            SyncDocumentsActivity.getStartIntent(
                requireActivity(),
                projectId,
                templateId
            ), Constants.SYNC_DOCUMENT_REQUEST
        )
    }

    //endregion

    //region View callbacks
    override fun onUnsynchronizedDocumentsFound() {
        // Shows the unsynchronized banner. Its click opens the sync screen for the path's project
        // and template, or 0 where missing, and does nothing without a path filter.
        binding.unsyncDocumentsView.visibility = View.VISIBLE
        binding.showUnsyncDocumentsView.setOnClickListener {
            if (currentPathFilter != null)
                openUnsynchronizedDocumentsActivity(currentPathFilter!!.project?.id ?: 0, currentPathFilter!!.template?.id ?: 0)
        }
    }

    // Opens document creation. Table mode uses the template and project from the extras. Path mode
    // passes the path ids, and asks for remembered input only when the presenter has a stored last
    // input for this page, template and project.
    fun createAction() {
        Core.firebaseAnalytics.sendEvent("VIEW_ADD_FORM")
        Core.isCreateDocument = true
        if(bundle.getBoolean("isFormDocumentTable", false)){
            startActivityForResult(
                CreateDocumentActivity.getStartIntent(
                    requireActivity(),
                    bundle.getLong("templateId", 0), bundle.getLong("projectId", 0)
                ), Constants.DOCUMENT_CREATE_REQUEST
            )
        }
        else {
            val lastUserInput =
                presenter.getLastUserInput(
                    currentPathFilter?.page?.code,
                    currentPathFilter?.template?.id ?: 0,
                    currentPathFilter?.project?.id ?: 0
                )
            startActivityForResult(
                CreateDocumentActivity.getStartIntentWithRememberedInput(
                    requireActivity(),
                    currentPathFilter?.template?.id ?: 0, currentPathFilter?.project?.id ?: 0,
                    "",
                    pageCode = currentPathFilter?.page?.code ?: "",
                    useRememberedInput = lastUserInput != null
                ), Constants.DOCUMENT_CREATE_REQUEST
            )
        }
    }

    // On devices with NFC, it shows a popup to choose between a QR scan and an NFC read; otherwise
    // it starts a QR scan at once. Any reload pending from before is dropped.
    fun scanAction() {
        Core.firebaseAnalytics.sendEvent("VIEW_SCAN")
        val baseActivity = activity as BaseActivity<*>
        if (baseActivity.hasNfc()) {

            searchBySensorsPopupView =
                baseActivity.createPopupWindowView(R.layout.search_by_sensors_popup)
            searchBySensorPopupWindow = baseActivity.createPopupWindow(searchBySensorsPopupView!!)

            searchBySensorsPopupView?.let { view ->
                view.findViewById<AppCompatButton?>(R.id.qrScanBtn)?.setOnClickListener {
                    Core.firebaseAnalytics.sendEvent("VIEW_SCAN_QR")
                    searchBySensorPopupWindow?.dismiss()
                    IntentIntegrator(activity as Activity?).setBeepEnabled(false).initiateScan()
                }
            }
            searchBySensorsPopupView?.let {  view ->
                view.findViewById<AppCompatButton?>(R.id.nfcScanBtn)?.let { button ->
                    button.setOnClickListener(NfcScanClickListener(this@DocumentListFragment))
                }
            }
            // Background alpha 240 of 255 leaves the popup slightly see-through.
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

    // Shows the error in a timed snackbar, hiding the floating buttons until its timer ends, and
    // redraws the list as it is.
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

    // Clears the rows and shows the empty view. The add button appears only with update
    // permission.
    override fun onEmptyDocuments() {
        this.hideRefreshLoader()
        this.hideProgressBar()
        documentPlaceholderList.clear()
        adapter?.notifyDataSetChanged()
        binding.recyclerView.visibility = View.GONE
        binding.emptyView.visibility = View.VISIBLE
        if (presenter.canUpdateDocument()) this.showAddDocumentButton()
        binding.toolbarOld.title = resources.getString(R.string.no_docs)
    }

    // Puts the count into the toolbar title and, while selection mode is active, into its title
    // too, with the number of selected documents as its subtitle.
    override fun onLoadedDocumentsCount(count: Long) {
        binding.toolbarOld.title = resources.getQuantityString(
            R.plurals.documents_count,
            count.toInt(), count.toInt()
        )
        actionMode?.title = resources.getQuantityString(
            R.plurals.documents_count, count.toInt(),
            count.toInt()
        )
        actionMode?.subtitle = String.format(
            resources.getString(R.string.items_selected),
            presenter.docsSelectedForLinking.size.toString()
        )
    }

    // Closes the NFC sheet and opens the found document at its meta version when the user may read
    // documents; otherwise it shows a toast.
    override fun onScannedDocumentFound(documentForm: DocumentForm) {
        nfcBottomDialog?.dismiss()
        if (documentForm != null) {
            if (presenter.canReadDocument()) {
                openDocument(
                    bundle,
                    documentForm.documentId!!, documentForm.meta().version
                )
            } else {
                requireActivity().toast(
                    resources.getString(R.string.permission_deny_open_document),
                    Toast.LENGTH_LONG
                )
            }
        }
    }

    //endregion






    private class NfcScanClickListener(
        private var parentView: DocumentListFragment
    ) :
        View.OnClickListener {

        /**
         * Registers a one-off result listener before showing the search-by-sensor dialog, with the
         * fragment as its lifecycle owner. The tag id returned under NFC_UUID_ARG is looked up for
         * the path's template, and the choice popup is then closed.
         */
        override fun onClick(v: View?) {
            Core.firebaseAnalytics.sendEvent("VIEW_SCAN_NFC")
            val supportFragmentManager =
                (parentView.activity as FragmentActivity).supportFragmentManager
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
            parentView.searchBySensorPopupWindow?.dismiss()
        }
    }



    // Closes the NFC sheet and shows a neutral timed snackbar, with the floating buttons hidden
    // until its timer ends.
    override fun onScannedDocumentNotFound() {
        nfcBottomDialog?.dismiss()
        hideFloatingActionButtons()
        (activity as BaseActivity<*>).showSnackBarWithTimer(binding.rootView, BaseActivity.SnackBarColor.NEUTRAL, resources.getString(R.string.document_not_found), 3, object : SnackbarTimerListener {
            override fun onTimeDone() {
                showFloatingActionButtonsAppropriately()
            }
        })
    }

    // Only acts while the progress bar is visible; when it is already hidden, the list's
    // visibility is left as it is.
    fun hideProgressBar() {
        if (binding.progressBar.visibility == View.VISIBLE) {
            binding.progressBar.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        }
    }

    // Besides swapping the list for the progress bar, any loading step closes the template
    // chooser.
    private fun showProgressBar() {
        if (binding.progressBar.visibility == View.GONE) {
            binding.progressBar.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        }
        linkFormPopupWindow?.let {
            if (it.isShowing)
                it.dismiss()
        }
    }


    // Reads the key field value from an NFC text tag: the first record of the first NDEF message
    // with type text/plain. In that text record format, the first payload byte's top bit picks
    // UTF-8 or UTF-16 and its low six bits give the language code length. The text starts just
    // after the code. Example: payload [0x02, 'e', 'n', 'A', 'B'] has code length 2, so the text
    // is 2 bytes from index 3, "AB". Any exception shows an error snackbar instead.
    private fun processIntent(nfcIntent: Intent) {
        if (nfcIntent.action == NfcAdapter.ACTION_NDEF_DISCOVERED && nfcIntent.type != null && nfcIntent.type == "text/plain") {
            try {
                val rawMessages = nfcIntent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES)

                rawMessages?.let {
                    val messages = rawMessages[0] as NdefMessage
                    val record = messages.records[0]

                    //***START*** Needed to extract payload from record
                    val payload = record.payload
                    val textEncoding = if ((payload[0].toInt() and 128) == 0) Charsets.UTF_8 else Charsets.UTF_16
                    val languageCodeLength = payload[0].toInt() and 63
                    val keyFieldValue =
                            String(payload, languageCodeLength + 1, payload.size - languageCodeLength - 1, textEncoding)
                    //***END***

                    if (bundle.getBoolean("isFormDocumentTable", false)) {
                        // Table mode looks the value up in the extras' template, and path mode in
                        // the path filter's template.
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

    // Bottom sheet prompting the user to hold a tag near the device; scan results and payload
    // errors dismiss it.
    fun readNfcBottomDialog() {
        nfcBottomDialog = BottomSheetDialog(activity as Context)
        val view = layoutInflater.inflate(R.layout.bottom_sheet_nfc, null)
        view.background.alpha = 200
        nfcBottomDialog?.setContentView(view)
        nfcBottomDialog?.show()
    }


    // Sort opens a popup anchored at the end of the upper toolbar and reorders only the loaded
    // rows. Filter opens the filter screen.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.sort -> {
                val popup = PopupMenu(binding.toolbarOld.context, binding.toolbarOld, Gravity.END)
                popup.inflate(R.menu.doc_list_sort_menu)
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

    // The current filter goes to the filter screen as JSON, along with the mode's template,
    // project and page values.
    private fun openFilterActivity() {
        Core.firebaseAnalytics.sendEvent("VIEW_FILTER")
        if (bundle.getBoolean("isFormDocumentTable", false)) {
            startActivityForResult(FilterActivity.getStartIntent(activity as Context, Gson().toJson(presenter.filter), bundle.getLong("templateId", 0),
                    bundle.getLong("projectId", 0), "", ""), Constants.FILTER_REQUEST)
        } else {
            startActivityForResult(FilterActivity.getStartIntent(activity as Context, Gson().toJson(presenter.filter),
                    currentPathFilter?.template?.id ?: 0,
                    currentPathFilter?.project?.id ?: 0,
                    currentPathFilter?.page?.code ?: "",
                    currentPathFilter?.page?.name ?: ""), Constants.FILTER_REQUEST)
        }
    }

    // Runs before onResume, so a reload flag set here is acted on when the fragment resumes. A
    // created document can also trigger a picker reload that marks the new document. A filter
    // result replaces the presenter filter, drops the pinned selection and tints the icon by
    // whether the filter has data. A profile result rebinds the current user.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == Constants.DOCUMENT_REQUEST && data != null) {
            isNeedReload = data.getBooleanExtra("isNeedReload", false)
        }

        if (requestCode == Constants.SYNC_DOCUMENT_REQUEST && data != null) {
            isNeedReload = data.getBooleanExtra("isNeedReload", false)
        }

        if (requestCode == Constants.DOCUMENT_CREATE_REQUEST && data != null) {
            isNeedReload = data.getBooleanExtra("isNeedReload", false)
            if (data.getBooleanExtra("linkDocsRefresh", false)) {
                linkingDocs.clear()
                createdDocId = data.getStringExtra("documentId")
                // The picker reloads for the template that was last chosen, if any.
                presenter.selectedTemplateProjectCombination?.let { templateProjectCombination ->
                    presenter.getDocumentsForLinking(templateProjectCombination)
                }
            }
        }
        if (requestCode == Constants.FILTER_REQUEST && data != null) {
            try {
                presenter.filter = Gson().fromJson(data.getStringExtra("filter"), com.branevia.iris.dynamicforms.mvp.data.pojo.documents.filter.Filter::class.java)
                presenter.selectedPinnedFilter = null
                isNeedReload = true


                val menuIcon = binding.toolbarOld.menu.findItem(R.id.filter)
                val wrapped = DrawableCompat.wrap(menuIcon.icon)
                // The icon is accent-coloured while the filter's data object has any entries and
                // white when it is empty.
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
        if (requestCode == Constants.USER_PROFILE_REQUEST) {
            binding.userDetails = presenter.getCurrentUser()
        }

    }

    private fun preDeleteDocument(documentForm: DocumentForm) {
        // With the document's links loaded, the confirmation offers to delete it with or without
        // them; a failed lookup shows an error.
        presenter.getDocumentLinks(documentForm, PreDeleteDocumentResultListener(this))
    }


    // Handles the document options menu for one form: details, delete, linking and workflow state
    // change. Every handled item returns true, and anything else returns false.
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
                // Starts the multiple selection of documents to link
                R.id.addLink -> enableLinking()
                R.id.changeWorkflowState -> {
                    Core.firebaseAnalytics.sendEvent("VIEW_CHANGE_WORKFLOW_STATE")
                    val docFormLocal = documentForm.detach() as DocumentForm
                    val workflowId = docFormLocal.meta?.workflowState?.id
                    // The workflow definition id is read only when the document has a current
                    // state id.
                    val workflowDefinitionId = workflowId?.let { docFormLocal.meta().workflowId }

                    // Without both ids there is no workflow to move through, so the empty-states
                    // message is shown.
                    if (workflowId == null || workflowDefinitionId == null)
                        onError(getString(R.string.change_state_empty))
                    else
                        presenter.getCurrentWorkflowState(workflowDefinitionId, workflowId, docFormLocal)
                }

                else -> {
                    return false
                }
            }
            return true
        }

        override fun onMenuModeChange(menu: MenuBuilder) {}
    }

    override fun onRemoveError(error: String) {

    }


    // Asks for confirmation, using the linked-document message when the form has links. The delete
    // permission is checked only when the user confirms. The template id comes from the extras in
    // table mode and from the path filter otherwise.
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
                if (presenter.canDeleteDocument()) {
                    if (bundle.getBoolean("isFormDocumentTable", false))
                        presenter.removeDocument(documentForm.documentId!!, bundle.getLong("templateId", 0).toString(), deleteLinks)
                    else {
                        presenter.removeDocument(documentForm.documentId!!, currentPathFilter?.template?.id.toString(), deleteLinks)
                    }
                } else (activity as Context).toast(resources.getString(R.string.permission_deny_remove_document), Toast.LENGTH_LONG)

            }

        })

        builder.setNegativeButton(R.string.cancel_uppercase) { _, _ -> }

        builder.show()
    }

    // Back handling in priority order: the end drawer, the document picker, the template chooser
    // (which also clears the selection), then the left drawer. After that, table mode returns its
    // selection and closes. Otherwise the dialog to log out or switch accounts opens.
    fun onBackPressed() {
        when {
            binding.drawerLayout.visibility == View.VISIBLE ->
                binding.drawerLayout.closeDrawer(GravityCompat.END, true)
            linkDocsPopupWindow != null && linkDocsPopupWindow?.isShowing == true -> {
                linkDocsPopupWindow?.dismiss()
            }
            linkFormPopupWindow != null && linkFormPopupWindow?.isShowing == true -> {
                linkFormPopupWindow?.dismiss()
                clearMultipleSelection()
            }
            binding.rootDrawerLayout.isDrawerOpen(GravityCompat.START) ->
                binding.rootDrawerLayout.closeDrawer(GravityCompat.START, true)
            // The ids are sent as a JSON array of strings; forms without a document id are left
            // out.
            bundle.getBoolean("isFormDocumentTable", false) -> {
                // The selection goes back to the table field under its alias, as FormDocumentTable
                // reads it. Throws if the fragment is no longer attached to an activity.
                activity!!.setResult(Activity.RESULT_OK, Intent().putExtra("alias", bundle.getString("alias"))
                    .putExtra("selectedDocumentsIds", Gson().toJson(presenter.docsSelectedForLinking.mapNotNull { it.documentId })))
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
                                        // The current filter is cleared before logging out.
                                        presenter.documentModel.currentFilter = null
                                        presenter.logout()
                                    }

                                    override fun onNeutralClick(dialog: DialogInterface) {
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

        // Footer shown while a further page is loading; onLoadedSuccess hides it for lazy pages.
        binding.paginationView.visibility = View.VISIBLE

    }

    override fun onHidePaginationView() {

        binding.paginationView.visibility = View.GONE
    }

    // Returning from the profile screen rebinds the current user in onActivityResult, whatever its
    // result code.
    fun presentUserProfileActivity() {
        startActivityForResult(UserProfileActivity.getIntent(activity as Context), Constants.USER_PROFILE_REQUEST)
    }


    // Reuses the save-filter layout to rename a saved filter, with the pin and public options
    // hidden. The name typed is kept in filterName. An empty name shows an error and disables
    // save. Save sends the new name to the presenter and redraws the drawer list.
    fun showEditFilterDialog(savedFilter: PinnedFilter) {

        val dialog = AppCompatDialog(requireActivity())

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

        // Starts as the current name, so saving without typing keeps it.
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

                // Save is enabled only while the field is not empty.
                okButton?.isEnabled = !(s == null || s.isEmpty())

            }

        })

        dialog.show()
    }

    // The snackbar stays 5000 ms unless closed, and sits above the central button.
    private fun showClosableSnackbar(resId: Int) {
        val snackbar = Snackbar.make(binding.root, resId, 5_000)
        snackbar.anchorView = binding.centralActionButton
        snackbar.setTextColor(ContextCompat.getColor(activity as Context, R.color.white))
        snackbar.setActionTextColor(ContextCompat.getColor(activity as Context, R.color.accent))
        snackbar.setAction(R.string.drawer_close) { snackbar.dismiss() }
        snackbar.show()
    }

    /**
     * Saved-filter rows of the end drawer report the tapped icon: the pin icon toggles the pinned
     * state on the server, the more icon opens the edit and delete menu. Other views are ignored.
     */
    private class UpdatedFiltersItemClickListener(
        private val fragment: DocumentListFragment
    ) : BaseAdapter.OnItemClickListener<PinnedFilter> {
        /**
         * The pin icon toggles pinning through the presenter, and the more icon opens a menu to
         * edit or delete the filter.
         */
        override fun onItemClick(item: PinnedFilter, view: View) {
            when (view.id) {
                R.id.pinIcon -> fragment.presenter.togglePinnedFilter(item.id)
                R.id.moreIcon -> {
                    val optionsMenu = PopupMenu(view.context, view, Gravity.END)
                    optionsMenu.inflate(R.menu.pinned_filter_menu_popup)
                    optionsMenu.setOnMenuItemClickListener { menuItem ->
                        when (menuItem.itemId) {
                            // The filter is removed only once the undo snackbar's timer runs out.
                            R.id.deleteFilter -> {
                                (fragment.activity as BaseActivity<*>).showUndoSnackBarWithTimer(
                                    fragment.binding.rootView,
                                    BaseActivity.SnackBarColor.DESTRUCTURED,
                                    fragment.resources.getString(R.string.deleting),
                                    5L,
                                    object : SnackbarTimerListener {
                                        override fun onTimeDone() {
                                            fragment.presenter.removeFilterById(item.id)
                                        }
                                    }
                                )
                                true
                            }
                            R.id.editFilter -> {
                                fragment.showEditFilterDialog(item)
                                true
                            }
                            else -> false
                        }
                    }
                    optionsMenu.show()
                }
            }
        }
    }

    // Deletes a path filter from the drawer's long-press menu, matching filters by combinedKey;
    // the path currently in use only gets a toast. Any other menu item returns false.
    inner class PathFilterMenuItemClickListener constructor(val filter: Filter) : PopupMenu.OnMenuItemClickListener {
        override fun onMenuItemClick(item: MenuItem?): Boolean {
            if (item?.itemId == R.id.deleteItem) {

                // The path filter currently in use can't be deleted
                if (currentPathFilter?.combinedKey == filter.combinedKey) {
                    (activity as Context).toast(resources.getString(R.string.not_deletable_path), Toast.LENGTH_LONG)

                } else {
                    presenter.removePathFilterById(filter.combinedKey)
                }
                return true
            }
            return false
        }
    }


}
