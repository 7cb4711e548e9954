/*
 * Shows a nested form property as a card whose body, valueView, holds one child property view per
 * sub-property, each built from the JSON object stored under this property's alias in root.
 * onCreate first coerces that stored value into a JSON object before the base onCreate runs, and
 * setValue then builds the children into views and valueView. Resume, rule updates, commit,
 * validation, activity results and view-only mode are passed on to each child in views. Clicking
 * the header toggles valueView and rotates the collapse icon.
 */
package com.branevia.iris.dynamicforms.ui.property.form

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.cardview.widget.CardView
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.app.Core
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormStructure
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonProperty
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Meta
import com.branevia.iris.dynamicforms.ui.property.PropertyView
import com.branevia.iris.dynamicforms.utils.PropertyUtils

class FormPropertyView @JvmOverloads constructor(
    document: DocumentForm,
    structure: FormStructure,
    context: Context,
    property: JsonProperty,
    root: JsonObject,
    private val orientation: Int = -1,
    private val hideTitle: Boolean = false
) : PropertyView<Void?, LinearLayout, FormPropertyView.Settings>(
    context,
    property,
    root,
    document,
    structure,
    Settings::class.java,
    R.layout.view_form_property
) {

    /**
     * Holds the children built by setValue. It stays null until then, so every forwarding method
     * below does nothing before setValue, and each setValue call replaces the list with a new one.
     */
    var views: MutableList<PropertyView<*, *, *>>? = null

    /**
     * Makes each child EditText single-line with a "next" IME action. It only reaches children
     * already in views, so it has effect only after setValue.
     */
    fun setShortForm() {
        views?.let { views ->
            for (view in views) {
                if (view.valueView is EditText) {
                    (view.valueView as EditText).isSingleLine = true
                    (view.valueView as EditText).imeOptions = EditorInfo.IME_ACTION_NEXT
                }
            }
        }
    }

    /**
     * The getters of isCollapsedByDefault and isCollapsible return true only when the field holds
     * exactly true, so null reads as false.
     */
    inner class Settings : PropertyView.Settings() {
        var layout: String? = null
        var isMultiple: Boolean? = null
        var isInline: Boolean? = null

        val isCollapsedByDefault: Boolean? = null
            get() = true == field

        val isCollapsible: Boolean? = null
            get() = true == field

        var pathToData: String? = null

        /**
         * A null flag counts as false here and in isMultiple().
         */
        fun isInline(): Boolean = true == isInline

        fun isMultiple(): Boolean = true == isMultiple
    }

    var isViewOnly = false
    private var collapsibleToggle: ImageView? = null
    var rootView: CardView? = null

    override fun onResumeView() {
        views?.let { views ->
            for (view in views) {
                view.onResumeView()
            }
        }
    }

    override fun updateRules() {
        views?.let { views ->
            for (view in views) {
                view.updateRules()
            }
        }
    }

    /**
     * Coerces the stored value to an object. A missing alias gets an empty object. An inline,
     * non-multiple property has its array unwrapped to the first element, or to an empty object
     * when the array is empty: {"addr":[{"x":1}]} becomes {"addr":{"x":1}}. Any other non-object
     * value is replaced by an empty object.
     */
    override fun onCreate(context: Context) {
        if (root[property.alias] == null) {
            root.add(property.alias, JsonObject())
        } else if (property.isInline && !property.isMultiple) {
            root[property.alias].asJsonArray.firstOrNull()?.let {
                root.add(property.alias, it)
            } ?: root.add(property.alias, JsonObject())
        } else if (!root[property.alias].isJsonObject) {
            root.add(property.alias, JsonObject())
        }

        collapsibleToggle = findViewById(R.id.collapsibleToggle)
        rootView = findViewById(R.id.rootView)

        findViewById<RelativeLayout?>(R.id.headerContainer)?.setOnClickListener { collapseForm() }
        super.onCreate(context)
    }

    /**
     * True when the parent is inline or multiple, or when this alias matches a FORM-typed property
     * at the top level of the current template's structure.
     */
    private fun isFirstLevelForm(): Boolean {
        val isTopLevelForm = documentModel.currentTemplate?.formInfo?.structure?.properties?.let { properties ->
            properties
                .filter { it.type == "FORM" }
                .map { it.alias }.contains(property.alias)
        } ?: false
        return isParentFormInlinedOrMultiple() || isTopLevelForm
    }

    private fun isParentFormInlinedOrMultiple(): Boolean {
        // The parent path is the path array without its last element, joined with dots, so
        // ["a","b","c"] gives "a.b". A null path or an unknown parent yields false.
        return property.pathAsArray()?.dropLast(1)?.joinToString(".")?.let { parentPath ->
            val parent = PropertyUtils.findPropertyByPath(
                parentPath,
                documentModel.currentTemplate?.formInfo?.structure?.properties
            )
            parent?.let {
                it.isInline || it.isMultiple
            }
        } ?: false
    }

    /**
     * Keeps the divider in step with the collapsed state of valueView.
     */
    fun updateDividerVisibility() {
        if (valueView.visibility == View.VISIBLE) {
            findViewById<View>(R.id.divider).visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.divider).visibility = View.GONE
        }
    }

    /**
     * Reverses the unwrap done in onCreate for inline, non-multiple forms. A stored {"x":1} is
     * returned as [{"x":1}]. Other forms return the stored element unchanged.
     */
    override fun getValue(): JsonElement? {
        Log.v("getValue", "${property.alias}")
        return if (property.isInline && !property.isMultiple) {
            JsonArray().also { array ->
                array.add(root[property.alias])
            }
        } else {
            root[property.alias]
        }
    }

    override fun setValue(value: JsonElement?) {
        views = ArrayList()
        // Unlike isParentFormInlinedOrMultiple, this looks up property.path itself rather than its
        // parent path. It is true when that property is multiple or inline.
        val isMultiple: Boolean = property.path?.let { block ->
            val parent = PropertyUtils.findPropertyByPath(
                block,
                documentModel.currentTemplate?.formInfo?.structure?.properties
            )
            parent?.isMultiple == true || parent?.isInline == true
        } ?: false

        // First-level forms outside a multiple or inline block get the document background, 16dp
        // margins on every side (4 * 4) and a 6dp card elevation.
        if (isFirstLevelForm() && !isMultiple) {
            rootView?.background = resources.getDrawable(R.color.document_background)
            val layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val margin = resourceHelper.convertDpToPx(4 * 4)
            layoutParams.setMargins(margin, margin, margin, margin)
            rootView?.layoutParams = layoutParams
            rootView?.cardElevation = resourceHelper.convertDpToPx(6).toFloat()
        }

        // The name is hidden only when the form has children and an empty name. A form without
        // children always shows its name.
        if (property.hasProperties()) {
            if (property.name.isNullOrEmpty()) {
                nameView.visibility = View.GONE
            } else {
                nameView.visibility = View.VISIBLE
            }
        } else {
            nameView.visibility = View.VISIBLE
        }

        if (property.hasProperties()) {
            for (child in property.properties) {
                // A child becomes read-only when this form is read-only, and key children also
                // become read-only whenever a document is not being created.
                if (property.isReadonly()) {
                    child.setReadOnly()
                }
                if (child.isKey && !Core.isCreateDocument) {
                    child.setReadOnly()
                }

                try {

                    // This local shadows the parameter. For an inline, non-multiple form, an
                    // object is used directly, an array gives its first element, and anything else
                    // gives a fresh empty object, with the inline title style. Otherwise the value
                    // is cast to an object and the normal title style is used, and a null value
                    // skips the child.
                    val value: JsonObject? =
                        if (property.isInline && !property.isMultiple) {
                            when {
                                value != null && value.isJsonObject -> value.asJsonObject
                                value != null && value.isJsonArray -> value.asJsonArray[0].asJsonObject
                                else -> JsonObject()
                            }.also {
                                nameView.text = nameView.text.toString()
                                nameView.setTextAppearance(R.style.Form_Inline_Title)
                            }
                        } else {
                            value?.asJsonObject.also {
                                nameView.setTextAppearance(R.style.Form_Title)
                            }
                        }

                    Log.v("FormProperty", "child: ${child.type} - ${child.name}")
                    if (value != null) {
                        val view = FormStructureView.createView(context, document, structure, child, value)

                        child.setHiddenProperty(child.isHidden)
                        if (child.isHiddenForm) {
                            Log.d("HIDDEN FORM", "FOUND hidden form")
                        }

                        // Nested form children are shown or hidden according to the child's hidden
                        // flag.
                        if (view is FormPropertyView) {
                            view.rootView?.visibility = if (child.isHidden) View.GONE else View.VISIBLE
                        }

                        views?.add(view)
                        valueView.addView(view as View)
                    }

                } catch (e: IllegalArgumentException) {
                    Log.v("FormProperty", "${e.message}")
                    e.printStackTrace()
                }

            }
        }

        // A collapsible form starts expanded with the icon turned to 180 degrees, and is then
        // collapsed if it is collapsed by default.
        if (settings.isCollapsible == true) {
            collapsibleToggle?.visibility = View.VISIBLE
            collapsibleToggle?.animate()?.rotation(180F)
            if (settings.isCollapsedByDefault == true) {
                collapseForm()
            }
        }
    }

    /**
     * Flips valueView between visible and gone, with the icon at 0 degrees when collapsed and at
     * 180 degrees when expanded.
     */
    private fun collapseForm() {
        if (valueView.visibility == View.VISIBLE) {
            valueView.visibility = View.GONE
            collapsibleToggle?.animate()?.rotation(0F)
        } else {
            valueView.visibility = View.VISIBLE
            collapsibleToggle?.animate()?.rotation(180F)
        }

    }

    override fun commit(meta: Meta?) {
        // This form commits before its children do.
        super.commit(meta)
        views?.let { views ->
            for (view in views) {
                view.commit(meta)
            }
        }
    }

    override fun onValidate(value: JsonElement?, errors: MutableList<String>) {
        // Every child appends its messages to the same errors list after this form's own checks.
        super.onValidate(value, errors)
        views?.let { views ->
            for (view in views) {
                view.validate(errors)
            }
        }
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent): Boolean {
        // The base result is ignored. The first child that handles the result stops the loop with
        // true; otherwise the method returns false.
        super.handleActivityResult(requestCode, resultCode, data)
        views?.let { views ->
            for (view in views) {
                if (view.handleActivityResult(requestCode, resultCode, data)) {
                    return true
                }
            }
        }
        return false
    }

    override fun setViewOnlyMode(viewOnly: Boolean) {
        views?.let { views ->
            for (view in views) {
                view.setViewOnlyMode(viewOnly)
            }
        }
        isViewOnly = viewOnly
    }

    override fun isViewOnlyMode(): Boolean {
        return isViewOnly
    }
}
