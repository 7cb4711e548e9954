/*
 * Shows an email property as an editable text field that checks its text against the Android email
 * address pattern on every change and reports required and format errors at validation time.
 * onApplySettings attaches the text watcher that updates isEmailCorrect, the field's error state
 * and the clear button, while onCreate wires the clear button and the focus-driven hint. setValue
 * loads text from JSON and, when takeCurrentEmailByDefault is set and the global Core flags mark a
 * new inline row or a new document, asks the presenter for the current user's email and replaces
 * the text with it. onValidate reads isEmailCorrect as last set by the watcher.
 */
package com.branevia.iris.dynamicforms.ui.property

import android.annotation.SuppressLint
import android.content.Context
import android.util.Patterns
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.app.Core
import com.branevia.iris.dynamicforms.mvp.data.pojo.auth.User
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormStructure
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonProperty
import com.branevia.iris.dynamicforms.mvp.model.ResultListener
import com.branevia.iris.dynamicforms.ui.common.BaseActivity
import com.branevia.iris.dynamicforms.utils.onTextChanged
import moxy.MvpAppCompatActivity

@SuppressLint("ViewConstructor")
class EmailPropertyView(
    context: Context,
    property: JsonProperty,
    root: JsonObject,
    documentForm: DocumentForm,
    formStructure: FormStructure
) : PropertyView<String, TextInputEditText, EmailPropertyView.Settings>(
    context,
    property,
    root,
    documentForm,
    formStructure,
    Settings::class.java,
    R.layout.view_email_property
) {

    /**
     * Written only by setEmailCorrect and starts false, so onValidate reports a format error only
     * once the field holds text.
     */
    private var isEmailCorrect = false
    private var isViewOnly = false

    /**
     * Sets the flag and mirrors it on the input layout: an empty message with the error off when
     * valid, or the invalid-email string with the error on.
     */
    private fun setEmailCorrect(it: Boolean) {
        isEmailCorrect = it
        inputLayout?.setFieldState(
            if (it) ""
            else context.getString(R.string.invalid_email), !it
        )
    }

    override fun onApplySettings(settings: Settings) {
        super.onApplySettings(settings)
        valueView.onTextChanged {
            setEmailCorrect(Patterns.EMAIL_ADDRESS.matcher(it).matches())
            clearView?.run {
                // The clear button is visible only while there is text; when the text becomes
                // empty, the required-field state and the hint are refreshed as well.
                if (it.isNotEmpty()) {
                    visibility = VISIBLE
                } else {
                    visibility = GONE
                    checkIsRequiredField(valueView)
                    checkPlaceholder(false)
                }
            }
        }
    }

    override fun onCreate(context: Context) {
        super.onCreate(context)

        // Clearing also turns off takeCurrentEmailByDefault, so later setValue calls no longer
        // refill the user's email.
        clearView?.setOnClickListener {
            settings.takeCurrentEmailByDefault = false
            setValue(null)
            checkIsRequiredField(valueView)
            checkPlaceholder(false)
        }
        valueView.setOnFocusChangeListener { _, hasFocus ->
            checkPlaceholder(hasFocus)
        }
    }

    /**
     * A configured placeholder always wins; without one, gaining focus blanks the hint and losing
     * focus leaves it unchanged.
     */
    private fun checkPlaceholder(isFocus: Boolean) {
        if (settings.hasPlaceholder()) {
            valueView.hint = property.translatedPlaceholder()
        } else if (isFocus) {
            valueView.hint = ""
        }
    }

    /**
     * Requires the context to be an MvpAppCompatActivity; the lookup does nothing unless it is a
     * BaseActivity with a current document presenter, errors are ignored, and a null email leaves
     * the text unchanged.
     */
    private fun retrieveMeAsUser() {
        val activity = context as MvpAppCompatActivity
        if (activity is BaseActivity<*>) {
            activity.currentDocumentPresenter?.getMeAsUser(object : ResultListener<User> {
                override fun onSuccess(value: User) {
                    val email = value.email
                    if (email != null) {
                        // Resets the global new-inline-row flag, so later setValue calls fetch
                        // again only while Core.isCreateDocument is set.
                        Core.isNewInlineRow = false
                        valueView.setText(email)
                    }
                }
                override fun onError(error: String) {}
            })
        }
    }

    /**
     * Always a string primitive, with an empty string for an empty field, never JsonNull.
     */
    override fun getValue() = JsonPrimitive(valueView.text.toString())

    /**
     * Null and JsonNull both empty the field; arrays or objects make asString throw, so their JSON
     * text is shown instead.
     */
    override fun setValue(value: JsonElement?) {
        if (value != null) {
            if (value is JsonNull) {
                valueView.setText("")
            } else {
                try {
                    valueView.setText(value.asString)
                } catch (e: Exception) {
                    valueView.setText(value.toString())
                }
            }
        } else {
            valueView.setText("")
        }
        // Runs after the given value is written, so a fetched email replaces it.
        if (settings.takeCurrentEmailByDefault && (Core.isNewInlineRow || Core.isCreateDocument)) {
            retrieveMeAsUser()
        }
        checkPlaceholder(false)

        // A disabled field keeps its clear button hidden even when it holds text.
        if (settings.isDisabled == true) {
            if (hasClearView()) {
                clearView?.visibility = GONE
            }
        }
    }

    override fun setViewOnlyMode(viewOnly: Boolean) {
        disableTouches(valueView, viewOnly)
        if (hasClearView()) {
            if (viewOnly) {
                clearView?.visibility = GONE
            } else {
                // Leaving view-only mode brings the clear button back only if the field has text.
                if (valueView.text.toString() != "") {
                    clearView?.visibility = VISIBLE
                }
            }
        }
        valueView.isEnabled = !viewOnly
        isViewOnly = viewOnly
    }

    override fun isViewOnlyMode() = isViewOnly

    inner class Settings : PropertyView.Settings() {
        /**
         * When true, setValue fetches the current user's email for new rows or documents; the
         * clear button resets it to false.
         */
        var takeCurrentEmailByDefault = false
    }

    /**
     * JsonNull always adds a required error; otherwise one is added only for a required, null or
     * blank string. The format error is separate, so a required field holding "  " gets both
     * errors.
     */
    override fun onValidate(value: JsonElement?, errors: MutableList<String>) {
        super.onValidate(value, errors)

        when (value) {
            is JsonNull -> {
                val error =
                    context.getString(R.string.property_view_error_required, property.name)

                errors.add(error)
            }
            else -> {
                if (property.settings.isRequired) {
                    if (value?.asString.isNullOrBlank()) {
                        val error =
                            context.getString(R.string.property_view_error_required, property.name)

                        errors.add(error)
                    }
                }
            }
        }

        if (!isEmailCorrect) {
            if (valueView.text?.isNotEmpty() == true) {
                val error =
                    context.getString(R.string.property_email_incorrect, property.name)

                errors.add(error)
            }
        }
    }
}
