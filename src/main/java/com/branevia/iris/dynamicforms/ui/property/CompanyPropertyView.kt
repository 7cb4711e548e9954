/*
 * A form field for choosing a company: it shows the company's name in a text input and reports the
 * choice back as JSON. setValue turns incoming JSON, or a default when a document is being
 * created, into a Company held in tempCompany. It then either resolves that company through
 * updateData or shows its name at once, and populateData records the result in companyMap under
 * the input's tag. Tapping the input opens CompanySearchActivity, and handleActivityResult feeds
 * the chosen company back through setValue. setValue relies on onInit having created companyMap
 * and fetched the presenter.
 */
package com.branevia.iris.dynamicforms.ui.property

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.app.Constants
import com.branevia.iris.dynamicforms.app.Core
import com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Company
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormStructure
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonProperty
import com.branevia.iris.dynamicforms.mvp.model.ResultListener
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.DocumentPresenter
import com.branevia.iris.dynamicforms.ui.activity.search.CompanySearchActivity
import com.branevia.iris.dynamicforms.ui.common.BaseActivity

import java.util.ArrayList
import java.util.HashMap

import moxy.MvpAppCompatActivity

/**
 * The constructor takes form arguments instead of the standard view constructor signature, so the
 * lint check for that is suppressed.
 */
