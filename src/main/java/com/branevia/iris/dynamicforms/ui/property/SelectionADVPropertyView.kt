/*
 * Implements a form field whose value is one or more entries picked from a document collection in
 * a separate selection screen, and stores them as JSON. The current choice lives in valueMap under
 * the view's tag string. A click rebuilds the option list with findSelections (filter by
 * collectionId, sort by orderField, group by groupField), marks stored items as checked in
 * multiple mode, and starts AdvancedSelectionActivity. handleActivityResult stores the returned
 * list and passes it to setValue, which resolves each item against the collection again.
 * updateValue then refreshes the text and the property's JSON. onInit and onApplySettings must run
 * before any click, since they create the maps and list the click handler fills.
 */
package com.branevia.iris.dynamicforms.ui.property

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormStructure
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonProperty
import java.io.IOException
import java.util.ConcurrentModificationException

/**
 * root and formStructure are force-unwrapped here, so passing null for either throws
 * NullPointerException while the view is being constructed.
 */
class SelectionADVPropertyView(context: Context, property: JsonProperty, root: JsonObject?, document: DocumentForm, formStructure: FormStructure?) : PropertyView<JsonElement, TextInputEditText, SelectionADVPropertyView.Settings>(context, property, root!!, document, formStructure!!, Settings::class.java, R.layout.view_selectable_property) {

    /**
     * Chosen entries, keyed by alias; this view reads and writes only the key equal to valueView's
     * tag string.
     */
    var valueMap: HashMap<String?, ArrayList<AdvSelectionStruct?>?>? = null
    var selectionMap: HashMap<String?, ArrayList<AdvSelectionStruct?>?>? = null
    /**
     * Options grouped by group key, rebuilt on each click and serialized as JSON for the selection
     * screen.
     */
    var availableSelectionMap: HashMap<String?, ArrayList<AdvSelectionStruct?>?>? = null
    /**
     * Flat list of every option of the configured collection, filled by findSelections before
     * grouping.
     */
    var availableSelection: java.util.ArrayList<AdvSelectionStruct?>? = null
    var isViewOnly = false
    /**
     * LinkedHashMap keeps insertion order, so groups are serialized in the order their first
     * sorted item was added.
     */
    override fun onInit() {
        super.onInit()
        selectionMap = LinkedHashMap()
        valueMap = LinkedHashMap()
        availableSelectionMap = LinkedHashMap()
    }

