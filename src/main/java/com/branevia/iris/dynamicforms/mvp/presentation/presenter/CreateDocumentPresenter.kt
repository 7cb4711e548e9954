/*
 * Loads a document template, builds a new form from it, and saves the filled form locally and,
 * when online, to the server. Loading tries the server first and falls back to the local database
 * when offline or when the request fails. Every outcome goes to the view through viewState, as
 * onLoading followed by a success or failure callback. Saving must go through preSaveDocument,
 * which commits the form and sets its start workflow state before createDocument checks for
 * duplicates, stores the form and tries to send it.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import android.content.Context
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentSynchronizationError
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentTemplate
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.LastUserInput
import com.branevia.iris.dynamicforms.mvp.data.remote.ApiException
import com.branevia.iris.dynamicforms.mvp.data.remote.ErrorType
import com.branevia.iris.dynamicforms.mvp.model.DatabaseModel
import com.branevia.iris.dynamicforms.mvp.model.DocumentsModel
import com.branevia.iris.dynamicforms.mvp.model.LoginModel
import com.branevia.iris.dynamicforms.mvp.model.PageModel
import com.branevia.iris.dynamicforms.mvp.model.WorkflowModel
import com.branevia.iris.dynamicforms.utils.ConfigRepository
import com.branevia.iris.dynamicforms.utils.NetworkUtils
import com.branevia.iris.dynamicforms.utils.extension.Injector
import com.branevia.iris.dynamicforms.utils.extension.RealmInjector
import com.branevia.iris.dynamicforms.utils.extension.defaultSubscribe
import com.branevia.iris.dynamicforms.utils.helper.ResourcesHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import moxy.InjectViewState
import moxy.MvpPresenter

/**
 * The constructor values also form the key for last-user-input storage, together with the
 * logged-in user's id.
 */
