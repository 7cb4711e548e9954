/*
 * Binds a phone-number form property to a text field and stores whatever the user typed as a JSON
 * string primitive. setValue writes text into the field, and the text watcher added in
 * onApplySettings then updates the required-field error and the clear button on every change.
 * onCreate wires the clear button and the focus listener. setViewOnlyMode locks the field, and
 * onValidate reports a missing required value.
 */
package com.branevia.iris.dynamicforms.ui.property

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.google.android.material.textfield.TextInputEditText
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormStructure
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonProperty

/**
 * A [PropertyView] that displays phone numbers as string [JsonPrimitive]s.
 */
class PhoneNumberPropertyView(
    context: Context,
    property: JsonProperty,
    root: JsonObject,
    documentForm: DocumentForm,
    formStructure: FormStructure
) :
    PropertyView<JsonPrimitive, TextInputEditText, PhoneNumberPropertyView.Settings>(
        context,
        property,
        root,
        documentForm,
        formStructure,
        Settings::class.java, R.layout.view_phone_property
    ) {

    /**
     * Set by setViewOnlyMode and returned by isViewOnlyMode.
     */
    var isViewOnly: Boolean = false

    /**
     * Numeric settings for numbers.
     */
    class Settings : PropertyView.Settings() {
        internal var min: Long? = null
        internal var max: Long? = null

        /**
         * True when either bound is set; for example, only max = 100 gives true.
         */
        internal fun hasLimits(): Boolean {
            return min != null || max != null
        }
    }

    /**
     * The raw field text is wrapped unchanged, so an empty field yields an empty string rather
     * than JsonNull.
     */
    override fun getValue(): JsonElement {
        val text = valueView.text.toString()
        return try {
            JsonPrimitive(text)
        } catch (e: NumberFormatException) {
            JsonNull.INSTANCE
        }
    }

    override fun setValue(value: JsonElement?) {
        if (value != null) {
            if (value is JsonNull) {
                valueView.setText("")
            } else {
                // String values are shown as stored; other values that parse as a Long are shown in
                // decimal form, and anything else falls back to the raw string.
                try { valueView.setText(if (value.isJsonPrimitive && value.asJsonPrimitive.isString) value.asString else value.asLong.toString()) }
                catch(ex: NumberFormatException) { valueView.setText(value.asString)  }
            }

        } else {
            valueView.setText("")
        }
        // The hint is refreshed as if the field were unfocused.
        checkPlaceholder(false)
        // setText fires the watcher, which shows the clear button for non-empty text, so a
        // disabled property hides it again after every set.
        if (settings.isDisabled == true) clearView?.visibility = View.GONE
    }


    override fun onApplySettings(settings: Settings) {
        super.onApplySettings(settings)
        valueView.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Runs after every change, including programmatic setText calls. An empty required
            // field gets an error message. Empty text hides the clear button and re-checks the
            // required state; non-empty text shows the button and resets the field state.
            override fun afterTextChanged(s: Editable?) {
                val isRequired = property.settings.isRequired
                if (isRequired && (s == null || s.isEmpty())) {
                    inputLayout?.error = context.getString(R.string.error_field_required)
                } else {
                    inputLayout?.error = null
                }

                if (s == null || s.isEmpty()) {
                    clearView?.visibility = View.GONE
                    checkIsRequiredField(valueView)
                } else {
                    clearView?.visibility = View.VISIBLE
                    inputLayout?.setFieldState(null, false)
                }
            }
        })
    }

    override fun onValidate(value: JsonElement?, errors: MutableList<String>) {
        super.onValidate(value, errors)

        if (property.settings.isRequired) {
            // Null, JsonNull and an empty string all count as missing; because getValue returns ""
            // for an empty field, the empty-string check is the usual trigger.
            if (value == null || value.isJsonNull || value.asString.isNullOrEmpty())
                errors.add(
                    context.getString(
                        R.string.property_view_error_required,
                        property.name
                    )
                )
        }
    }
    override fun setViewOnlyMode(isViewOnly: Boolean) {
        disableTouches(valueView, isViewOnly)
        this.isViewOnly = isViewOnly
        // The clear button reappears only when leaving view-only mode with text present; entering
        // view-only mode always hides it.
        if(hasClearView()) {
            if (isViewOnly)
                clearView?.visibility = View.GONE
            else if (valueView.text.toString() != "")
                clearView?.visibility = View.VISIBLE
        }
        valueView.isEnabled = !this.isViewOnly
    }

    override fun isViewOnlyMode(): Boolean = isViewOnly

    override fun onCreate(context: Context) {
        super.onCreate(context)
        // setValue(null) empties the field, and then the required state and the hint are
        // refreshed.
        clearView?.setOnClickListener {
            setValue(null)
            checkIsRequiredField(valueView)
            checkPlaceholder(false)
        }

        valueView.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                checkPlaceholder(hasFocus)
            }
        }
    }

    /**
     * A configured placeholder always wins. Otherwise the hint is cleared only on focus, so an
     * unfocused field keeps its current hint.
     */
    private fun checkPlaceholder(isFocus: Boolean) {
        if (settings.hasPlaceholder()) {
            valueView.hint = property.translatedPlaceholder()
        } else if (isFocus)
            valueView.hint = ""
    }

}
