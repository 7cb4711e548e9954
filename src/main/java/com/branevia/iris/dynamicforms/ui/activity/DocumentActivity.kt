/*
 * Shows one dynamic-form document on two tabs, the editable form and its linked documents, and
 * passes user actions to DocumentPresenter, which answers through the DocumentView callbacks
 * below. onCreate picks one of three start paths: a deep link carrying a token and URL, an open
 * from a link view, or a normal open with a bundle. Each path ends in a presenter load whose
 * success reaches onLoadedSuccess, and that method asks for the current workflow state so editing,
 * calculating and saving can be turned on or off. Linking uses two popups in turn: a template
 * list, then a paged, searchable document list whose single selection is held in
 * presenter.linkTargetItem. Fields such as documentForm, templateId, canChangeDocument and
 * isNeedRefreshDocumentList are shared by many callbacks, and finish writes the refresh flag into
 * the result intent.
 */
package com.branevia.iris.dynamicforms.ui.activity

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.app.Constants
import com.branevia.iris.dynamicforms.app.Core
import com.branevia.iris.dynamicforms.databinding.ActivityDocumentBinding
import com.branevia.iris.dynamicforms.databinding.LinkingDocsSelectionPopupBinding
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentTemplate
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Links
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowState
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.TemplateProjectCombination
import com.branevia.iris.dynamicforms.mvp.data.wrapper.ProjectWrapper
import com.branevia.iris.dynamicforms.mvp.model.ClickItemListener
import com.branevia.iris.dynamicforms.mvp.model.DialogListener
import com.branevia.iris.dynamicforms.mvp.model.DialogTripleListener
import com.branevia.iris.dynamicforms.mvp.model.PermissionResponseListener
import com.branevia.iris.dynamicforms.mvp.model.ResultListener
import com.branevia.iris.dynamicforms.mvp.model.SnackbarListener
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.DocumentPresenter
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.DocumentView
import com.branevia.iris.dynamicforms.ui.adapter.DocumentLinkingFormAdapter
import com.branevia.iris.dynamicforms.ui.adapter.LinkedDocumentsAdapter
import com.branevia.iris.dynamicforms.ui.adapter.TemplateProjectCombinationAdapter
import com.branevia.iris.dynamicforms.ui.adapter.WorkflowStatesAdapter
import com.branevia.iris.dynamicforms.ui.common.BaseActivity
import com.branevia.iris.dynamicforms.ui.common.BaseAdapter
import com.branevia.iris.dynamicforms.ui.fragment.CheckPinCodeFragment
import com.branevia.iris.dynamicforms.ui.fragment.ResetPinCodeFragment
import com.branevia.iris.dynamicforms.ui.property.form.FormStructureView
import com.branevia.iris.dynamicforms.utils.ColorsUtils
import com.branevia.iris.dynamicforms.utils.ConfigRepository
import com.branevia.iris.dynamicforms.utils.Event
import com.branevia.iris.dynamicforms.utils.NetworkUtils
import com.branevia.iris.dynamicforms.utils.PinCodeCheckResult
import com.branevia.iris.dynamicforms.utils.UpdateRulesEvent
import com.branevia.iris.dynamicforms.utils.extension.lazyInject
import com.branevia.iris.dynamicforms.utils.extension.sendEvent
import com.branevia.iris.dynamicforms.utils.extension.toast
import com.branevia.iris.dynamicforms.utils.helper.ResourcesHelper
import moxy.presenter.InjectPresenter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList

/**
 * Implements DocumentView so the Moxy presenter can drive the screen, and PinCodeCheckResult so
 * the pin fragments it opens can report a correct pin back through onCorrectPinReceived.
 */
class DocumentActivity : BaseActivity<ActivityDocumentBinding>(), DocumentView, PinCodeCheckResult {

    /**
     * Used to store the current project id under "selectedProject" before the document is loaded,
     * on both the deep-link path and the normal path.
     */
    val prefs: RxSharedPreferences by lazyInject()

    /**
     * Used only to cap the workflow-state list at a share of the screen height.
     */
    val res: ResourcesHelper by lazyInject()

    @InjectPresenter
    lateinit var presenter: DocumentPresenter

    /**
     * Layout resource id handed to BaseActivity for the ActivityDocumentBinding used as binding
     * throughout.
     */
    override val layout: Int = R.layout.activity_document

    /**
     * Becomes true only in onCurrentWorkFlowStateLoaded, and only when editing is allowed and the
     * form has calculated fields. Nothing resets it to false. Selecting the form tab reads it to
     * decide whether the calculate button comes back.
     */
    var containsCalculatedFields: Boolean = false
    /**
     * Stays false until the workflow state settings allow editing. updateReadOnlyVisibility reads
     * it to hide saving and show the read-only banner.
     */
    var canChangeDocument: Boolean = false
    /**
     * Starts as an empty DocumentForm and is replaced in onLoadedSuccess. Menu actions and buttons
     * used before that act on the empty form, whose meta and ids are then whatever its defaults
     * give.
     */
    var documentForm: DocumentForm = DocumentForm()
    /**
     * Taken from the intent extras. An absent extra gives an empty string on the normal and
     * link-view paths, and the deep-link path returns early instead.
     */
    var documentId: String = ""
    /**
     * Stays 0 when the bundle is missing or has no "projectId". That 0 is still written to the
     * "selectedProject" preference.
     */
    var projectId: Long = 0
    var projectWrapper: ProjectWrapper? = null
    /**
     * When true, finish leaves the result alone and onSaveSuccess sets its own result intent
     * instead of filling returnableIntent.
     */
    var isDeepLinking: Boolean = false
    /**
     * Set on the link-view start path. After loading, it hides the workflow row and saving, so
     * such opens are always view-only.
     */
    var isOpenFromLinkView = false
    var templateId: Long = 0
    /**
     * Collects "documentId" and "meta" on a successful save, and "isNeedReload" in finish. It is
     * returned as RESULT_OK for every non-deep-link close.
     */
    val returnableIntent = Intent()

    /**
     * Set to true after a save is started, a workflow change is confirmed, a local version is
     * removed or the document is deleted. finish passes it to the caller as "isNeedReload".
     */
    var isNeedRefreshDocumentList = false

    /**
     * Built anew each time the links tab is selected. It stays null until then, so link refreshes
     * before that only change visibility.
     */
    var linkedDocumentsAdapter: BaseAdapter<*>? = null
    /**
     * Inflated once in onCreate and re-added to the container on every links-tab selection.
     * Methods that touch it need onCreate to have run.
     */
    lateinit var linkedDocumentsView: View
    lateinit var commentsView: View
    /**
     * Holds the state picked in the workflow popup until the pin check succeeds, when
     * onCorrectPinReceived passes it to the presenter. Each new popup and each cancel reset it to
     * null.
     */
    private var workflowStateSelectedForChange: WorkflowState? = null
    /**
     * Offsets passed with Gravity.CENTER whenever a linking popup is shown.
     */
    val xOffset = 10
    val yOffset = 0
    /**
     * Built lazily the first time linking templates arrive and then kept. Null means the template
     * popup has not been created yet.
     */
    var linkFormPopupWindow: PopupWindow? = null
    /**
     * Content view of the template popup. Its empty view and list are toggled in
     * onLinkingTemplatesLoaded.
     */
    var linkingFormPopupView: View? = null
    /**
     * Adapter over linkingTemplates. Its list is changed in place, so notifyDataSetChanged is
     * enough to refresh it.
     */
    var linkFormAdapter: BaseAdapter<*>? = null

