/*
 * Renders HTML from the form data in a RichEditor that is kept read-only: long clicks and haptics
 * are off, focus is cleared and every touch is consumed. The view contributes JsonNull as its
 * value, so the displayed content is never written back.
 */
package com.branevia.iris.dynamicforms.ui.property

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spanned
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormStructure
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonProperty
import jp.wasabeef.richeditor.RichEditor

/**
 * Property view showing read-only HTML content.
 */
@SuppressLint("ViewConstructor")
class HtmlPropertyView(
    context: Context,
    property: JsonProperty,
    root: JsonObject,
    documentForm: DocumentForm,
    formStructure: FormStructure
) : PropertyView<Spanned, RichEditor, PropertyView.Settings>(
    context,
    property,
    root,
    documentForm,
    formStructure,
    PropertyView.Settings::class.java,
    R.layout.view_html_property
) {

    var isViewOnly = false

    override fun onCreate(context: Context) {
        super.onCreate(context)
        valueView.isLongClickable = false
        valueView.isHapticFeedbackEnabled = false
        valueView.clearFocusEditor()
        // Swallow all touches so the editor stays read-only
        valueView.setOnTouchListener { _, _ ->
            true
        }
    }
    /**
     * JsonNull regardless of the HTML shown.
     */
    override fun getValue() = JsonNull.INSTANCE!!

    override fun setValue(value: JsonElement?) {
        try {
            // String primitives load directly; an array or object makes asString throw, so its
            // JSON text is rendered instead.
            valueView.setHtml(value?.asString)
        } catch (e: Exception) {
            valueView.setHtml(value.toString())
        }
    }

    /**
     * Only records the flag; the touch listener from onCreate blocks input in either mode.
     */
    override fun setViewOnlyMode(viewOnly: Boolean) {
        disableTouches(valueView, viewOnly)
        isViewOnly = viewOnly
    }

    override fun isViewOnlyMode() = isViewOnly
}
