/*
 * Edits one inline property of a larger form on a screen of its own. onCreate reads the whole form
 * as JSON from the default shared preferences under "inlineFormData" and cuts its structure down
 * to the property named by the alias extra. When the data at the dotted path is a non-empty array,
 * it places the row at the given position under that alias, then hands the form to the
 * FormStructureView. Apply validates and commits the form, then returns that alias's data together
 * with position, isNewForm and alias. Back asks before closing, and every presenter callback is
 * empty.
 */
package com.branevia.iris.dynamicforms.ui.property.inlineProperty

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.app.Core
import com.branevia.iris.dynamicforms.databinding.ActivityInlineFormBinding
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentTemplate
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonProperty
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowState
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.DocumentPresenter
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.DocumentView
import com.branevia.iris.dynamicforms.ui.common.BaseActivity
import com.branevia.iris.dynamicforms.ui.property.form.FormStructureView
import com.branevia.iris.dynamicforms.utils.extension.Injector
import io.realm.RealmList
import java.io.Serializable
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class InlinePropertyActivity : BaseActivity<ActivityInlineFormBinding>(), DocumentView {
    companion object {
        /**
         * Builds the launch intent; its keys must match the ones onCreate reads. isViewOnly is put
         * as a Serializable so it can be null, and a null reads back as false in onCreate.
         */
        fun getStartIntent(
            context: Context,
            formAlias: String,
            position: Int,
            isNewForm: Boolean,
            isViewOnly: Boolean?,
            path: String
        ) = Intent(context, InlinePropertyActivity::class.java).apply {
            putExtra("formAlias", formAlias)
            putExtra("position", position)
            putExtra("isNewForm", isNewForm)
            putExtra("isViewOnly", isViewOnly as Serializable?)
            putExtra("path", path)
        }
    }

    override val layout: Int = R.layout.activity_inline_form

    /**
     * Set only near the end of the try in onCreate; if parsing fails it stays uninitialised, and
     * the apply action then throws inside its own try and keeps the screen open.
     */
    lateinit var documentForm: DocumentForm
    val prefs: RxSharedPreferences by lazy {
        Injector().prefs
    }

    var alias: String = ""
    var position: Int = 0
    var isNewForm: Boolean = false
    var path = ""
    var isViewOnly = false
    var dataRec: String = ""

    @InjectPresenter
    @Suppress("unused")
    lateinit var documentPresenter: DocumentPresenter

    @ProvidePresenter
    fun providePresenter(): DocumentPresenter {
        return DocumentPresenter()
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards results to the form view, so fields that started other activities receive their
        // answers.
        binding.formStructure.onActivityResult(requestCode, resultCode, data)
    }

    override val currentDocumentPresenter: DocumentPresenter get() = documentPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val intent = intent
        alias = intent.getStringExtra("formAlias") ?: ""
        position = intent.getIntExtra("position", 0)
        isNewForm = intent.getBooleanExtra("isNewForm", false)
        path = intent.getStringExtra("path") ?: ""

        try {
            // If the key is missing, Gson gets an empty string and returns null, so the next line
            // throws and the catch leaves the form view unset up.
            val pref = PreferenceManager.getDefaultSharedPreferences(this).getString("inlineFormData", "")
            val form = Gson().fromJson(pref, DocumentForm::class.java)
            // The !! throws when the structure has no property list, which also ends in the catch.
            val childList = form.formInfo?.structure?.properties!!
            // Replaces the form's top-level property list with the property matching alias.
            findProperties(childList, form)
            documentForm = form
            // The dotted path is walked key by key, e.g. "rows.items" becomes ["rows", "items"].
            val data1 = binding.formStructure.findPropertyDataByPath(documentForm.data?.data!!, path.split(".").toTypedArray())

            data1?.let {
                // Only a non-empty array replaces form.data.json; any other value, or an empty
                // array, leaves the loaded JSON as it was.
                if (it.isJsonArray) {
                    val jsonObject = JsonObject()
                    if (it.asJsonArray.size() > 0) {
                        try {
                            // With two rows and position 2, get throws, so the alias gets an empty
                            // object and starts a new row.
                            jsonObject.add(alias, it.asJsonArray[position])
                        } catch (e: java.lang.IndexOutOfBoundsException) {
                            jsonObject.add(alias, JsonObject())
                        }
                        form.data?.json = jsonObject
                    }
                }
            }
            // Runs on every path through the block above, whether or not the JSON was replaced.
            form.data?.commit()

            binding.formStructure.setup(form, form.data!!)

            // onCreateOptionsMenu reads this flag to hide the apply item.
            if (intent.hasExtra("isViewOnly") && intent.getBooleanExtra("isViewOnly", false)) {
                isViewOnly = true
                binding.formStructure.setViewOnly()
                binding.readonlyView.visibility = View.VISIBLE
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.scrollView.scrollTo(0, 0)
    }

    /**
     * Depth-first search of the property tree. On an alias match it switches off isMultiple and
     * isInline in that property's settings, if settings is an object, and makes it the form's only
     * top-level property. Matching properties are not searched further. The loop keeps going after
     * a match, so the last match wins. The loop iterates the list it was given, so the
     * reassignment does not disturb it.
     */
    fun findProperties(props: List<JsonProperty>, documentForm: DocumentForm) {
        for (prop in props) {
            if (prop.alias == alias) {
                prop.innerJson?.json?.asJsonObject?.get("settings")?.run {
                    if (isJsonObject) {
                        this.asJsonObject.addProperty("isMultiple", false)
                        this.asJsonObject.addProperty("isInline", false)
                    }
                }
                var list = RealmList<JsonProperty>()
                list.add(prop)
                documentForm.formInfo?.structure?.properties = list

            } else if (prop.hasProperties()) {
                findProperties(prop.properties, documentForm)
            }
        }
    }

    /**
     * Allows a for-in loop over a JsonArray by index; any element that is not a JsonObject throws
     * ClassCastException.
     */
    operator fun JsonArray.iterator(): Iterator<JsonObject> =
        (0 until size()).asSequence()
            .map {
                get(it) as JsonObject
            }
            .iterator()

    /**
     * In view-only mode the apply item is hidden, so edits cannot be returned.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.inline_form_menu, menu)
        val saveButton = menu.findItem(R.id.apply)
        saveButton?.let {
            if (isViewOnly)
                saveButton.isVisible = false
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            R.id.apply -> {
                // Returns the names of empty required fields; if there are any, a popup lists them
                // and nothing is committed.
                val listOfMissingFields = findViewById<FormStructureView>(R.id.formStructure).validate()

                if (listOfMissingFields.isNotEmpty()) {
                    showStringListPopup(this, listOfMissingFields, R.string.error_required_fields_empty)
                } else {
                    val returnIntent = Intent()
                    try {
                        // The view commits into meta before commitData, and only then is the alias
                        // entry read as a JSON string; it is null if the alias is missing from
                        // data.
                        binding.formStructure.commit(documentForm.meta!!)
                        documentForm.commitData()
                        var x: String? = documentForm.data?.data?.get(alias)?.toString()

                        returnIntent.putExtra("inlineData", x)
                        returnIntent.putExtra("position", position)
                        returnIntent.putExtra("isNewForm", isNewForm)
                        returnIntent.putExtra("formAlias", alias)
                        // Cleared only once the commit has succeeded.
                        Core.isNewInlineRow = false
                    } catch (e: Exception) {
                        e.printStackTrace()
                        return true
                    }

                    // RESULT_OK is returned only when the commit above succeeded. If it threw,
                    // the screen stays open with the edits.
                    setResult(RESULT_OK, returnIntent)
                    finish()
                }
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }


    /**
     * Back always goes through the dialog. Only confirming finishes the screen, without calling
     * setResult, so the caller gets RESULT_CANCELED and the edits are dropped.
     */
    override fun onBackPressed() {
        showLeaveDialog()
    }

    private fun showLeaveDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(R.string.leave_form)
        builder.setPositiveButton(resources.getString(R.string.dialog_selection_confirm)) { _, _ ->
            finish()
        }
        builder.setNegativeButton(R.string.cancel_uppercase) { _, _ ->
        }
        builder.show()
    }

    /**
     * The DocumentView callbacks from here to the end of the class do nothing, so presenter
     * results have no effect on this screen.
     */
    override fun onLoadedSuccess(form: DocumentForm) {
    }

    override fun onLoadedFailed(error: String) {
    }

    override fun onSaveFailed(error: String) {
    }

    override fun onSaveSuccess(form: DocumentForm) {
    }

    override fun onLoading() {
    }

    override fun onCalculating() {
    }

    override fun onTemplateLoaded(template: DocumentTemplate) {
    }

    override fun onError(error: String) {
    }

    override fun onLoadedAvailableStates(states: List<WorkflowState>) {
    }

    override fun onCurrentWorkFlowStateLoaded(workflowState: WorkflowState?, canUserUpdateDocument: Boolean) {
    }

    override fun onLoadingUserInfoSuccess() {
    }

    override fun onLinkedDocumentLoadedSuccess(linkedDocumentsData: List<Any?>) {
    }

    override fun onEmptyLinkedFiles() {
    }
}