    /**
     * Adapter over linkingDocs, created in updateLinkDocsRecView.
     */
    var linkDocsAdapter: BaseAdapter<*>? = null
    /**
     * Backing list for the template adapter. It is cleared and refilled in place, never replaced,
     * so the adapter always sees the current contents.
     */
    var linkingTemplates: ArrayList<TemplateProjectCombination> = ArrayList()
    /**
     * Pages of documents gathered for linking. It is cleared when a template is picked, when the
     * search query changes and when a newly created document must be found.
     */
    var linkingDocs: ArrayList<DocumentForm> = ArrayList()
    var linkDocsRecyclerView: RecyclerView? = null
    var linkDocsSearchView: SearchView? = null
    var linkDocsPopupWindow: PopupWindow? = null
    var linkDocsPopupView: View? = null
    /**
     * Id of a document just created from the link popup. When a later page contains it, that
     * document is checked, becomes the link target, and this field is cleared.
     */
    var createdDocId: String? = null
    /**
     * Query under which linkingDocs was last filled. It decides whether a new page is appended to
     * the list or replaces it.
     */
    var previousQuery = ""
    /**
     * Template of the most recently delivered document page. Paging, searching and creating use it
     * before falling back to the template captured when the popup was built.
     */
    var linkDocsTemplate: TemplateProjectCombination? = null

    companion object {
        /**
         * Normal-open intent. The bundle is expected to hold "projectId" and "templateId", which
         * onCreate reads from "docBundle".
         */
        fun getStartIntent(context: Context, documentId: String, bundle: Bundle): Intent {
            return Intent(context, DocumentActivity::class.java).putExtra("documentId", documentId)
                .putExtra("docBundle", bundle)
        }

        /**
         * Same as the normal-open intent, plus "documentVersion", which onCreate forwards to
         * presenter.getDocumentForm. A null version is stored as null and read back with an
         * empty-string default.
         */
        fun getStartIntent(context: Context, documentId: String, version: String?, bundle: Bundle): Intent {
            return Intent(context, DocumentActivity::class.java)
                .putExtra("docBundle", bundle)
                .putExtra("documentId", documentId)
                .putExtra("documentVersion", version)
        }

        /**
         * Intent for opening a linked document. isOpenFrom true selects the link-view path in
         * onCreate. No "docBundle" is added, so projectId stays 0 and no project details are
         * fetched.
         */
        fun getLinkDocumentIntent(
            context: Context,
            docId: String,
            templateId: Long,
            isOpenFrom: Boolean
        ): Intent {
            return Intent(context, DocumentActivity::class.java)
                .putExtra("templateId", templateId)
                .putExtra("documentId", docId)
                .putExtra("isOpenFromLinkView", isOpenFrom)
        }
    }

    /**
     * Two branches. A DOCUMENT_CREATE_REQUEST with data reloads the link-popup documents if
     * "linkDocsRefresh" is true. Any other request code, or a create request with null data,
     * reloads the linked-documents list instead. The form view receives every result afterwards.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A document was created from the linking popup
        if (requestCode == Constants.DOCUMENT_CREATE_REQUEST && data != null) {
            // Both checks must pass. If the flag is absent or false, a returning create result
            // refreshes nothing.
            if (data.hasExtra("linkDocsRefresh") && data.getBooleanExtra("linkDocsRefresh", false)) {
                linkingDocs.clear()
                // Read back in updateDocsLinkAdapter, which pre-selects this document once its
                // page arrives.
                createdDocId = data.getStringExtra("documentId")
                // Nothing reloads when no template has been selected in the presenter.
                presenter.selectedTemplate?.let {
                    presenter.getDocumentsForLinking(it)
                }
            }
        } else {
            presenter.getAllLinkedDocuments(documentForm)
        }
        // Forwarded for every request code, after the activity's own handling.
        binding.formStructure.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        // Passes the resume callback on to the form view.
        binding.formStructure.onResume()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = intent
        val extras = intent.extras
        // Null when the intent has no "docBundle", as with link-view intents. In that case
        // projectId and templateId fall back to 0 on the normal path.
        val bundle = extras?.getBundle("docBundle")

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Both tab views are inflated once here and kept. Tab switching only detaches them via
        // container.removeAllViews.
        linkedDocumentsView = View.inflate(this@DocumentActivity, R.layout.linked_documents_container, null)
        commentsView = View.inflate(this@DocumentActivity, R.layout.comments_container, null)

        // Each selection first empties the container and shows it in place of documentContainer.
        // Each tab branch then only changes what differs for that tab.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.container.removeAllViews()
                binding.documentContainer.visibility = View.GONE
                binding.container.visibility = View.VISIBLE
                binding.appBarLayout.setExpanded(true, true)
                when (tab.position) {
                    // The form tab brings the document container back. Calculate reappears only
                    // when the form has calculated fields and editing is allowed.
                    0 -> {
                        Core.firebaseAnalytics.sendEvent("FORM_FORM")

                        binding.container.visibility = View.GONE
                        binding.documentContainer.visibility = View.VISIBLE
                        binding.topAView.visibility = View.VISIBLE

                        if (containsCalculatedFields && canChangeDocument) {
                            binding.calculate.show()
                        }
                        // Run again because this branch made the header visible. The read-only
                        // rules may need to hide saving and controls once more.
                        updateReadOnlyVisibility()
                    }
                    // The links tab re-adds the kept view and builds a fresh adapter over the
                    // presenter's list. It hides calculate and the read-only banner, which apply
                    // only to the form.
                    1 -> {
                        Core.firebaseAnalytics.sendEvent("FORM_LINKS")
                        binding.container.addView(linkedDocumentsView)
                        binding.topAView.visibility = View.GONE
                        binding.calculate.hide()
                        setupLinkedDocumentsContainer()
                        binding.readonlyView.visibility = View.GONE
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        // The deep-link path waits for read/write permission. Declining closes the activity.
        if (intent.hasExtra("isDeepLinking") && intent.getBooleanExtra("isDeepLinking", false)) {
            checkReadWritePermissions(object : PermissionResponseListener {
                override fun onAccept() {
                    // Each of the three required extras returns from onAccept when missing. The
                    // activity then stays open with nothing loaded.
                    var documentId: String = intent.getStringExtra("documentId") ?: return
                    var authToken: String = intent.getStringExtra("auth_token") ?: return
                    var urlString: String = intent.getStringExtra("url") ?: return

                    this@DocumentActivity.isDeepLinking = true
                    this@DocumentActivity.documentId = documentId
                    projectId = intent.getLongExtra("projectId", 0)
                    prefs.getLong("selectedProject").set(projectId)
                    templateId = intent.getLongExtra("templateId", 0)

                    // The base URL is set and components re-initialised before the token is stored
                    // and the user info requested. The form itself loads later, in
                    // onLoadingUserInfoSuccess.
                    ConfigRepository.DEFAULT_URL = urlString
                    presenter.settings.setBaseUrl(urlString)
                    Core.instance.initializeComponents()

                    presenter.loginModel.accessToken.set(authToken)

                    presenter.getUserInfo()
                    // Write permission comes from the intent and defaults to false, which makes
                    // updateReadOnlyVisibility show the document read-only.
                    presenter.documentModel.irisPermissions.canUpdateDocuments = intent.getBooleanExtra("canUpdateDocument", false)
                }

                override fun onDecline() {
                    finish()
                }

            })
        } else {
            if (extras != null) {
                // The link-view path loads by template id as a string plus the document id.
                // fetchAdditionalData is not called, so projectWrapper stays null.
                if (extras.getBoolean("isOpenFromLinkView")) {
                    isOpenFromLinkView = true
                    val templateFromLinkTo = extras.getLong("templateId").toString()
                    val documentIdFromLinkTo = extras.getString("documentId", "")
                    templateId = extras.getLong("templateId")
                    documentId = documentIdFromLinkTo
                    presenter.getLinkedDocument(templateFromLinkTo, documentIdFromLinkTo)
                } else {
                    // Normal path. It stores the project, starts the project lookup for the info
                    // drawer, and loads the form by id, optional version and template id.
                    documentId = extras.getString("documentId", "")
                    projectId = bundle?.getLong("projectId") ?: 0
                    prefs.getLong("selectedProject").set(projectId)
                    fetchAdditionalData(projectId)
                    templateId = bundle?.getLong("templateId") ?: 0

                    presenter.getDocumentForm(
                        documentId,
                        extras.getString("documentVersion", ""),
                        templateId.toString()
                    )
                }
            } else {
                // Started with no extras at all, the activity only shows an error snackbar.
                val error = resources.getString(R.string.error_unknown)
                onLoadedFailed(error)
            }
        }

        // Available states are requested only when the document meta has a workflowId. The answer
        // comes back in onLoadedAvailableStates or onEmptyAvailableWorkflowStates.
        binding.changeState.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                Core.firebaseAnalytics.sendEvent("FORM_CHANGE_WORKFLOW")

                documentForm.meta().workflowId?.let {
                    presenter.getAvailableStates(it)
                }
            }
        })

        // Field values are committed into meta before calculate is called, so the presenter sees
        // current input. With null meta nothing happens.
        binding.calculate.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                Core.firebaseAnalytics.sendEvent("FORM_CALCULATING")

                documentForm.meta?.also {
                    binding.formStructure.commit(it)
                    presenter.calculate(documentForm)
                }
            }
        })

        // Tied to this activity's lifecycle, so the observer stops receiving updates when the
        // activity is destroyed.
        networkUtils.isNetworkAvailable().observe(this, networkStatusObserver)
    }

    /**
     * Only fills projectWrapper for the info drawer. Errors are ignored, which leaves it null and
     * hides the project rows.
     */
    private fun fetchAdditionalData(projectId: Long) {
        presenter.getProjectById(projectId, object : ResultListener<ProjectWrapper> {
            override fun onSuccess(value: ProjectWrapper) {
                projectWrapper = value
            }

            override fun onError(error: String) {
            }
        })
    }

