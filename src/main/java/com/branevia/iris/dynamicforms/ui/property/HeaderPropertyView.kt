/*
 * Shows a header text whose value round-trips as a string primitive. Settings can bound the
 * value's width in ems and give the name label a color. The color is reapplied on every setValue,
 * and validation flags an empty string when the property is required.
 */
package com.branevia.iris.dynamicforms.ui.property

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.widget.TextView
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormStructure
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonProperty

/**
 * Property view showing a header text.
 */
@SuppressLint("ViewConstructor")
class HeaderPropertyView(
    context: Context,
    property: JsonProperty,
    root: JsonObject,
    documentForm: DocumentForm,
    formStructure: FormStructure
) : PropertyView<String, TextView, HeaderPropertyView.Settings>(
    context,
    property,
    root,
    documentForm,
    formStructure,
    Settings::class.java,
    R.layout.view_header_property
) {

    /**
     * Only records the mode; input is blocked through disableTouches.
     */
    var isViewOnly = false


    override fun onApplySettings(settings: Settings) {
        super.onApplySettings(settings)
        // With neither limit set, the view's ems are left as the layout defines them; with
        // minLength 2 and maxLength 8, minEms becomes 2 and maxEms 8.
        if (settings.hasLimits()) {
            // With only minLength set, the max width is left unbounded.
            // With only maxLength set, the min width is 0.
            if (settings.maxLength != null) valueView.maxEms = settings.effectiveMaxLength
            valueView.minEms = settings.effectiveMinLength
        }
    }

    override fun getValue() = JsonPrimitive(valueView.text.toString())

    override fun setValue(value: JsonElement?) {
        // Null, JsonNull, arrays and objects are not JsonPrimitive, so they leave the current text
        // in place.
        if (value is JsonPrimitive) {
            valueView.text = value.asString
        }
        // Colors the name label, not the value; "#FF0000" parses, an unparseable string falls back
        // to black, and a null color keeps the current one.
        settings.color?.let {
            try {
                nameView.setTextColor(Color.parseColor(it))
            } catch (ignore: Exception) {
                nameView.setTextColor(resources.getColor(R.color.black))
            }
        }
    }

    override fun setViewOnlyMode(viewOnly: Boolean) {
        disableTouches(valueView, viewOnly)
        isViewOnly = viewOnly
    }

    override fun isViewOnlyMode() = isViewOnly

    inner class Settings : PropertyView.Settings() {
        var minLength: Int? = null
        var maxLength: Int? = null
        var color: String? = null

        /**
         * Either bound alone enables limits, and the effective getters fill a missing bound with 0
         * or Int.MAX_VALUE.
         */
        fun hasLimits() = minLength != null || maxLength != null
        val effectiveMinLength get() = minLength ?: 0
        val effectiveMaxLength get() = maxLength ?: Int.MAX_VALUE
    }

    override fun onValidate(value: JsonElement?, errors: MutableList<String>) {
        super.onValidate(value, errors)

        if (property.settings.isRequired) {
            // Only an empty string counts as missing, so " " passes the required check.
            if (value!!.asString.isEmpty()) {
                val error =
                    context.getString(R.string.property_view_error_required, property.name)

                errors.add(error)
            }
        }
    }
}