    override fun onApplySettings(settings: Settings) {
        super.onApplySettings(settings)
        // The list is created here rather than in onInit, so a click before settings are applied
        // finds it null and collects no options.
        availableSelection = java.util.ArrayList<AdvSelectionStruct?>()
        valueView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Shows the clear button only while there is text, and re-runs the required-field
            // check on every edit.
            override fun afterTextChanged(s: Editable) {
                if (clearView != null) {
                    if (s.length > 0)
                        clearView?.setVisibility(View.VISIBLE)
                    else
                        clearView?.setVisibility(View.GONE)
                }
                checkIsRequiredField(valueView)
            }
        })
    }

    /**
     * Outcome by case: a JSON null value always adds the error; when no entry exists for the tag,
     * the method returns before adding it; an entry holding an empty list adds the error; a
     * non-empty list adds none.
     */
    override fun onValidate(value: JsonElement?, errors: MutableList<String>) {
        super.onValidate(value, errors)
        if (property.settings.isRequired) {
            // A JSON null is always reported; otherwise only an existing but empty selection is
            if (value == null || !value.isJsonNull) {
                val list = valueMap?.get(valueView.tag) ?: return
                if (list.isNotEmpty()) return
            }
            errors.add(context.getString(R.string.property_view_error_required, property.name))
        }
    }

    /**
     * The click handler is installed only when isDisabled equals false; the clear and focus
     * handlers are installed in every case.
     */
    override fun onCreate(context: Context) {
        super.onCreate(context)
        if (settings.isDisabled == false) {
            valueView.setOnClickListener {
                // findSelections appends to both collections, so without these clears each click
                // would duplicate every option.
                availableSelection?.clear()
                availableSelectionMap?.clear()
                // In single mode nothing is pre-checked; the stored selection is kept until a
                // result comes back.
                val checkedMap = if (settings.isMultipleSelection) valueMap else null
                // Must run before the checking loop below, because that loop walks the map this
                // call fills.
                findSelections()
                checkedMap?.let {

                    for ((alias: String?, value: ArrayList<AdvSelectionStruct?>?) in it) {
                        if (alias == valueView.tag) {
                            // Collects the stored value-field values as strings; e.g. stored items
                            // with value field 3 and 7 give ["3", "7"], and every option whose
                            // value field prints as "3" or "7" is then marked checked.
                            val list: MutableList<String> = java.util.ArrayList()
                            value?.let {
                                for (adv1 in it) {
                                    if (adv1 != null) list.add(adv1.getValueByKey(adv1.valueField).toString())
                                }
                            }
                            try {
                                availableSelectionMap?.let {
                                    for ((_alias: String?, _value: ArrayList<AdvSelectionStruct?>?) in it) {
                                        if (_value != null) {
                                            for (j in _value.indices) {
                                                for (s in list) {
                                                    // Matching uses string forms, so a number 3 and a
                                                    // string "3" count as equal.
                                                    if (_value[j]!!.getValueByKey(_value[j]!!.valueField).toString() == s)
                                                        _value[j]!!.checked = true
                                                }
                                            }
                                            // Writes each list back under its own key; if a
                                            // ConcurrentModificationException occurs it is logged
                                            // and the screen still opens with the items checked so
                                            // far.
                                            it[_alias] = _value
                                        }
                                    }
                                }
                            } catch (e: ConcurrentModificationException) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
                val gson = Gson()
                // The whole grouped map, checked flags included, is serialized with Gson as a
                // LinkedHashMap.
                val json: String = gson.toJson(availableSelectionMap, LinkedHashMap::class.java)
                // The tag is sent as the alias so handleActivityResult can ignore results meant
                // for other fields sharing the same request code.
                val intent = AdvancedSelectionActivity.getIntent(this@SelectionADVPropertyView.context, json, valueView.tag.toString(), settings.isMultipleSelection, settings.isUseCombineText)
                (this@SelectionADVPropertyView.context as AppCompatActivity).startActivityForResult(intent, ADV_REQUEST)
            }
        }
        // Removing the entry first means setValue(null) adds nothing, so updateValue shows empty
        // text and getValue yields JsonNull for the property JSON.
        clearView?.setOnClickListener {
            valueMap?.remove(valueView.tag.toString())

            valueView.setText("")
            setValue(null)
            checkIsRequiredField(valueView)
            checkPlaceholder(false)
        }
        valueView.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus -> checkPlaceholder(hasFocus) }
    }

    /**
     * A configured placeholder is always shown; without one, focus clears the hint, and losing
     * focus leaves the hint unchanged.
     */
    private fun checkPlaceholder(isFocus: Boolean){
        if(settings.hasPlaceholder()) {
            valueView.hint = property.translatedPlaceholder()
        } else if (isFocus) {
            valueView.hint = ""
        }
    }

    /**
     * Builds the display text, one piece per stored item, joined with " | ". With combined text
     * each piece joins the item's textFields values with ", ", e.g. two items with name and code
     * give "Alpha, A1 | Beta, B2"; otherwise each piece is the single textField value. Null
     * entries are skipped.
     */
    private fun updateValue(){
        val valueString_ = HashMap<Int, String>()
        valueMap?.let {
            for ((alias: String?, value: ArrayList<AdvSelectionStruct?>?) in it) {
                if (alias == valueView.tag.toString()) {
                    value?.let {
                        for (j in it.indices) {
                            if (it[j] != null) {
                                if (settings.isUseCombineText) {
                                    val list: MutableList<String> = java.util.ArrayList()
                                    for (key in it[j]!!.textFields) {
                                        // Keys with no value are left out instead of adding an
                                        // empty piece.
                                        it[j]!!.getValueByKey(key)?.let {
                                            list.add(it.toString())
                                        }
                                    }
                                    valueString_[j] = TextUtils.join(", ", list)
                                } else {
                                    valueString_[j] = it[j]!!.getValueByKey(it[j]?.textField).toString()
                                }
                            }
                        }
                    }
                }
            }
        }
        valueView.setText(TextUtils.join(" | ", valueString_.values))
        // The property's inner JSON is updated from getValue each time the text is rebuilt, so the
        // two stay in step.
        updatePropertyInnerJsonValue(getValue())
    }

    /**
     * With one item, the result is that item's value map as a JSON object; when combined text and
     * multiple selection are both on, it is a one-element array. Zero or several items give an
     * array, so an empty list yields []. A missing entry or a null list yields JsonNull.
     */
    override fun getValue(): JsonElement? {
            return valueMap?.let {
                for (entry in it) {
                    val (alias: String?, value: ArrayList<AdvSelectionStruct?>?) = entry
                    if (alias == valueView.tag.toString()) {
                        if (value != null) {
                            if (value.size == 1) {
                                if (settings.isUseCombineText && settings.isMultipleSelection) {
                                    return getValueAsJsonArray(entry)
                                } else {
                                    val gson = Gson()
                                    return gson.toJsonTree(value[0]?.valuesHashMap)
                                }
                            } else {
                                return getValueAsJsonArray(entry)
                            }
                        }
                    }
                }
                return JsonNull.INSTANCE
            } ?: JsonNull.INSTANCE
        }
    /**
     * A primitive or object is resolved to one item, and an array to one item per element,
     * replacing the stored list. JsonNull or null leaves the map untouched, and so does an empty
     * array, because its put sits inside the loop. Items the collection lookup can't find are
     * stored as null.
     */
    override fun setValue(value: JsonElement?) {
            val selections = java.util.ArrayList<AdvSelectionStruct?>()
            valueMap?.let {
                if (value is JsonPrimitive) {
                    selections.add(getSelectionFromCollectionByValue(value))
                    it[valueView.tag.toString()] = selections
                } else if (value is JsonArray) {
                    for (item in value) {
                        selections.add(getSelectionFromCollectionByValue(item))
                        it[valueView.tag.toString()] = selections
                    }
                } else if (value is JsonObject) {
                    val temp = value.asJsonObject
                    selections.add(getSelectionFromCollectionByValue(temp))
                    it[valueView.tag.toString()] = selections
                }
            }
            updateValue()
            checkPlaceholder(false)
            // A disabled field never shows the clear button, even after a value is set.
            if (settings.isDisabled == true && hasClearView()) {
                clearView?.setVisibility(View.GONE)
            }
        }

    /**
     * Null items are skipped; an item whose conversion throws is logged and left out, so the array
     * can be shorter than the list.
     */
    private fun getValueAsJsonArray(entry: Map.Entry<String?, ArrayList<AdvSelectionStruct?>?>): JsonArray {
        val json = JsonArray()
        var gson: Gson
        val value = entry.value
        value?.let {
            for (item in it) {
                item?.let {
                    try {
                        gson = Gson()
                        json.add(gson.toJsonTree(item.valuesHashMap))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        return json
    }

    /**
     * Searches the collection whose id equals collectionId for the first directory item whose
     * value-field element equals the given value. For an object value, its own value-field member
     * is compared. The match is copied into a map through Jackson. Returns null when nothing
     * matches or parsing fails.
     */
    private fun getSelectionFromCollectionByValue(value: JsonElement?): AdvSelectionStruct? {
        document.formInfo?.collections?.let {
            for (collection in it) {
                if (settings.collectionId == collection.id) {
                    collection.settings?.directoryAsJsonArray?.forEach { item ->
                        if (item.asJsonObject.get(settings.valueField) == (if (value!!.isJsonObject) value.asJsonObject.get(settings.valueField) else value.asJsonPrimitive)) {
                            try {
                                // The return leaves the whole method from inside the forEach
                                // lambda, so later items and collections are not checked.
                                return AdvSelectionStruct(ObjectMapper().readValue(item.toString(), MutableMap::class.java), settings.textField, settings.valueField, settings.textFields)

                            } catch (e: IOException) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
        }
        return null
    }

    /**
     * Appends to availableSelection rather than replacing it, so callers must clear it first.
     * settings.options is reset on each call and gets the name of every matching collection, with
     * an empty string for a null name.
     */
    private fun findSelections() {
        document.formInfo?.collections?.let {
            settings.options = java.util.ArrayList()
            for (collection in it) {
                if (settings.collectionId == collection.id) {
                    settings.options?.add(if(collection.name == null) "" else collection.name)
                    collection.settings?.directoryAsJsonArray?.forEach { item ->
                        try {
                            availableSelection?.add(AdvSelectionStruct(ObjectMapper().readValue(item.toString(), MutableMap::class.java), settings.textField, settings.valueField, settings.textFields))
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }

                    }
                }
            }
        }

        // Items without an order value sort first, and the rest by string comparison, so "10"
        // comes before "9". Only the sign of -5 and 5 matters to the sort.
        if (settings.orderField != null) {
            availableSelection?.sortWith(object : Comparator<AdvSelectionStruct?> {
                override fun compare(left: AdvSelectionStruct?, right: AdvSelectionStruct?): Int {
                    left!!
                    right!!
                    val leftValue = left.getValueByKey(settings.orderField)
                    val rightValue = right.getValueByKey(settings.orderField)
                    return if (leftValue == null && rightValue == null) 0 else if (leftValue == null) -5 else if (rightValue == null) 5 else left.getValueByKey(settings.orderField).toString().compareTo(right.getValueByKey(settings.orderField).toString())
                }
            })
        }

        if (settings.groupField != null) {
            availableSelection?.let {
                availableSelectionMap?.let { asm ->
                    for (selection in it) {
                        try {
                            // The group key is the string form of the group value, so items
                            // without one all land under the key "null". An exception here is
                            // logged and only that item is skipped.
                            val groupKey = selection!!.getValueByKey(settings.groupField).toString()
                            var list = asm[groupKey]
                            if (list == null) {
                                list = java.util.ArrayList<AdvSelectionStruct?>()
                                asm[groupKey] = list
                            }
                            list?.add(selection)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        } else {
            // Without grouping, all options form a single group keyed by the property name.
            availableSelectionMap?.put(property.name, availableSelection)
        }
    }

    /**
     * View-only mode blocks touches, hides the clear button, removes the dropdown icon and
     * disables the field; leaving it restores the icon but does not re-show the clear button.
     */
    override fun setViewOnlyMode(viewOnly: Boolean) {
        disableTouches(valueView, viewOnly)
        this.isViewOnly = viewOnly
        if (hasClearView() && viewOnly) clearView?.setVisibility(View.GONE)
        if (viewOnly) valueView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0) else valueView.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                R.drawable.ic_dropdown, 0)
        valueView.isEnabled = !viewOnly
    }

    override fun isViewOnlyMode(): Boolean {
        return isViewOnly
    }

    /**
     * Inner class, so each instance is tied to its enclosing view.
     */
    inner class Settings : PropertyView.Settings() {
        var collectionId: String? = null
        var valueField: String? = null
        var textField: String? = null
        var groupField: String? = null
        var orderField: String? = null
        var isMultiple: Boolean? = false
        var useCombinedText: Boolean? = false
        var options: MutableList<String?>? = null
        var textFields: MutableList<String?>? = null
        /**
         * Only an exact true counts; a null flag means single selection.
         */
        val isMultipleSelection: Boolean
            get() = true == isMultiple
        val isUseCombineText: Boolean
            get() = true == useCombinedText
    }

    /**
     * Reacts only to an OK result for ADV_REQUEST whose alias equals this view's tag, and returns
     * true when it consumed it. Any exception while reading the result is logged and gives false.
     */
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent): Boolean {
        if (requestCode == ADV_REQUEST && resultCode == Activity.RESULT_OK) {
            if ((data.getSerializableExtra("alias")) == valueView.tag.toString()) {
                try {
                    val selected = data.getSerializableExtra("data2") as ArrayList<AdvSelectionStruct?>
                    // setValue replaces this entry again with fresh lookups, except when the array
                    // is empty; then this put is what leaves an empty list, and getValue yields
                    // [].
                    valueMap?.put(valueView.tag.toString(), selected)
                    val array = JsonArray()
                    for (item in selected) {
                        try {
                            var gson = Gson()
                            array.add(gson.toJsonTree(item?.valuesHashMap))
                        } catch (e: ClassCastException) {
                            e.printStackTrace()
                        }
                    }
                    setValue(array)
                    return true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return false
    }

    companion object {
        /**
         * One request code is shared by every instance; the alias check above tells their results
         * apart.
         */
        var ADV_REQUEST = 22
    }

}
