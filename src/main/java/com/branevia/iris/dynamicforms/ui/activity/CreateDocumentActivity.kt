/*
 * Drives the screen for creating a new document from a template and returns the result to whoever
 * launched it. On launch it reads the extras. In deep-link mode it first asks for permissions,
 * then sets the server URL, rebuilds the core components, stores the token and loads user info,
 * whose success callback loads the template. CreateDocumentPresenter loads and saves the form,
 * while DocumentPresenter handles calculation, rules and workflow states. The form, ids and
 * refresh flag are shared mutable state that the callbacks update. EventBus is registered in
 * onStart and released in finish or onDestroy.
 */
package com.branevia.iris.dynamicforms.ui.activity

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.gson.Gson
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.app.Core
import com.branevia.iris.dynamicforms.databinding.ActivityCreateDocumentBinding
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentTemplate
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowState
import com.branevia.iris.dynamicforms.mvp.model.DialogListener
import com.branevia.iris.dynamicforms.mvp.model.PermissionResponseListener
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.CreateDocumentPresenter
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.DocumentPresenter
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.DocumentView
import com.branevia.iris.dynamicforms.ui.common.BaseActivity
import com.branevia.iris.dynamicforms.ui.property.form.FormStructureView
import com.branevia.iris.dynamicforms.utils.ConfigRepository
import com.branevia.iris.dynamicforms.utils.UpdateRulesEvent
import com.branevia.iris.dynamicforms.utils.extension.Injector
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CreateDocumentActivity : BaseActivity<ActivityCreateDocumentBinding>(), DocumentView {
    override val layout = R.layout.activity_create_document
    /**
     * Resolved lazily on first use; both launch paths write the chosen project into the
     * selectedProject preference through it.
     */
    val prefs: RxSharedPreferences by lazy { Injector().prefs }
    val gson = Gson()
    var projectId: Long = 0
    var templateId: Long = 0
    /**
     * Starts empty and is replaced by onLoadedSuccess; the button and dialog handlers always read
     * whichever form is current.
     */
    var documentForm = DocumentForm()
    var documentId: String = ""
    /**
     * Taken from the alias extra, or empty when missing, and echoed back in the result after a
     * successful non-deep-link save.
     */
    var formDocumentTableAlias: String = ""
    /**
     * One intent collects the result across calls: onSaveSuccess adds the document fields, then
     * finish adds isNeedReload and sets it as the result.
     */
    val returnableIntent: Intent = Intent()
    /**
     * Set only when deep-link permissions are accepted; it decides which result onSaveSuccess and
     * finish send back.
     */
    var isDeepLinking = false

    /**
     * Becomes true once a save or a workflow state change is confirmed, and is reported to the
     * caller as isNeedReload.
     */
    var isNeedRefreshDocumentList = false

    override val currentDocumentPresenter: DocumentPresenter
        get() = documentPresenter

    @InjectPresenter
    lateinit var presenter: CreateDocumentPresenter

    /**
     * Builds the presenter from the launch extras; missing ids become 0 and a missing pageCode
     * becomes an empty string.
     */
    @ProvidePresenter
    fun createPresenter(): CreateDocumentPresenter {
        val templateId = intent.getLongExtra("templateId", 0)
        val projectId = intent.getLongExtra("projectId", 0)
        val pageCode = intent.getStringExtra("pageCode") ?: ""
        return CreateDocumentPresenter(templateId, projectId, pageCode)
    }

    @InjectPresenter
    lateinit var documentPresenter: DocumentPresenter

    @ProvidePresenter
    fun providePresenter() = DocumentPresenter()


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result is passed on to the form view after the base class has seen it.
        binding.formStructure.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Show the Up button in the action bar
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Get the extras
        val intent = intent
        val extras = intent.extras
        val alias = intent.getStringExtra("alias")
        formDocumentTableAlias = alias ?: ""

        // The deep-link path runs only when the flag is present and true; declining the
        // permissions closes the screen.
        if (intent.hasExtra("isDeepLinking") && intent.getBooleanExtra("isDeepLinking", false)) {

            checkReadWritePermissions(object : PermissionResponseListener {
                override fun onAccept() {
                    isDeepLinking = true
                    projectId = intent.getLongExtra("projectId", 0)
                    prefs.getLong("selectedProject").set(projectId)
                    templateId = intent.getLongExtra("templateId", 0)
                    // A missing extra becomes the text "null", because toString is called on a
                    // nullable String.
                    val auth_token = intent.getStringExtra("auth_token").toString()
                    Core.isCreateDocument = true
                    val url = intent.getStringExtra("url").toString()

                    // Set the default URL
                    ConfigRepository.DEFAULT_URL = url

                    // Set the base URL in settings
                    presenter.settings.setBaseUrl(url)

                    // Initialize the Core components
                    Core.instance.initializeComponents()

                    // Set the access token in the login model
                    documentPresenter.loginModel.accessToken.set(auth_token)

                    // Load the user info
                    documentPresenter.getUserInfo()
                }

                override fun onDecline() {
                    finish()
                }
            })
        } else {
            // On the normal path only the project is read here; with no extras at all the failure
            // handler runs, which just hides the progress bar.
            if (extras != null) {
                projectId = extras.getLong("projectId")
                prefs.getLong("selectedProject").set(projectId)
            } else {
                onLoadedFailed(resources.getString(R.string.error_unknown))
            }
        }

        binding.calculate.setOnClickListener {
            // The values in the view are committed into the form meta first, so the calculation
            // sees the current input.
            binding.formStructure.commit(documentForm.meta!!)
            documentPresenter.calculate(documentForm)
        }

        binding.changeState.setOnClickListener {
            // Nothing happens when the form has no workflow id; otherwise the answer arrives in
            // onLoadedAvailableStates or onEmptyAvailableWorkflowStates.
            documentForm.meta().workflowId?.let { workflowId ->
                documentPresenter.getAvailableStates(workflowId)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        if (binding.formStructure != null)
            binding.formStructure.onResume()
    }

    override fun onStart() {
        super.onStart()
        Core.isCreateDocument = true
        // Register the event bus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        // Only the flag is cleared here; the EventBus registration stays until finish or
        // onDestroy.
        Core.isCreateDocument = false
    }

    override fun onDestroy() {
        // finish may already have unregistered, so this call is guarded.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateRulesEvent(event: UpdateRulesEvent) {
        // Runs on the main thread. The presenter turns the changed property into rule actions, and
        // the form view applies them to the event's form.
        if (event.isNeedUpdateRule) {
            val actions = documentPresenter.onPropertyChanged(event.property, event.documentForm)
            val formStructureView = findViewById<FormStructureView>(R.id.formStructure)
            formStructureView.checkRules(event.documentForm, actions)
        }
    }

    override fun onLoadedAvailableStates(states: List<WorkflowState>) {
        // Alert dialog for selecting states
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.change_state)

        val arrayAdapter = ArrayAdapter<String>(this, android.R.layout.select_dialog_item)
        // Names are added in list order, so the picked index which maps straight back to
        // states[which].
        for (state in states) {
            arrayAdapter.add(state.getName())
        }
        builder.setNegativeButton(R.string.cancel_uppercase) { dialog, _ -> dialog.dismiss() }

        builder.setAdapter(arrayAdapter) { _, which ->
            val stateToChange = states[which]

            val dialog = AlertDialog.Builder(this)
            // Shows the move as "current -> target", for example "Draft -> Approved"; a missing
            // current state prints as "null".
            dialog.setMessage("${documentForm.meta?.workflowState?.name} -> ${stateToChange.getName()}")
            dialog.setTitle(resources.getString(R.string.change_state_dialog))
            dialog.setPositiveButton(resources.getString(R.string.change)) { di, _ ->
                documentPresenter.changeWorkflowState(
                    documentForm,
                    templateId.toString(),
                    stateToChange
                )
                // The refresh flag is set as soon as the change is confirmed, without waiting for
                // the request to finish.
                isNeedRefreshDocumentList = true
                di.dismiss()
            }
            dialog.setNegativeButton(R.string.cancel_uppercase) { di, _ -> di.dismiss() }
            dialog.show()
        }

        // Display the dialog
        builder.show()
    }

    override fun onEmptyAvailableWorkflowStates() {
        super.showAlertDialog(
            context = this,
            title = null,
            titleForPositiveButton = getString(android.R.string.ok),
            titleForNegativeButton = null,
            message = getString(R.string.change_state_empty),
            listener = object : DialogListener<DialogInterface> {
                override fun onPositiveClick(dialog: DialogInterface?) {
                    dialog?.dismiss()
                }

                override fun onNegativeClick(dialog: DialogInterface?) {
                    dialog?.dismiss()
                }

            }
        )
    }

    override fun onLoading() {
        showProgressBar()
    }

    override fun onCalculating() {
        Toast.makeText(
            this,
            this.resources.getString(R.string.calculating),
            Toast.LENGTH_LONG
        ).show()
    }

    override fun onCurrentWorkFlowStateLoaded(workflowState: WorkflowState?, canUserEditForm: Boolean) {
        // The workflow panel is hidden when the user can't edit, or when the state settings
        // exclude it from mobile; this method never makes it visible again.
        if (canUserEditForm) {
            workflowState?.getSettings()?.let { settings ->
                if (!settings.showInMobileUI()) {
                    binding.workflowLinearView.visibility = View.GONE
                }
            }
        } else {
            binding.workflowLinearView.visibility = View.GONE
        }
    }

    override fun onTemplateLoaded(template: DocumentTemplate) {
        // Overwrites the id taken from the extras; save, state changes and opening an existing
        // document all use this value.
        templateId = template.id
    }

    override fun onLoadingUserInfoSuccess() {
        // Second step of the deep-link chain: with the user loaded, the template is requested with
        // the ids from onAccept.
        presenter.loadTemplate(templateId, projectId)
    }

    override fun onEmptyLinkedFiles() {
        // Do nothing
    }

    override fun onLinkedDocumentLoadedSuccess(linkedDocumentsData: List<Any?>) {}

    override fun onError(error: String) {
        // Do nothing
    }

    override fun onLoadedSuccess(form: DocumentForm) {
        documentForm = form

        binding.toolbar.title = getString(R.string.document_create)

        // The data extra is applied to the freshly loaded form before any remembered input.
        if (intent.hasExtra("data"))
            documentPresenter.findIntentDocumentData(form, intent.getStringExtra("data").toString())

        if (intent.hasExtra("useRememberedInput") && intent.getBooleanExtra(
                "useRememberedInput",
                false
            )
        ) {
            // When remembered input exists, its JSON replaces the form data as a whole and its
            // attachments replace the form's attachments; commitData then runs on the updated
            // form.
            val lastUserInput = presenter.getLastUserInput()
            if (lastUserInput != null) {
                documentForm.data?.let { data ->
                    data.json = lastUserInput.getDataAsJson()
                }
                documentForm.attachments = lastUserInput.attachments
                documentForm.commitData()
            }

        }

        // The form view is built only after both overrides, and only when the form has data.
        documentForm.data?.let { data ->
            binding.formStructure.setup(documentForm, data)
        }

        hideProgressBar()

        binding.scrollView.scrollTo(0, 0)

        // The calculate button is shown only for forms that declare calculated fields.
        if (form.hasCalculatedFields) {
            binding.calculate.show()
        } else {
            binding.calculate.hide()
        }
    }


    /**
     * The error text is not shown; the failure only hides the progress bar.
     */
    override fun onLoadedFailed(error: String) {
        hideProgressBar()
    }

    private fun hideProgressBar() {
        // Switches only between VISIBLE and GONE; an INVISIBLE bar is left as it is.
        if (binding.progressBar.visibility == View.VISIBLE) {
            binding.progressBar.visibility = View.GONE
        }
    }

    private fun showProgressBar() {
        if (binding.progressBar.visibility == View.GONE) {
            binding.progressBar.visibility = View.VISIBLE
        }
    }

    override fun onSaveSuccess(form: DocumentForm) {
        hideProgressBar()
        showSnackBar(binding.scrollView, SnackBarColor.POSITIVE, getString(R.string.save_document_success))

        // The form becomes read-only and the save action disappears before the screen closes.
        hideCreateButton()

        // The activity's current form is remembered, not the form argument passed to this method.
        presenter.updateLastUserInput(documentForm)

        // For deep links the result carries the new id, the template id and isCreateDocument;
        // finish then skips its own setResult, so this result stays.
        if (isDeepLinking) {
            // Return the created document to the calling app
            val returnIntent = Intent()
            returnIntent.putExtra("documentId", form.documentId)
            returnIntent.putExtra("templateId", templateId)
            returnIntent.putExtra("isCreateDocument", true)
            setResult(RESULT_OK, returnIntent)
        } else {
            try {
                returnableIntent.putExtra("documentId", form.documentId)
                // Any exception while filling the extras is only printed, and the screen still
                // closes with the extras added so far.
                returnableIntent.putExtra("meta", Gson().toJson(form.meta()))
                returnableIntent.putExtra("alias", formDocumentTableAlias)
                returnableIntent.putExtra("linkDocsRefresh", true)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        finish()
    }

    override fun finish() {
        // Pass isNeedRefreshDocumentList back to the caller
        if (!isDeepLinking) {
            returnableIntent.putExtra("isNeedReload", isNeedRefreshDocumentList)
            setResult(RESULT_OK, returnableIntent)
        }
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
        super.finish()
    }

    private fun hideCreateButton() {
        binding.formStructure.setViewOnly()
        val item = binding.toolbar.menu.findItem(R.id.save)
        item.isVisible = false
    }

    override fun onSaveFailed(error: String) {
        hideProgressBar()
        showSnackBar(binding.scrollView, SnackBarColor.DESTRUCTURED, error)
    }

    override fun onDocumentAlreadyExists(documentId: String?) {
        // The user is asked whether to open the existing document. Yes opens it with the current
        // project and template ids; No does nothing beyond closing the dialog.
        super.onDocumentAlreadyExists(documentId)
        hideProgressBar()

        val context = this
        val positiveText = getString(R.string.yes)
        val negativeText = getString(R.string.no)
        val title = getString(R.string.document_with_same_keyfields_exists)
        val message = getString(R.string.open_existing_document)

        showAlertDialog(
            context = context,
            titleForPositiveButton = positiveText,
            titleForNegativeButton = negativeText,
            title = title,
            message = message,
            listener = object : DialogListener<DialogInterface> {
                override fun onPositiveClick(dialog: DialogInterface?) {
                    openDocument(documentId)
                }

                override fun onNegativeClick(dialog: DialogInterface?) {

                }
            })

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.create_document_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Save only opens a confirmation; every other item, including Up, goes to the base
            // class.
            R.id.save -> {
                showSavingDialog()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun showSavingDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.create_document)
        builder.setMessage(R.string.create_document_dialog)
        builder.setPositiveButton(R.string.save) { _, _ ->
            val errors = binding.formStructure.validate()
            if (errors.isNotEmpty()) {
                showStringListPopup(
                    this,
                    errors,
                    R.string.error_required_fields_empty
                )
            } else {
                // The input is committed into the meta before preSaveDocument, and the refresh
                // flag is set before the result is known.
                documentForm.meta?.let { binding.formStructure.commit(it) }
                isNeedRefreshDocumentList = true
                presenter.preSaveDocument(documentForm, templateId.toString())
            }
        }
        builder.setNegativeButton(R.string.cancel_uppercase) { _, _ -> }
        builder.show()
    }

    private fun openDocument(documentId: String?) {
        // A duplicate report without an id opens nothing.
        if (documentId == null) return

        val context = this
        val packageOptions = Bundle().apply {
            putLong("projectId", projectId)
            putLong("templateId", templateId)
        }

        val startIntent = DocumentActivity.getStartIntent(context, documentId, packageOptions)
        startActivity(startIntent)
    }


    /**
     * Neither builder sets isDeepLinking; that mode comes only from extras supplied by another
     * caller.
     */
    companion object {
        fun getStartIntent(
            context: Context,
            templateId: Long,
            projectId: Long,
            alias: String = "",
            pageCode: String = ""
        ): Intent {
            val intent = Intent(context, CreateDocumentActivity::class.java)
            intent.putExtra("templateId", templateId)
            intent.putExtra("projectId", projectId)
            intent.putExtra("alias", alias)
            intent.putExtra("pageCode", pageCode)
            return intent
        }

        /**
         * Same extras as getStartIntent plus useRememberedInput, which onLoadedSuccess checks to
         * restore the last saved input.
         */
        fun getStartIntentWithRememberedInput(
            context: Context,
            templateId: Long,
            projectId: Long,
            alias: String = "",
            pageCode: String = "",
            useRememberedInput: Boolean = false
        ): Intent {
            val intent = Intent(context, CreateDocumentActivity::class.java)
            intent.putExtra("templateId", templateId)
            intent.putExtra("projectId", projectId)
            intent.putExtra("alias", alias)
            intent.putExtra("pageCode", pageCode)
            intent.putExtra("useRememberedInput", useRememberedInput)
            return intent
        }
    }
}
