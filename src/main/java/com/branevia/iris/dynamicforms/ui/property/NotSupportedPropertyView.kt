/*
 * Stands in for property types without a dedicated view, holding whatever JSON it receives and
 * returning it unchanged so that data passes through untouched. The view always reports view-only
 * mode, and its settings always read as not required.
 */
package com.branevia.iris.dynamicforms.ui.property

import android.annotation.SuppressLint
import android.content.Context
import android.widget.LinearLayout
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormStructure
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonProperty

@SuppressLint("ViewConstructor")
class NotSupportedPropertyView(
    context: Context,
    property: JsonProperty,
    root: JsonObject,
    documentForm: DocumentForm,
    formStructure: FormStructure
) : PropertyView<String, LinearLayout, NotSupportedPropertyView.Settings>(
    context,
    property,
    root,
    documentForm,
    formStructure,
    Settings::class.java,
    R.layout.view_not_supported_property
) {

    /**
     * Kept exactly as given, null included, and returned as-is by getValue.
     */
    private var value: JsonElement? = null

    override fun getValue() = value

    override fun setValue(value: JsonElement?) {
        this.value = value
    }

    override fun setViewOnlyMode(viewOnly: Boolean) {
        disableTouches(valueView, viewOnly)
    }

    /**
     * True whatever setViewOnlyMode was called with.
     */
    override fun isViewOnlyMode() = true

    inner class Settings : PropertyView.Settings() {
        /**
         * Reads always give false and assignments are discarded, so configuration cannot make this
         * property required.
         */
        override var isRequired: Boolean?
            get() = false
            set(required) {
                // Does nothing
            }
    }
}
