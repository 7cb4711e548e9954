/*
 * Edits a boolean form property with a CheckBox inside a clickable row: when clicks are enabled, a
 * tap anywhere on the row toggles the box. The value is always the box's checked state, and null
 * or JSON null sets it to unchecked. A required property fails validation while the box is
 * unchecked. View-only mode blocks touches on both the box and the row.
 */
package com.branevia.iris.dynamicforms.ui.property

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.RelativeLayout
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormStructure
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonProperty

class BoolPropertyView(
        context: Context, property: JsonProperty,
        root: JsonObject, documentForm: DocumentForm,
        formStructure: FormStructure
) : PropertyView<Boolean, CheckBox, PropertyView.Settings>(
        context, property,
        root, documentForm, formStructure,
        PropertyView.Settings::class.java, R.layout.view_boolean_property
) {
		val container: RelativeLayout by lazy { findViewById<RelativeLayout>(R.id.booleanContainer) }
		var isViewOnly = false

    init {
    	// Runs after the PropertyView constructor, so settings is already set when row clicks are
    	// first switched on or off.
    	enableClicks(settings.isEnabled)
    }

    override fun getValue(): JsonElement {
        // Never returns JsonNull: an unchecked box reads as false, not as missing.
        return JsonPrimitive(valueView.isChecked)
    }

    override fun setValue(value: JsonElement?) {
    	try {
    		if (value is JsonNull || value == null) {
					valueView.isChecked = false
				} else {
					// A string primitive is parsed by Gson, so "true" checks the box. A JSON
					// object throws UnsupportedOperationException, which is caught and leaves the
					// box unchanged.
					valueView.isChecked = value.asBoolean
				}
    	} catch (e: UnsupportedOperationException) {
    		e.printStackTrace()
    	}
    }

    /**
     * Enables or disables the row. When enabled, a click toggles the box; when disabled, the click
     * listener is removed.
     */
    private fun enableClicks(isEnabled: Boolean) {
		container.isEnabled = isEnabled
		if (isEnabled) {
			container.setOnClickListener(object : View.OnClickListener {
				override fun onClick(view: View) {
					valueView.toggle()
				}
			})
		} else {
			container.setOnClickListener(null)
		}
	}

	override fun setViewOnlyMode(viewOnly: Boolean) {
		this.isViewOnly = viewOnly
		disableTouches(valueView, viewOnly)
		disableTouches(container, viewOnly)
		// Leaving view-only mode turns row clicks back on only if settings.isEnabled allows it.
		enableClicks(!viewOnly && settings.isEnabled)
	}

	override fun isViewOnlyMode(): Boolean {
		return isViewOnly
	}

	override fun onValidate(value: JsonElement?, errors: MutableList<String>) {
		super.onValidate(value, errors)

		// A null value skips the required check, and a false value adds the required error.
		if (property.settings.isRequired && value != null) {
			if (!value.asBoolean) {
				val error = context.getString(R.string.property_view_error_required, property.name)
				errors.add(error)
			}
		}
	}
}