    /**
     * Overrides a supertype member so that member returns this activity's presenter.
     */
    override val currentDocumentPresenter get() = presenter

    /**
     * onStart runs each time the activity returns to the foreground, so the guard avoids
     * registering twice. Both unregistering sites are guarded too.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Unregistering may already have happened in finish. The check keeps a second unregister from
     * being attempted.
     */
    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    /**
     * Shown when the presenter starts a calculation.
     */
    override fun onCalculating() {
        Toast.makeText(
            this@DocumentActivity,
            resources.getString(R.string.calculating),
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * Delivered on the main thread. When a rule update is needed, the presenter works out the
     * affected properties from the changed one, and the form view re-checks its rules with that
     * result.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateRulesEvent(event: UpdateRulesEvent) {
        if (event.isNeedUpdateRule) {
            val needUpdated =
                presenter.onPropertyChanged(
                    event.property,
                    event.documentForm
                )
            findViewById<FormStructureView>(R.id.formStructure).checkRules(
                event.documentForm,
                needUpdated
            )
        }
    }

    /**
     * Shows the progress bar. The success and failure callbacks hide it again.
     */
    override fun onLoading() {
        showProgressBar()
    }

    /**
     * The deep-link path continues here once the user info has loaded. The form is requested with
     * the ids that onAccept stored.
     */
    override fun onLoadingUserInfoSuccess() {
        presenter.getDocumentForm(
            documentId,
            intent?.extras?.getString("documentVersion", ""),
            templateId.toString()
        )
    }

    /**
     * Lazily injected. It provides both the one-off online checks before syncing and the LiveData
     * of network status.
     */
    private val networkUtils: NetworkUtils by lazyInject()

    /**
     * Example: the user may update, and the state settings give showInMobileUI false and
     * canEditForm true. Calculate is then shown if the form has calculated fields, and changeState
     * becomes invisible. A null state or no update right leaves both flags false, so the form
     * becomes read-only.
     */
    override fun onCurrentWorkFlowStateLoaded(
        workflowState: WorkflowState?,
        canUserUpdateDocument: Boolean
    ) {
        var showInMobileUI = false
        canChangeDocument = false
        if (canUserUpdateDocument && workflowState != null) {
            workflowState.getSettings()?.let {
                showInMobileUI = it.showInMobileUI()
                canChangeDocument = it.canEditForm()
            }
        }

        if (canChangeDocument) {
            if (documentForm.hasCalculatedFields) {
                // The only place this flag is set, and it is always set to true here.
                containsCalculatedFields = documentForm.hasCalculatedFields
                binding.calculate.show()
            } else {
                binding.calculate.hide()
            }
        } else {
            binding.calculate.hide()
        }
        // changeState is only ever hidden in this file. Once made invisible, it stays so for the
        // activity's lifetime.
        if (!showInMobileUI) {
            binding.changeState.visibility = View.INVISIBLE
        }
        updateReadOnlyVisibility()
    }

    /**
     * Two separate checks. Workflow settings that forbid editing hide saving. Missing update
     * permission in the presenter also hides calculate and changeState, even when the state itself
     * would allow edits.
     */
    private fun updateReadOnlyVisibility() {
        if (!canChangeDocument) {
            hideSaveButton()
            binding.readonlyView.visibility = View.VISIBLE
        } else {
            binding.readonlyView.visibility = View.GONE
        }

        if (!presenter.canUpdateDocument()) {
            binding.readonlyView.visibility = View.VISIBLE
            hideSaveButton()
            binding.calculate.hide()
            binding.changeState.visibility = View.INVISIBLE
        }
    }

    /**
     * Puts the form view into view-only mode and hides the save item. findItem may return null
     * before the options menu is inflated, hence the safe call.
     */
    private fun hideSaveButton() {
        binding.formStructure.setViewOnly()
        binding.toolbar.menu.findItem(R.id.save)?.isVisible = false
    }

    /**
     * Stores the form, requests its workflow state, fills the title, form, state colour and
     * progress, then offers syncing if needed. The later workflow callback can still turn editing
     * off again.
     */
    override fun onLoadedSuccess(form: DocumentForm) {
        documentForm = form

        // The workflow state is requested only when both a workflowId and a state id exist.
        // Otherwise canChangeDocument keeps its earlier value and the read-only rules are not
        // re-run from here.
        form.meta().workflowId?.also {
            val tmpMeta = form.meta
            tmpMeta?.workflowState?.id?.also { workflowState ->
                presenter.getCurrentWorkflowState(it, workflowState)
                binding.workflowState.text = tmpMeta.workflowState?.name
            }
        }

        // Title falls back from the document name, to the template name in the nested meta, to the
        // generic "document" string.
        binding.toolbar.titleView.text =
            documentForm.meta().name
                ?: documentForm.meta?.meta()?.documentTemplateName
                        ?: getResources().getString(R.string.document)

        documentForm.data?.also {
            binding.formStructure.setup(documentForm, it)
        }

        // Save is shown again on each load. The workflow callback or the link-view branch below
        // may hide it again.
        if (binding.toolbar.menu.findItem(R.id.save) != null) {
            binding.toolbar.menu.findItem(R.id.save).isVisible = true
        }

        // Color.parseColor throws IllegalArgumentException for an unrecognised colour string. The
        // catch then sets black text and leaves the card colour unchanged.
        try {
            val meta = documentForm.meta
            val workflowState = meta?.workflowState
            var cannotDeleteColor: String? = null
            cannotDeleteColor = workflowState?.color
            var color = Color.BLACK

            // Without meta, state or colour, the card uses the default black.
            if (meta != null && workflowState != null && cannotDeleteColor != null) {
                color = Color.parseColor(cannotDeleteColor)
            }
            binding.workflowView.setCardBackgroundColor(color)

            if (ColorsUtils.isColorDark(color)) {
                binding.workflowState.setTextColor(Color.WHITE)
            } else {
                binding.workflowState.setTextColor(Color.BLACK)
            }
        } catch (e: Exception) {
            binding.workflowState.setTextColor(Color.BLACK)
        }
        hideProgressBar()
        binding.workflowLinearView.visibility = View.VISIBLE
        binding.scrollView.scrollTo(0, 0)
        // Link-view opens hide the workflow row shown just above and disable saving.
        if (isOpenFromLinkView) {
            binding.workflowLinearView.visibility = View.GONE
            hideSaveButton()
        }

        // Synchronisation errors take priority. The "not synchronized" snackbar appears only when
        // there is no error reason.
        val syncErrorReason = documentForm.synchronizationErrors?.reason
        if (syncErrorReason != null) {
            showSnackBar(
                binding.scrollView,
                SnackBarColor.NEUTRAL,
                getResources().getString(R.string.document_sync_errors),
                getResources().getString(R.string.show),
                object : SnackbarListener {
                    override fun onClickButton(view: View?) {
                        showSyncDialog(null, syncErrorReason)
                    }
                }
            )
        } else if (!documentForm.isSynchronized) {
            showSnackBar(
                binding.scrollView,
                SnackBarColor.NEUTRAL,
                getResources().getString(R.string.document_not_synchronized),
                getResources().getString(R.string.sync),
                object : SnackbarListener {
                    override fun onClickButton(view: View?) {
                        documentForm.documentId?.let {
                            // Syncing is attempted only when online. Offline, a snackbar explains
                            // that synchronisation is unavailable.
                            if (networkUtils.isOnline())
                                presenter.synchronizeLocalDocument(templateId = templateId, documentId = it)
                            else
                                showSnackBar(
                                    binding.scrollView,
                                    SnackBarColor.NEUTRAL,
                                    resources.getString(R.string.synchronizations_unavailable)
                                )
                        }
                    }
                }
            )
        }
    }

    /**
     * Sent after synchronizeLocalDocument succeeds.
     */
    override fun onDocumentSynchronized() {
        showSnackBar(binding.scrollView, SnackBarColor.POSITIVE, resources.getString(R.string.document_synced))
    }

    /**
     * The format receives the new version first and the original version second. The message then
     * goes into the same three-option sync dialog.
     */
    override fun onNewVersionFound(originalForm: DocumentForm, newForm: DocumentForm) {
        val template = getResources().getString(R.string.document_new_version_found)
        val versionText = String.format(template, newForm.meta().version, originalForm.meta().version)
        showSyncDialog(null, versionText)
    }

    /**
     * Three choices. Upload syncs the local document when online. Remove deletes the local version
     * and closes with the refresh flag set. Cancel only dismisses. Both actions need a documentId,
     * and removal also needs a version.
     */
    internal fun showSyncDialog(title: String?, message: String) {
        showAlertDialogWithThreeOptions(
            this,
            title,
            message,
            getResources().getString(R.string.upload),
            getResources().getString(R.string.remove_local_document),
            getResources().getString(R.string.cancel),
            object : DialogTripleListener<DialogInterface> {
                override fun onPositiveClick(dialog: DialogInterface?) {
                    documentForm.documentId?.also { documentId ->
                        if (networkUtils.isOnline())
                            presenter.synchronizeLocalDocument(templateId = templateId, documentId = documentId)
                        else
                            showSnackBar(
                                binding.scrollView,
                                SnackBarColor.NEUTRAL,
                                resources.getString(R.string.synchronizations_unavailable)
                            )
                    }
                }

                override fun onNeutralClick(dialog: DialogInterface?) {
                    documentForm.documentId?.also { documentId ->
                        documentForm.meta().version?.let { version ->
                            presenter.removeLocalDocumentVersion(documentId, version)
                            // Set before finish, because finish copies it into the result intent.
                            isNeedRefreshDocumentList = true
                            finish()
                        }
                    }
                }

                override fun onNegativeClick(dialog: DialogInterface?) {
                    dialog?.dismiss()
                }
            }
        )
    }

    /**
     * Each call builds a fresh popup and clears any earlier pick. The list allows a single
     * selection, and OK forwards the pick to the pin check.
     */
    override fun onLoadedAvailableStates(states: List<WorkflowState>) {
        val popUpContents = createPopupWindowView(R.layout.workflow_state_popup)
        val dw = createPopupWindow(popUpContents, 0f, 0f)
        workflowStateSelectedForChange = null

        // Declared first as null so the click listener below can refer to the adapter it is passed
        // to.
        var stateAdapter: WorkflowStatesAdapter? = null
        stateAdapter =
            WorkflowStatesAdapter(states, object : BaseAdapter.OnItemClickListener<WorkflowState> {
                override fun onItemClick(item: WorkflowState, view: View) {
                    this@DocumentActivity.workflowStateSelectedForChange = item
                    // Keeps a single selection: every state is unchecked, then only the one equal
                    // to the tapped item is checked.
                    for (state in states) {
                        state.isChecked = false
                    }
                    states.firstOrNull { it == item }?.isChecked = true
                    stateAdapter?.notifyDataSetChanged()
                }
            })

        val recyclerView = popUpContents.findViewById<RecyclerView>(R.id.workflowStatesRecyclerView)
        recyclerView.adapter = stateAdapter

        // With more than 6 states the list is capped at half the screen height. With 6 or fewer it
        // keeps its layout height.
        if (states.size > 6) {
            val recyclerParams = recyclerView.layoutParams
            recyclerParams.height = res.calculateHeightByScreenPercentage(50f).toInt()
            recyclerView.layoutParams = recyclerParams
        }

        val cancel = popUpContents.findViewById<AppCompatTextView>(R.id.cancelButton)
        cancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dw.dismiss()
                workflowStateSelectedForChange = null
            }
        })

