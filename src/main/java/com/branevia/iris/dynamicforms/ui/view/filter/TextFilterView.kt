/*
 * A text filter that pre-fills its EditText from the string stored in root under the property
 * alias when the view is created.
 */
package com.branevia.iris.dynamicforms.ui.view.filter

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.widget.EditText
import com.google.gson.JsonObject
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormInfo
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonProperty
import com.branevia.iris.dynamicforms.ui.common.BaseFilterView

@SuppressLint("ViewConstructor")
class TextFilterView(context: Context, structure: FormInfo, property: JsonProperty, root: JsonObject?,
    
    val format: Format
) :
    BaseFilterView<EditText>(context, structure, property, root, R.layout.text_field_filter_view) {

    init {
        Log.v("TextFilterView", "alias = ${property.name} -> ${format.name}")
    }

    /**
     * In this class the chosen format is used only in the log message.
     */
    enum class Format {
        Text,
        TextArea
    }


    override fun onCreate(context: Context) {
        super.onCreate(context)

        // A missing key or an empty stored string leaves the field as the layout created it.
        val jsonProperty = root?.get(property.alias)

        if (jsonProperty != null) {
            val value = jsonProperty.asString

            if (value.isNotEmpty()) {
                valueView.setText(value)
            }
        }
    }
}
