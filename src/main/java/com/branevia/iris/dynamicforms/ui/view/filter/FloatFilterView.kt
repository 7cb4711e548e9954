/*
 * Edits a numeric range filter stored in `root[property.alias]` as a two-slot JSON array `[from,
 * to]`. `initialize` runs first: it makes sure the array exists and copies any stored values into
 * the two text fields. The text listeners are attached after it and write each edit back into slot
 * 0 or 1. Slot 0 is the "from" field and slot 1 is the "to" field.
 */
package com.branevia.iris.dynamicforms.ui.view.filter

import android.content.Context
import android.util.Log
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormInfo
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonProperty
import com.branevia.iris.dynamicforms.ui.common.BaseFilterView
import com.branevia.iris.dynamicforms.utils.onTextChanged

class FloatFilterView(context: Context, formInfo: FormInfo, property: JsonProperty, root: JsonObject?) : BaseFilterView<TextView>(context, formInfo, property, root, R.layout.float_filter_view) {
    init {
        Log.v("FloatFilterView", "alias = ${property.name}")
        initialize()
        findViewById<TextInputEditText>(R.id.valueFromFloatView).onTextChanged {
            try {
                root?.get(property.alias)?.asJsonArray?.set(0, gson.toJsonTree(it.toDouble()))
            } catch (e: Exception) {
                e.printStackTrace()
                root?.get(property.alias)?.asJsonArray?.set(0, JsonNull.INSTANCE)
            }
        }

        findViewById<TextInputEditText>(R.id.valueToFloatView).onTextChanged {
            try {
                // A stored array may hold only the "from" slot; `JsonArray.set(1, …)` would throw
                // on it, so a null second slot is appended first.
                root?.get(property.alias)?.asJsonArray?.let { a -> if (a.size() == 1) a.add(JsonNull.INSTANCE) }
                root?.get(property.alias)?.asJsonArray?.set(1, gson.toJsonTree(it.toDouble()))
            } catch (e: Exception) {
                e.printStackTrace()
                root?.get(property.alias)?.asJsonArray?.set(1, JsonNull.INSTANCE)

            }
        }
    }

    private fun initialize() {
        // With no stored value, a `[null, null]` array is created and attached to `root`, so the
        // listeners always find both slots.
        val jsonElement = root?.get(property.alias) ?: JsonArray().apply {
            add(JsonNull.INSTANCE)
            add(JsonNull.INSTANCE)
            root?.add(property.alias, this)
        }
        // A stored value that is not an array is left alone and the fields stay empty.
        if (jsonElement.isJsonArray) {
            val from = jsonElement.asJsonArray.get(0)
            if (from !is JsonNull) {
                updateFromValue(from.asDouble)
            }

            if (jsonElement.asJsonArray.size() > 1) {
                val to = jsonElement.asJsonArray.get(1)
                if (to !is JsonNull) {
                    updateToValue(to.asDouble)
                }
            }
        }
    }

    private fun updateFromValue(value: Double?) {
        if (value == null) return
        root?.get(property.alias)?.asJsonArray?.set(0, gson.toJsonTree(value, Double::class.java))
        // Shows Kotlin's Double text, so a stored 2 appears as "2.0".
        findViewById<TextInputEditText>(R.id.valueFromFloatView).setText("$value")
    }

    private fun updateToValue(value: Double) {
        root?.get(property.alias)?.asJsonArray?.set(1, gson.toJsonTree(value, Double::class.java))
        findViewById<TextInputEditText>(R.id.valueToFloatView).setText("$value")
    }
}