        val save = popUpContents.findViewById<AppCompatTextView>(R.id.okButton)
        save.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dw.dismiss()
                // Pressing OK with nothing picked only closes the popup. Otherwise the presenter
                // checks whether a pin is needed. A correct pin leads to onCorrectPinReceived,
                // which uses the stored state.
                workflowStateSelectedForChange?.also {
                    presenter.checkForPin(documentForm, templateId.toString(), it)
                    isNeedRefreshDocumentList = true
                }
            }
        })

        dw.showAtLocation(popUpContents, Gravity.CENTER, 10, 0)
        // Dims the screen behind the popup.
        tweakDimAmountOfPopup(dw, 0.6f)
    }

    /**
     * Shown when the workflow has no states to move to. Both buttons just dismiss the dialog.
     */
    override fun onEmptyAvailableWorkflowStates() {
        showAlertDialog(
            this@DocumentActivity,
            null,
            getString(R.string.change_state_empty),
            getString(android.R.string.ok),
            null,
            object : DialogListener<DialogInterface> {
                override fun onPositiveClick(dialog: DialogInterface?) {
                    dialog?.dismiss()
                }

                override fun onNegativeClick(dialog: DialogInterface?) {
                    dialog?.dismiss()
                }
            }
        )
    }

    /**
     * Calls the base behaviour first, then opens the pin check with this activity as the result
     * receiver.
     */
    override fun showPinFragment() {
        super.showPinFragment()
        CheckPinCodeFragment().apply {
            pinCodeCheckResult = this@DocumentActivity
        }.show(supportFragmentManager, "pin_fragment")
    }

    /**
     * Same pattern as the pin check, for the reset fragment.
     */
    override fun showResetPinFragment() {
        super.showResetPinFragment()
        ResetPinCodeFragment().apply {
            pinCodeCheckResult = this@DocumentActivity
        }.show(supportFragmentManager, "reset_pin")
    }

    /**
     * Shows the message without touching the progress bar, unlike onLoadedFailed.
     */
    override fun onError(error: String) {
        showSnackBar(binding.root, SnackBarColor.DESTRUCTURED, error)
    }

    override fun onLoadedFailed(error: String) {
        hideProgressBar()
        showSnackBar(binding.root, SnackBarColor.DESTRUCTURED, error)
    }

    /**
     * Hides the progress bar only if it is visible, so repeated calls are harmless.
     */
    private fun hideProgressBar() {
        if (binding.progressBar.visibility == View.VISIBLE) {
            binding.progressBar.visibility = View.GONE
        }
    }

    /**
     * Shows the progress bar only from GONE. An INVISIBLE bar is left as it is.
     */
    private fun showProgressBar() {
        if (binding.progressBar.visibility == View.GONE) {
            binding.progressBar.visibility = View.VISIBLE
        }
    }

    /**
     * Restores the form view that showSavingDialog hid and confirms the save. Deep links get a
     * fresh result intent with "isCreateDocument" false. Other opens fill returnableIntent, and a
     * failure to serialise meta is only logged. Every branch then closes the activity.
     */
    override fun onSaveSuccess(form: DocumentForm) {
        hideProgressBar()
        binding.formStructure.visibility = View.VISIBLE
        showSnackBar(binding.root, SnackBarColor.POSITIVE, getString(R.string.save_document_success))
        if (isDeepLinking) {
            val intent = Intent()
            intent.putExtra("documentId", form.documentId)
            intent.putExtra("templateId", templateId)
            intent.putExtra("isCreateDocument", false)
            setResult(Activity.RESULT_OK, intent)
        } else {
            try {
                returnableIntent.putExtra("documentId", form.documentId)
                returnableIntent.putExtra("meta", Gson().toJson(form.meta))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        finish()
    }

    /**
     * Every exit through finish, whether from save, delete, sync removal or back, sets the result
     * for non-deep-link opens. It also unregisters from the EventBus before the activity is
     * destroyed.
     */
    override fun finish() {
        if (!isDeepLinking) {
            returnableIntent.putExtra("isNeedReload", isNeedRefreshDocumentList)
            setResult(Activity.RESULT_OK, returnableIntent)
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.finish()
    }

    /**
     * Shows the form view again, since the save dialog hid it while the update ran.
     */
    override fun onSaveFailed(error: String) {
        hideProgressBar()
        binding.formStructure.visibility = View.VISIBLE
        showSnackBar(binding.root, SnackBarColor.DESTRUCTURED, error)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.document_menu, menu)
        return true
    }

    /**
     * Each handled item logs an analytics event, and home falls through to the default behaviour.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                Core.firebaseAnalytics.sendEvent("FORM_BACK")
                super.onOptionsItemSelected(item)
            }
            R.id.save -> {
                Core.firebaseAnalytics.sendEvent("FORM_SAVE")
                showSavingDialog()
                true
            }
            R.id.showDetails -> {
                Core.firebaseAnalytics.sendEvent("FORM_OPTIONS_GENERAL_INFO")

                setupInfoNavigationView(documentForm)
                true
            }
            R.id.addLink -> {
                Core.firebaseAnalytics.sendEvent("FORM_OPTIONS_LINK")

                // Called without a query. The matching templates arrive in
                // onLinkingTemplatesLoaded.
                presenter.filterLinkingTemplates()
                true
            }
            R.id.deleteDoc -> {
                Core.firebaseAnalytics.sendEvent("FORM_OPTIONS_DELETE")

                showDeleteDialog()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * needDeleteLinks is true exactly when the document has links. The dialog text then warns
     * about linked documents. Delete permission is checked when the user confirms, not before the
     * dialog opens.
     */
    private fun showDeleteDialog() {
        val needDeleteLinks: Boolean
        val message = if (documentForm.links.isNotEmpty()) {
            needDeleteLinks = true
            R.string.remove_linked_document_dialog
        } else {
            needDeleteLinks = false
            R.string.remove_document_dialog
        }

        AlertDialog.Builder(this)
            .setTitle(R.string.remove_document)
            .setMessage(message)
            .setPositiveButton(
                R.string.delete, object : DialogInterface.OnClickListener {
                    override fun onClick(p0: DialogInterface?, p1: Int) {
                        if (presenter.canDeleteDocument())
                            presenter.removeDocument(
                                documentId,
                                templateId.toString(),
                                needDeleteLinks
                            )
                        else
                            this@DocumentActivity.toast(
                                resources.getString(R.string.permission_deny_remove_document),
                                Toast.LENGTH_LONG
                            )
                    }
                }
            )
            .setNegativeButton(R.string.cancel_uppercase) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * Reports the deletion and closes with the refresh flag set, so the caller reloads its list.
     */
    override fun onDocumentDeleted() {
        this@DocumentActivity.toast(resources.getString(R.string.document_has_been_deleted), Toast.LENGTH_LONG)
        isNeedRefreshDocumentList = true
        finish()
    }

    /**
     * The first call builds the template popup. Later calls, including each keystroke in its
     * search box, only refill the list. An empty result swaps the list for the empty view.
     */
    override fun onLinkingTemplatesLoaded(filteredTemplates: List<TemplateProjectCombination>) {
        hideProgressBar()

        if (linkFormPopupWindow == null)
            createTemplateLinkingWindow(filteredTemplates)
        else
            updateTemplateLinkAdapter(filteredTemplates)

        if (filteredTemplates.isEmpty()) {
            linkingFormPopupView?.findViewById<RelativeLayout>(R.id.emptyFormView)?.visibility =
                View.VISIBLE
            linkingFormPopupView?.findViewById<RecyclerView>(R.id.linkFormRecView)?.visibility =
                View.GONE
        } else {
            linkingFormPopupView?.findViewById<RelativeLayout>(R.id.emptyFormView)?.visibility =
                View.GONE
            linkingFormPopupView?.findViewById<RecyclerView>(R.id.linkFormRecView)?.visibility =
                View.VISIBLE
        }
    }

    /**
     * Shows the popup again if it was hidden, then refills the shared list in place and notifies
     * the adapter.
     */
    private fun updateTemplateLinkAdapter(templates: List<TemplateProjectCombination>) {
        if (linkFormPopupWindow == null || (linkFormPopupWindow != null && linkFormPopupWindow?.isShowing == false)) {
            linkFormPopupWindow?.showAtLocation(
                linkingFormPopupView,
                Gravity.CENTER,
                xOffset,
                yOffset
            )
        }
        linkingTemplates.clear()
        linkingTemplates.addAll(templates)
        linkFormAdapter?.notifyDataSetChanged()
    }

    /**
     * Built once and kept. Picking a template resets the document-link state, requests that
     * template's documents, clears the search box and hides this popup. The document popup then
     * appears from onLinkingPopupDocumentsLoaded.
     */
    private fun createTemplateLinkingWindow(templates: List<TemplateProjectCombination>) {

        linkingFormPopupView = super.createPopupWindowView(R.layout.linking_form_selection_popup)

        linkingFormPopupView?.also { popup ->
            linkFormPopupWindow = super.createPopupWindow(popup, 0.9f, 0.95f)
            linkFormPopupWindow?.also { window ->
                val recyclerView = popup.findViewById<RecyclerView>(R.id.linkFormRecView)
                val searchView = popup.findViewById<SearchView>(R.id.linkingSearchView)
                val cancelBtn = popup.findViewById<AppCompatTextView>(R.id.linkingCancelButton)

                val linearLayoutManager = LinearLayoutManager(this)
                recyclerView.layoutManager = linearLayoutManager

                linkingTemplates.clear()
                linkingTemplates.addAll(templates)

                linkFormAdapter = TemplateProjectCombinationAdapter(
                    linkingTemplates,
                    object : BaseAdapter.OnItemClickListener<TemplateProjectCombination> {
                        override fun onItemClick(item: TemplateProjectCombination, view: View) {
                            // Resetting createdDocId, linkingDocs and linkTargetItem makes sure no
                            // selection from an earlier template carries over.
                            presenter.selectedTemplate = item
                            createdDocId = null
                            linkingDocs.clear()
                            presenter.linkTargetItem = null
                            linkDocsAdapter?.notifyDataSetChanged()
                            presenter.getDocumentsForLinking(item)
                            searchView.setQuery("", false)

                            val linkFormPopupWindow = linkFormPopupWindow
                            linkFormPopupWindow?.dismiss()
                        }
                    })
                recyclerView.adapter = linkFormAdapter

                searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {

                    // Each text change re-filters through the presenter, which calls back
                    // onLinkingTemplatesLoaded.
                    override fun onQueryTextChange(newText: String?): Boolean {
                        presenter.filterLinkingTemplates(newText)

                        return false
                    }

                    override fun onQueryTextSubmit(query: String?): Boolean {
                        return false
                    }

                })

                // Closing also clears the search text, so the next open starts unfiltered.
                cancelBtn.setOnClickListener {
                    window.dismiss()
                    linkingFormPopupView?.findViewById<SearchView>(R.id.linkingSearchView)?.setQuery(
                        "",
                        false
                    )
                }

                window.showAtLocation(popup, Gravity.CENTER, xOffset, yOffset)
                tweakDimAmountOfPopup(window, 0.9f)
            }
        }
    }

    /**
     * Receives both first pages and later pages or search results. It hides the template popup if
     * it is showing, then builds or updates the document popup and toggles its empty view.
     */
    override fun onLinkingPopupDocumentsLoaded(
        docsLinkTo: List<DocumentForm>,
        selectedTempl: TemplateProjectCombination
    ) {
        hideProgressBar()
        linkDocsTemplate = selectedTempl

        // Copied to a local so the null check smart-casts the mutable property.
        val linkFormPopupWindow = linkFormPopupWindow
        if (linkFormPopupWindow != null && linkFormPopupWindow.isShowing) {
            linkFormPopupWindow.dismiss()
        }

        if (linkDocsPopupWindow == null) {
            createDocsLinkingWindow(docsLinkTo, selectedTempl)
        } else {
            updateDocsLinkAdapter(docsLinkTo, selectedTempl)
        }

        if (docsLinkTo.isEmpty()) {
            linkDocsPopupView?.findViewById<RelativeLayout>(R.id.emptyDocsView)?.visibility =
                View.VISIBLE
            linkDocsPopupView?.findViewById<RecyclerView>(R.id.linkDocRecView)?.visibility =
                View.GONE
        } else {
            linkDocsPopupView?.findViewById<RelativeLayout>(R.id.emptyDocsView)?.visibility =
                View.GONE
            linkDocsPopupView?.findViewById<RecyclerView>(R.id.linkDocRecView)?.visibility =
                View.VISIBLE
        }
    }

    /**
     * Example: with previousQuery "ab", a page for "AB" is appended, because the comparison
     * ignores case. A page for "abc" first clears the list and the selection. After adding, the
     * newly created document is checked when present, and the header and count are updated.
     */
    private fun updateDocsLinkAdapter(
        documents: List<DocumentForm>,
        selectedTempl: TemplateProjectCombination
    ) {
        val linkDocsPopupWindow = linkDocsPopupWindow
        if (linkDocsPopupWindow == null || (linkDocsPopupWindow != null && linkDocsPopupWindow?.isShowing == false)) {
            linkDocsPopupWindow?.showAtLocation(
                linkDocsPopupView,
                Gravity.CENTER,
                xOffset,
                yOffset
            )
        }
        // a new search query starts a new result list
        if (!presenter.linkDocsQuery.get().equals(previousQuery, true)) {
            linkingDocs.clear()
            presenter.linkTargetItem = null
        }
        previousQuery = presenter.linkDocsQuery.get() ?: ""

        linkingDocs.addAll(documents)
        // The loop checks the document whose id matches the captured id and unchecks all others.
        // Clearing the field inside the loop leaves the captured local unchanged, so the loop
        // still finishes.
        createdDocId?.also { createdDocId ->
            for (form in linkingDocs) {
                if (form.documentId == createdDocId) {
                    form.isChecked = true
                    presenter.linkTargetItem = linkingDocs.first { it.documentId == createdDocId }
                    this.createdDocId = null
                } else {
                    form.isChecked = false
                }
            }
        }

        linkDocsPopupView?.findViewById<TextView>(R.id.linkingDocProjectName)?.also {
            it.text = selectedTempl.projectName
        }

        linkDocsPopupView?.findViewById<TextView>(R.id.linkingDocPageName)?.also {
            it.text = selectedTempl.pageName
        }

        // The count shows 0 when the delivered page is empty. Otherwise it shows the presenter's
        // allLinkingDocsCount, not this page's size.
        if (documents.isEmpty()) {
            linkDocsPopupView?.findViewById<TextView>(R.id.docsAmount)?.also {
                val text = String.format(
                    resources.getString(R.string.results_found),
                    0
                )
                it.text = text
            }
        } else {
            linkDocsPopupView?.findViewById<TextView>(R.id.docsAmount)?.also {
                val text = String.format(
                    resources.getString(R.string.results_found),
                    presenter.allLinkingDocsCount.toString()
                )
                it.text = text
            }
        }
        linkDocsAdapter?.notifyDataSetChanged()
    }

    /**
     * Runs once, on the first document page. It fills the list, wires paging, search, link, create
     * and dismiss handlers, shows the popup and fills the header. Later pages go through
     * updateDocsLinkAdapter.
     */
    private fun createDocsLinkingWindow(
        documents: List<DocumentForm>,
        selectedTemplateProjectCombination: TemplateProjectCombination
    ) {

        linkingDocs.clear()
        linkingDocs.addAll(documents)

        linkDocsPopupView = super.createPopupWindowView(R.layout.linking_docs_selection_popup)

        linkDocsPopupView?.also { popup ->
            linkDocsPopupWindow = super.createPopupWindow(popup, 0.95f, 1.0f)

            val layoutInflater =
                this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val layout =
                DataBindingUtil.inflate<LinkingDocsSelectionPopupBinding>(
                    layoutInflater,
                    R.layout.linking_docs_selection_popup,
                    null,
                    false
                )
            layout.linkDocsQuery = presenter.linkDocsQuery

            linkDocsPopupWindow?.also { window ->
                linkDocsRecyclerView = linkDocsPopupView?.findViewById(R.id.linkDocRecView)
                linkDocsSearchView = linkDocsPopupView?.findViewById(R.id.linkingDocSearchView)
                val cancelBtn = linkDocsPopupView?.findViewById<AppCompatTextView>(R.id.linkingDocBackButton)
                val linkDocBtn = linkDocsPopupView?.findViewById<AppCompatTextView>(R.id.linkDocButton)
                val createBtn = linkDocsPopupView?.findViewById<AppCompatButton>(R.id.createNewDocBtn)

                val linearLayoutManager = LinearLayoutManager(this)

                // Example: with 20 items loaded, a downward scroll that shows index 19 asks for
                // more. The presenter decides which page comes next.
                linkDocsRecyclerView?.also { docsRecView ->
                    docsRecView.layoutManager = linearLayoutManager
                    docsRecView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            super.onScrolled(recyclerView, dx, dy)
                            // loads more documents once the end of the list is reached
                            if (dy > 0 && linearLayoutManager.findLastVisibleItemPosition() >= linearLayoutManager.itemCount - 1) {
                                presenter.getDocumentsForLinking(linkDocsTemplate ?: selectedTemplateProjectCombination)
                            }
                        }
                    })
                }

                // Each change stores the query in the presenter and reloads. updateDocsLinkAdapter
                // then sees the new query and replaces the list.
                linkDocsSearchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                    override fun onQueryTextSubmit(newText: String): Boolean {
                        return false
                    }

                    override fun onQueryTextChange(newText: String): Boolean {
                        presenter.linkDocsQuery.set(newText)

                        presenter.getDocumentsForLinking(linkDocsTemplate ?: selectedTemplateProjectCombination)
                        return false
                    }

                })

                // The adapter is attached after the list and search box are looked up, since it
                // needs linkDocsRecyclerView.
                updateLinkDocsRecView()

                cancelBtn?.setOnClickListener { window.dismiss() }

                // The presenter links this document to linkTargetItem. The outcome arrives in
                // onDocumentsLinked, onDocumentsLinkingFailed or onReadDeny.
                linkDocBtn?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        presenter.linkDocuments(documentForm)
                    }
                })

                // Closing the document popup shows the template popup again, so "back" returns to
                // the template choice.
                window.setOnDismissListener(object : PopupWindow.OnDismissListener {
                    override fun onDismiss() {
                        val linkFormPopupWindow = linkFormPopupWindow
                        if (linkFormPopupWindow != null && linkFormPopupWindow?.isShowing == false) {
                            linkFormPopupWindow?.showAtLocation(
                                linkingFormPopupView,
                                Gravity.CENTER,
                                xOffset,
                                yOffset
                            )
                        }
                    }

                })

                // Opens document creation for the current template, with 0 for any missing id. The
                // result returns through DOCUMENT_CREATE_REQUEST in onActivityResult.
                createBtn?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        Core.isCreateDocument = true
                        val template = linkDocsTemplate ?: selectedTemplateProjectCombination
                        startActivityForResult(
                            CreateDocumentActivity.getStartIntent(
                                this@DocumentActivity,
                                template.templateId?.toLong() ?: 0L,
                                template.projectId?.toLong() ?: 0L,
                                "",
                                template.pageCode ?: ""
                            ),
                            Constants.DOCUMENT_CREATE_REQUEST
                        )
                    }

                })

                window.showAtLocation(linkDocsPopupView, Gravity.CENTER, xOffset, yOffset)

                linkDocsPopupView?.findViewById<TextView>(R.id.linkingDocProjectName)?.also {
                    it.text = selectedTemplateProjectCombination.projectName
                }

                linkDocsPopupView?.findViewById<TextView>(R.id.linkingDocPageName)?.also {
                    it.text = selectedTemplateProjectCombination.pageName
                }

                if (documents.isEmpty()) {
                    linkDocsPopupView?.findViewById<TextView>(R.id.docsAmount)?.also {
                        val text = String.format(
                            this.resources.getString(R.string.results_found),
                            0
                        )
                        it.text = text
                    }
                } else {
                    linkDocsPopupView?.findViewById<TextView>(R.id.docsAmount)?.also {
                        val text = String.format(
                            this.resources.getString(R.string.results_found),
                            presenter.allLinkingDocsCount.toString()
                        )
                        it.text = text
                    }
                }

                // Dims the screen behind the document popup.
                tweakDimAmountOfPopup(window, 0.9f)
            }
        }
    }

    /**
     * Single selection: every document is unchecked, the tapped one is checked and stored as the
     * presenter's link target.
     */
    private fun updateLinkDocsRecView() {
        linkDocsRecyclerView?.also {
            linkDocsAdapter = DocumentLinkingFormAdapter(
                linkingDocs,
                object : BaseAdapter.OnItemClickListener<DocumentForm> {
                    override fun onItemClick(item: DocumentForm, view: View) {
                        for (form in linkingDocs) {
                            form.isChecked = false
                        }
                        linkingDocs.firstOrNull { form -> form == item }?.isChecked = true
                        presenter.linkTargetItem = item
                        linkDocsAdapter?.notifyDataSetChanged()
                    }
                }
            )

            it.adapter = linkDocsAdapter
        }
    }

    /**
     * Reading documents for linking was refused, so both linking popups are closed.
     */
    override fun onReadDeny() {
        hideProgressBar()
        this@DocumentActivity.toast(
            resources.getString(R.string.permission_read_documents),
            Toast.LENGTH_LONG
        )

        clearLinkingPopups()
    }

    /**
     * Reports success and closes both popups.
     */
    override fun onDocumentsLinked() {
        hideProgressBar()
        showSnackBar(binding.root, SnackBarColor.POSITIVE, getString(R.string.two_docs_linked))
        clearLinkingPopups()
    }

    /**
     * Reports the failure and closes both popups, so the user starts over from the menu.
     */
    override fun onDocumentsLinkingFailed() {
        hideProgressBar()
        this@DocumentActivity.toast(
            resources.getString(R.string.error_link_failed),
            Toast.LENGTH_LONG
        )

        clearLinkingPopups()
    }

    /**
     * Order matters. Dismissing the document popup re-shows the template popup through its dismiss
     * listener, and the second step then closes that one too.
     */
    private fun clearLinkingPopups() {
        linkDocsPopupWindow?.run {
            if (isShowing) dismiss()
        }
        linkFormPopupWindow?.run {
            if (isShowing) dismiss()
        }
    }

    /**
     * Binds the form to the info drawer. The project rows are hidden when there is no project
     * name, which includes a failed lookup and the link-view path. The drawer opens from the end
     * side and calculate is hidden.
     */
    private fun setupInfoNavigationView(documentForm: DocumentForm) {
        binding.formDoc = documentForm
        if (projectWrapper?.projectName.isNullOrEmpty()) {
            binding.documentInfoLayout.root.findViewById<TextView>(R.id.projectTitle).visibility = View.GONE
            binding.documentInfoLayout.root.findViewById<TextView>(R.id.projectText).visibility = View.GONE
        } else {
            binding.documentInfoLayout.root.findViewById<TextView>(R.id.projectTitle).visibility = View.VISIBLE
            binding.documentInfoLayout.root.findViewById<TextView>(R.id.projectText).visibility = View.VISIBLE
            binding.documentInfoLayout.root.findViewById<TextView>(R.id.projectText).text = projectWrapper?.projectName.toString()
        }

        binding.navigationView.visibility = View.VISIBLE
        binding.drawerLayout.openDrawer(GravityCompat.END)
        binding.calculate.hide()
    }

    /**
     * validate returns the invalid inputs. A non-empty result lists them and saves nothing.
     * Otherwise the values are committed to meta, the form is hidden until the save callback, and
     * the refresh flag is set before updating. With null meta nothing is saved.
     */
    private fun showSavingDialog() {
        AlertDialog.Builder(this)
            .setTitle(R.string.save_document)
            .setMessage(R.string.save_document_dialog)
            .setPositiveButton(
                R.string.save, object : DialogInterface.OnClickListener {
                    override fun onClick(p0: DialogInterface?, p1: Int) {
                        val invalidInputs = binding.formStructure.validate()
                        if (invalidInputs.isNotEmpty()) {
                            showStringListPopup(
                                this@DocumentActivity,
                                invalidInputs,
                                R.string.error_required_fields_empty
                            )
                        } else {
                            documentForm.meta?.also {
                                binding.formStructure.commit(it)
                                binding.formStructure.visibility = View.GONE

                                isNeedRefreshDocumentList = true
                                presenter.updateDocument(
                                    documentForm,
                                    documentId,
                                    templateId.toString()
                                )
                            }
                        }
                    }
                }
            )
            .setNegativeButton(R.string.cancel_uppercase) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * The adapter is given the presenter's linkedDocumentsData list itself. The removeAt in
     * showUnlinkDialog and the refresh in onLinkedDocumentLoadedSuccess therefore only need notify
     * calls.
     */
    private fun setupLinkedDocumentsContainer() {
        val linearLayoutManager = LinearLayoutManager(this@DocumentActivity)
        linkedDocumentsView.findViewById<RecyclerView>(R.id.documents).layoutManager =
            linearLayoutManager

        linkedDocumentsAdapter = LinkedDocumentsAdapter(
            presenter.linkedDocumentsData,
            this@DocumentActivity,
            object : BaseAdapter.OnItemClickListener<Any> {
                override fun onItemClick(item: Any, view: View) {
                }
            }
        )
        linkedDocumentsView.findViewById<RecyclerView>(R.id.documents).adapter =
            linkedDocumentsAdapter
    }

    /**
     * On confirm, the unlink is requested and the row is removed from the shared list at once,
     * without waiting for the outcome. position must be a valid index in linkedDocumentsData.
     */
    fun showUnlinkDialog(position: Int, link: Links) {
        showAlertDialog(
            this@DocumentActivity,
            getString(R.string.unlink_file_title),
            getString(R.string.unlink_file_message),
            getString(R.string.unlink),
            getString(android.R.string.no),
            object : DialogListener<DialogInterface> {
                override fun onPositiveClick(dialog: DialogInterface?) {
                    presenter.unlinkFile(link.id, documentForm)
                    presenter.linkedDocumentsData.removeAt(position)
                    linkedDocumentsAdapter?.notifyItemRemoved(position)
                }

                override fun onNegativeClick(dialog: DialogInterface?) {
                    dialog?.dismiss()
                }
            }
        )
    }

    /**
     * The background row starts hidden. A tap calls clickListener only when link is non-null. A
     * fling reveals or hides the background depending on the sign of its horizontal velocity.
     */
    fun setSwipeListenerForLinks(
        link: Links?,
        view: View,
        viewBackground: View,
        clickListener: ClickItemListener
    ) {
        val animLeft = AnimationUtils.loadAnimation(this, R.anim.swipe_left)
        val animRight = AnimationUtils.loadAnimation(this, R.anim.swipe_right)

        viewBackground.visibility = View.GONE

        view.setOnTouchListener(object : View.OnTouchListener {
            private val gestureDetector = GestureDetector(
                viewBackground.context,
                object : GestureDetector.SimpleOnGestureListener() {
                    // Returning true from onDown is needed. Otherwise the detector reports the
                    // down event as unhandled, and the view gets no later events for tap or fling.
                    override fun onDown(e: MotionEvent): Boolean = true

                    override fun onSingleTapUp(e: MotionEvent): Boolean {
                        link?.let { clickListener.onClick() }
                        return true
                    }

                    override fun onFling(
                        e1: MotionEvent?,
                        e2: MotionEvent,
                        velocityX: Float,
                        velocityY: Float
                    ): Boolean {
                        // swipe left reveals the background actions, swipe right hides them
                        if (velocityX < 0) {
                            viewBackground.visibility = View.VISIBLE
                            viewBackground.startAnimation(animLeft)
                        } else {
                            viewBackground.startAnimation(animRight)
                            viewBackground.visibility = View.GONE
                        }
                        return true
                    }
                }
            )

            // The detector's result decides whether the view consumes the event.
            override fun onTouch(v: View, event: MotionEvent): Boolean = gestureDetector.onTouchEvent(event)
        })
    }

    /**
     * The adapter already reads the presenter's list, so refreshing only needs visibility changes
     * and a notify. If the links tab was never opened, the adapter is null and only visibility
     * changes.
     */
    override fun onLinkedDocumentLoadedSuccess(linkedDocumentsData: List<Any?>) {
        linkedDocumentsView.findViewById<RecyclerView>(R.id.documents).visibility = View.VISIBLE
        linkedDocumentsView.findViewById<RelativeLayout>(R.id.emptyFilesView).visibility =
            View.GONE

        linkedDocumentsAdapter?.run {
            notifyDataSetChanged()
        }
    }

    /**
     * Swaps the list for the empty view when the document has no linked files.
     */
    override fun onEmptyLinkedFiles() {
        linkedDocumentsView.findViewById<RelativeLayout>(R.id.emptyFilesView).visibility =
            View.VISIBLE
        linkedDocumentsView.findViewById<RecyclerView>(R.id.documents).visibility = View.GONE
    }

    /**
     * Back closes the open info drawer first. The activity finishes only when the drawer is
     * closed.
     */
    override fun onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.END))
            binding.drawerLayout.closeDrawer(GravityCompat.END)
        else
            super.onBackPressed()
    }

    /**
     * Every touch whose raw position lies outside the navigation view's visible rect closes the
     * drawer. The touch is still dispatched normally afterwards.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val rect = Rect()
        binding.navigationView.getGlobalVisibleRect(rect)
        ev?.also {
            if (!rect.contains(it.getRawX().toInt(), it.getRawY().toInt())) {
                binding.drawerLayout.closeDrawer(GravityCompat.END)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Reached after the pin check. It applies the state picked in the workflow popup, which may be
     * null if that was reset meanwhile.
     */
    override fun onCorrectPinReceived() {
        presenter.changeWorkflowState(documentForm, templateId.toString(), workflowStateSelectedForChange)
    }

    /**
     * Template loads need no handling on this screen.
     */
    override fun onTemplateLoaded(template: DocumentTemplate) {}

    /**
     * Shows a message for 5000 ms with a close action that dismisses it early.
     */
    private fun showClosableSnackbar(@StringRes resId: Int) {
        with(Snackbar.make(binding.root, resId, 5000)) {
            setTextColor(ContextCompat.getColor(this@DocumentActivity, R.color.white))
            setActionTextColor(ContextCompat.getColor(this@DocumentActivity, R.color.accent))
            setAction(R.string.drawer_close) { dismiss() }
            show()
        }
    }

    /**
     * Updates are ignored unless the activity is at least resumed. Otherwise the status comes from
     * contentIfNotHandled, and only a non-null value shows a snackbar: true means offline mode is
     * off, false means it is on.
     */
    private val networkStatusObserver = Observer<Event<Boolean>> { networkStatus ->
        if (!(lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED))) return@Observer

        networkStatus.contentIfNotHandled?.also {
            showClosableSnackbar(if (it) R.string.offline_mode_off else R.string.offline_mode_on)
        }
    }
}
