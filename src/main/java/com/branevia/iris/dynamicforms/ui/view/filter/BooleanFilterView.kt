/*
 * Checkbox filter bound to a boolean under the property alias in root. The box starts from the
 * stored value, or unchecked when there is none, and changes are written straight back to root.
 */
package com.branevia.iris.dynamicforms.ui.view.filter

import android.content.Context
import android.util.Log
import android.widget.CheckBox

import com.google.gson.JsonObject
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormInfo
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonProperty
import com.branevia.iris.dynamicforms.ui.common.BaseFilterView

class BooleanFilterView(
    context: Context,
    formInfo : FormInfo,
    property : JsonProperty,
    root  : JsonObject?
) :
    BaseFilterView<CheckBox>(context, formInfo, property, root, R.layout.view_boolean_property) {

    init {
        Log.v("TextFilterView", "alias = ${property.name}")
        if (root?.get(property.alias) == null) {
            valueView.isChecked = false
        }
        if (root?.get(property.alias) != null) {
            valueView.isChecked = root.get(property.alias).asBoolean
        }

        // Unchecking removes the key instead of storing false, so false is never written and only
        // a checked box adds a condition to root.
        valueView.setOnCheckedChangeListener { _, isChecked ->

            if (isChecked) {
                root?.addProperty(property.alias, true)
            } else {
                root?.remove(property.alias)

            }
        }
    }
}
