/*
 * Edits a numeric range filter kept in root under property.alias as a two-element JSON array
 * [from, to], where JsonNull marks an unset bound. onCreate runs initialize first, which either
 * puts [null, null] into root or shows the stored bounds in the two text fields. It then attaches
 * text listeners that write each parsed entry back to index 0 or 1.
 */
package com.branevia.iris.dynamicforms.ui.view.filter

import android.content.Context
import android.util.Log
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormInfo
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonProperty
import com.branevia.iris.dynamicforms.ui.common.BaseFilterView
import com.branevia.iris.dynamicforms.utils.onTextChanged

class NumberFilterView(context: Context, formInfo: FormInfo, property: JsonProperty, root: JsonObject?) :
    BaseFilterView<TextView>(context, formInfo, property, root, R.layout.number_filter_view) {
    init {
        Log.v("NumberFilterView", "alias = " + property.name)
    }

    override fun onCreate(context: Context) {
        super.onCreate(context)
        initialize()
        // Text that does not parse as Int throws in toInt, and the catch stores JsonNull instead.
        // Empty text, "12a" or a value beyond the Int range all do this. For example, typing "42"
        // gives [42, …], and clearing the field gives [null, …].
        findViewById<TextInputEditText>(R.id.valueFromView).onTextChanged {
            try {
                root?.get(property.alias)?.asJsonArray?.set(0, gson.toJsonTree(it.toInt()))
            } catch (ex: Exception) {
                ex.printStackTrace()
                root?.get(property.alias)?.asJsonArray?.set(0, JsonNull.INSTANCE)
            }
        }
        findViewById<TextInputEditText>(R.id.valueToView).onTextChanged {
            try {
                // Pads a one-element array such as [5] to [5, null] so that set(1) has an index to
                // replace.
                root?.get(property.alias)?.asJsonArray?.run { if (size() < 2) add(JsonNull.INSTANCE) }
                root?.get(property.alias)?.asJsonArray?.set(1, gson.toJsonTree(it.toInt()))
            } catch (ex: Exception) {
                ex.printStackTrace()
                root?.get(property.alias)?.asJsonArray?.set(1, JsonNull.INSTANCE)
            }
        }
    }

    private fun initialize() {
        // When root is null the new array is built but not attached, so both fields stay empty and
        // the listeners have nothing to write to.
        var jsonElement: JsonElement? = root?.get(property.alias)
        if (jsonElement == null) {
            jsonElement = JsonArray()
            jsonElement.add(JsonNull.INSTANCE)
            jsonElement.add(JsonNull.INSTANCE)
            root?.add(property.alias, jsonElement)
        }

        // A stored value that is not an array is left as it is, and the fields stay blank.
        if (jsonElement.isJsonArray) {
            jsonElement.asJsonArray[0].run { if (!this.isJsonNull) updateFromValue(this.asInt) }
            if (jsonElement.asJsonArray.size() >= 2)
                jsonElement.asJsonArray[1].run { if (!this.isJsonNull) updateToValue(this.asInt) }
        }
    }

    /**
     * The listeners are attached only after initialize, so this setText runs before any listener
     * exists and does not trigger a second write.
     */
    private fun updateFromValue(value: Int?) {
        if (value == null) return
        root?.get(property.alias)?.asJsonArray?.set(0, gson.toJsonTree(value, Int::class.java))
        findViewById<TextInputEditText>(R.id.valueFromView).setText(value.toString())
    }

    private fun updateToValue(value: Int) {
        root?.get(property.alias)?.asJsonArray?.set(1, gson.toJsonTree(value, Int::class.java))
        findViewById<TextInputEditText>(R.id.valueToView).setText(value.toString())
    }
}