@SuppressLint("ViewConstructor")
class CompanyPropertyView(
    context: Context,
    property: JsonProperty,
    root: JsonObject,
    documentForm: DocumentForm,
    formStructure: FormStructure
) : PropertyView<JsonElement, TextInputEditText, CompanyPropertyView.Settings>(context, property, root, documentForm, formStructure, Settings::class.java, R.layout.view_company_property), View.OnClickListener {

    /**
     * Defaults are read only by setValue, and only for an explicit JsonNull while a document is
     * being created; taking the current user's company wins over defaultValue.
     */
    inner class Settings : PropertyView.Settings() {
        var defaultValue: JsonObject? = null
        var takeCompanyFromCurrentUserByDefault: Boolean? = null

        fun isUserByDefault(): Boolean {
            return takeCompanyFromCurrentUserByDefault == true
        }

        fun hasDefaultValue(): Boolean {
            return defaultValue != null
        }
    }

    /**
     * When true, a JsonObject passed to setValue is resolved through updateData; callers that
     * already hold a full Company set it to false around setValue and back to true afterwards. It
     * stays null until onInit.
     */
    private var isNeedRequestData: Boolean? = null

    var presenter: DocumentPresenter? = null
    lateinit var documentActivity: MvpAppCompatActivity

    private var tempCompany: Company? = null
    /**
     * Keyed by valueView's tag; onValidate counts the field as filled only when an entry exists
     * for that tag.
     */
    private lateinit var companyMap: MutableMap<String, Company>

    var viewOnly: Boolean? = false

    /**
     * Builds the value from tempCompany: null gives JsonNull, an id of 0 serializes the whole
     * Company, and otherwise only two keys are sent. For example, id 5 and name "Acme" give
     * {"companyId":5,"name":"Acme"}; the companyId key carries tempCompany.id, not
     * tempCompany.companyId.
     */
    override fun getValue(): JsonElement {
        if (tempCompany == null) {
            return JsonNull.INSTANCE
        }
        if (tempCompany!!.id == 0L) {
            return Gson().toJsonTree(tempCompany)
        }
        val obj = JsonObject()
        obj.add("companyId", Gson().toJsonTree(tempCompany?.id))
        obj.add("name", Gson().toJsonTree(tempCompany?.name))

        return Gson().toJsonTree(obj)
    }

    override fun setValue(value: JsonElement?) {
        // A null value clears the field, but execution continues; the when below matches nothing
        // for null, and only checkPlaceholder runs after it.
        if(value == null){
            tempCompany = null
            valueView.setText("")
        }

        // The JsonNull case is not matched by the when below, so a default assigned here stays in
        // tempCompany.
        if (value is JsonNull && Core.isCreateDocument) {
            if (settings.isUserByDefault()) {
                val user = presenter?.getMeAsUserFromRealm()
                tempCompany = Company().also { defaultCompany ->
                    defaultCompany.companyId = user?.companyId
                }
                updateData()
            } else if (settings.hasDefaultValue()) {
                tempCompany = Gson().fromJson(settings.defaultValue, Company::class.java)
                updateData()
            }
        }

        when (value) {
            is JsonPrimitive -> {
                // A primitive only sets the text and leaves tempCompany and companyMap alone, so a
                // required field still fails onValidate.
                valueView.setText(value.asString)
            }
            is JsonObject -> {
                tempCompany = Gson().fromJson(value, Company::class.java)
                if (isNeedRequestData == true) {
                    updateData()
                } else {
                    tempCompany?.let {
                        companyMap[valueView.tag.toString()] = it
                        updateValueView(it.name)
                    }
                }
            }
        }
        // With isFocus false, the hint is set only when a placeholder exists; an earlier cleared
        // hint is otherwise left as is.
        checkPlaceholder(false)
    }

    override fun onInit() {
        super.onInit()
        companyMap = HashMap()
        isNeedRequestData = true
        documentActivity = context as MvpAppCompatActivity
        presenter = (documentActivity as? BaseActivity<*>)?.currentDocumentPresenter
    }

    /**
     * Focus gained clears the hint only when the settings give no placeholder; losing focus never
     * restores it.
     */
    private fun checkPlaceholder(isFocus: Boolean?) {
        if (settings.hasPlaceholder()) {
            valueView.hint = property.translatedPlaceholder()
        } else {
            if (isFocus == true) {
                valueView.hint = ""
            }
        }
    }

    override fun onApplySettings(settings: Settings) {
        super.onApplySettings(settings)
        // The clear button and the required-field state follow the text, but only when isDisabled
        // is exactly false; a null value skips both.
        valueView.addTextChangedListener(object : android.text.TextWatcher {
            override fun afterTextChanged(s: android.text.Editable) {
                if (settings.isDisabled == false) {
                    if (s.trim().isNotEmpty()) {
                        clearView?.visibility = View.VISIBLE
                        inputLayout?.setFieldState(null, false)
                    } else {
                        clearView?.visibility = View.GONE
                        checkIsRequiredField(valueView)
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
    }

    override fun onCreate(context: Context) {
        super.onCreate(context)

        valueView.setOnClickListener(this)
        // Clearing empties the map, so onValidate sees a required field as unfilled until a new
        // company is stored. The flag is set back to true so that later values resolve again.
        clearView?.setOnClickListener {
            companyMap.clear()
            tempCompany = null
            isNeedRequestData = false
            setValue(null)
            isNeedRequestData = true
            checkIsRequiredField(valueView)
            checkPlaceholder(false)
            it.visibility = View.GONE
        }
        valueView.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus -> checkPlaceholder(hasFocus) }

        setViewOnlyMode(settings.isDisabled == true)
    }


    /**
     * Looks up the view by the tag within this view's hierarchy; the result is used without a null
     * check, so a view with that tag must be found.
     */
    fun updateValueView(text: String?) {
        findViewWithTag<TextInputEditText>(valueView.tag.toString()).setText(text)
    }

    /**
     * The local store is tried first, then the presenter's remote call. On an error the message is
     * shown, tempCompany keeps only its companyId and companyMap gets no entry. Nothing happens when
     * companyId is null or the presenter is null.
     */
    private fun updateData() {
        tempCompany?.companyId?.let { companyId ->
            val company = presenter?.getCompanyFromRealmById(companyId)

            company?.let {
                populateData(it)
            } ?: run {
                // populateData runs from the listener callback once the remote lookup succeeds.
                presenter?.getCompanyByID(
                    companyId,
                    object : ResultListener<Company> {
                        override fun onError(error: String) {
                            Toast.makeText(context, error, Toast.LENGTH_SHORT).show()
                        }
                        override fun onSuccess(result: Company) {
                            populateData(result)
                        }
                    }
                )
            }
        }
    }

    /**
     * This is the only place, besides setValue's direct path, where companyMap gains an entry,
     * which is what makes a required field pass validation.
     */
    fun populateData(company: Company) {
        tempCompany = company
        companyMap[valueView.tag.toString()] = company
        updateValueView(company.name)
    }

    override fun setViewOnlyMode(viewOnly: Boolean) {
        disableTouches(valueView, viewOnly)

        this.viewOnly = viewOnly

        valueView.isEnabled = !viewOnly

        if (viewOnly) {
            clearView?.visibility = View.GONE
        } else {
            // The clear button is shown again only if there is text to clear.
            if (!valueView.text.isNullOrEmpty()) {
                clearView?.visibility = View.VISIBLE
            }
        }

        if (viewOnly) {
            valueView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        } else {
            valueView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_dropdown, 0)
        }
    }

    override fun isViewOnlyMode(): Boolean {
        return viewOnly == true
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent): Boolean {
        // The alias extra must equal this field's tag, so several company fields sharing
        // COMPANY_REQUEST each accept only their own result.
        if (requestCode == Constants.COMPANY_REQUEST && resultCode == Activity.RESULT_OK && data.getSerializableExtra("alias") == valueView.tag) {
            try {
                if (data.hasExtra("companyId")) {
                    val companyId = data.getLongExtra("companyId", 0L)
                    // An id of 0, or a company missing from the local store, changes nothing, yet
                    // the result is still reported as handled.
                    if (companyId != 0L) {
                        val company = presenter?.getCompanyFromRealmById(companyId)
                        company?.let {
                            isNeedRequestData = false
                            tempCompany = it
                            // With requests suppressed, setValue stores the JsonObject in
                            // companyMap and shows its name without a second lookup.
                            setValue(Gson().toJsonTree(tempCompany))
                            isNeedRequestData = true
                        }
                    }
                    return true
                }
            } catch (e: Exception) {
            }
        }
        return false
    }

    override fun onClick(view: View) {
        // The tag is passed as the alias that handleActivityResult later compares against.
        val intent = CompanySearchActivity.getIntent(context, false, valueView.tag.toString(), ArrayList())
        (context as AppCompatActivity).startActivityForResult(intent, Constants.COMPANY_REQUEST)
    }

    override fun onValidate(value: JsonElement?, errors: MutableList<String>) {
        super.onValidate(value, errors)
        if (property.settings.isRequired) {
            // && binds tighter than ||, so the error is added when the value is an explicit
            // JsonNull or when companyMap has no entry for the tag. For example, a JsonPrimitive
            // with visible text but no map entry still fails.
            if (value != null && value.isJsonNull || companyMap[valueView.tag.toString()] == null) {
                val message = context.getString(R.string.property_view_error_required, property.name)
                errors.add(message)
            }
        }
    }
}