@InjectViewState
class CreateDocumentPresenter(
    val templateID: Long,
    val currentProjectId: Long,
    val pageCode: String
) :
    MvpPresenter<DocumentView>() {

    @Inject
    lateinit var context: Context
    /**
     * Each dependency is resolved on its first access. The delegates are declared above the init
     * block, so they are ready when init calls into them.
     */
    private val databaseModel: DatabaseModel by lazy { RealmInjector().databaseModel }
    val documentModel: DocumentsModel by lazy { Injector().documentModel }
    private val loginModel: LoginModel by lazy { Injector().loginModel }
    val workflowModel: WorkflowModel by lazy { Injector().workflowModel }
    val pageModel: PageModel by lazy { Injector().pageModel }
    val res: ResourcesHelper by lazy { Injector().resourcesHelper }
    private val networkUtils: NetworkUtils by lazy { Injector().networkUtils }
    /**
     * Every load failure in this class reports this same message, whatever the cause.
     */
    private val unknownError: String by lazy { res.getString(R.string.error_unknown) }
    val settings: ConfigRepository by lazy { Injector().configRepository }

    /**
     * Work starts at construction. When online, the template load is asynchronous, so the page
     * sync does not wait for it.
     */
    init {
        loadTemplate(templateID, currentProjectId)
        synchronizeCurrentPage(pageCode)
    }

    private fun synchronizeCurrentPage(pageCode: String) {
        pageModel.synchronizeCurrentPage(pageCode)
    }

    /**
     * Yields null when no settings exist for this page code and template, or when the settings
     * have no start state.
     */
    private fun startWorkflowStateId(templateId: String): Long? {
        return databaseModel.documentSettings(pageCode, templateId)?.startWorkflowStateId?.toLong()
    }

    /**
     * Online, a response with an empty body fails at once without trying the local copy. A request
     * error, however, falls back to the stored template. Offline, only the stored template is
     * used.
     */
    fun loadTemplate(templateId: Long, projectId: Long) {
        viewState.onLoading()
        if (networkUtils.isOnline()) { //try online
            documentModel.templateRequest(templateId.toString(), projectId)
                .observeOn(AndroidSchedulers.mainThread())
                .defaultSubscribe(
                    onSuccess = {
                        val newTemplate = it.body()
                        if (newTemplate != null) {
                            buildDocumentForm(newTemplate, projectId)
                        } else {
                            viewState.onLoadedFailed(unknownError)
                        }
                    },
                    onError = {
                        databaseModel.getDocumentTemplateById(templateId)?.let { localTemplate ->
                            buildDocumentForm(localTemplate, projectId)
                        } ?: viewState.onLoadedFailed(unknownError)
                    }
                )
        } else { //try offline
            databaseModel.getDocumentTemplateById(templateId)?.let { localTemplate ->
                buildDocumentForm(localTemplate, projectId)
            } ?: viewState.onLoadedFailed(unknownError)
        }
    }

    /**
     * currentTemplate is set first because preSaveDocument later reads its workflowId. The view
     * gets the template before the built form.
     */
    private fun buildDocumentForm(template: DocumentTemplate, projectId: Long) {
        documentModel.currentTemplate = template
        val docForm = documentModel.buildNew(template, projectId)
        viewState.onTemplateLoaded(template)
        viewState.onLoadedSuccess(docForm)
    }

    /**
     * commitData runs first so the duplicate check and the saves see the form's current values.
     * The workflow state changes only when a local state is found. Otherwise the form keeps its
     * existing one.
     */
    fun preSaveDocument(documentForm: DocumentForm, templateId: String) {
        viewState.onLoading()
        //collect data from document
        documentForm.commitData()
        workflowModel.localWorkflowStateById(
            documentModel.currentTemplate?.workflowId,
            startWorkflowStateId(templateId)
        )?.let { documentForm.setWorkflowState(it) }
        createDocument(documentForm, templateId)
    }

    /**
     * Stores a snapshot of creation time, attachments and raw data under user, page code, template
     * and project. The data is null when the form has no data.
     */
    fun updateLastUserInput(documentForm: DocumentForm) {
        val lastUserInput = LastUserInput()
        lastUserInput.createdOn = documentForm.createdOn
        lastUserInput.attachments = documentForm.attachments
        lastUserInput.data = documentForm.data?.data
        databaseModel.updateLastUserInput(
            lastUserInput,
            loginModel.user.validId(),
            pageCode,
            templateID.toString(),
            currentProjectId
        )
    }

    /**
     * Reads with the same four-part key that updateLastUserInput writes.
     */
    fun getLastUserInput(): LastUserInput? {
        return databaseModel.getLastUserInput(
            loginModel.user.validId(),
            pageCode,
            templateID.toString(),
            currentProjectId
        )
    }

    /**
     * When a document with equal key fields already exists, only its id is reported and nothing is
     * saved.
     */
    private fun createDocument(documentForm: DocumentForm, templateId: String) {
        val docOfEqualRef = documentModel.checkDocumentForExistKeyFields(documentForm)
        if (docOfEqualRef == null) {
            // create document on the device
            documentModel.createDocument(documentForm)
            //try synchronize
            if (networkUtils.isOnline()) {
                // The form is already stored locally, so a failed send still leaves a local copy.
                documentModel.createDocument(documentForm, templateId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .defaultSubscribe(
                        onSuccess = {
                            it.body()
                                ?.apply {
                                    // A document returned by the server is marked synchronized and
                                    // replaces the local copy. An empty body reports the local
                                    // form instead.
                                    isSynchronized = true
                                    documentModel.updateLocalDocument(this)
                                    viewState.onSaveSuccess(this)
                                } ?: viewState.onSaveSuccess(documentForm)
                        },
                        onError = {
                            if (it is ApiException) {
                                // A server duplicate (ExistKeyField) passes the documentId
                                // argument to the view, which may be null. Other API errors report
                                // failure.
                                val error = it.error?.errorType()
                                when (error) {
                                    ErrorType.ExistKeyField -> {
                                        val docId = (it.error.args)?.get("documentId")
                                        viewState.onDocumentAlreadyExists(docId)
                                    }
                                    else -> {
                                        // The error is set on the in-memory form only. This branch
                                        // does not save the form again.
                                        documentForm.synchronizationErrors =
                                            DocumentSynchronizationError().apply {
                                                this.documentId = documentForm.documentId
                                                this.version = documentForm.meta().version
                                                this.reason = it.message
                                            }
                                        viewState.onSaveFailed(it.message)
                                    }
                                }
                            } else {
                                // Non-API errors save the form locally again and count as success.
                                documentModel.createDocument(documentForm)
                                viewState.onSaveSuccess(documentForm)
                            }
                        }
                    )
            } else {
                // Offline, the local save alone counts as success.
                viewState.onSaveSuccess(documentForm)
            }
        } else {
            viewState.onDocumentAlreadyExists(docOfEqualRef.documentId)
        }
    }
}
