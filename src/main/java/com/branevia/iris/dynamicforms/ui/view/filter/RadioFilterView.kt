/*
 * Renders a single-choice filter as a RadioGroup with one button per option, labelled with
 * translated text when translations exist and tagged with the raw option value. On construction it
 * restores the checked button from the JSON array stored under the property alias in root, then
 * installs listeners. A check leaves one flag in selections true and writes the checked raw value
 * back into root, while the clear link unchecks everything and drops the alias from root.
 */
package com.branevia.iris.dynamicforms.ui.view.filter

import android.content.Context
import android.util.Log
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.gson.JsonObject
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormInfo
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonProperty
import com.branevia.iris.dynamicforms.ui.common.BaseFilterView
import com.branevia.iris.dynamicforms.utils.IrisTranslationsUtils

class RadioFilterView(context: Context, formInfo: FormInfo, property: JsonProperty, root: JsonObject?) :
    BaseFilterView<RadioGroup>(context, formInfo, property, root, R.layout.view_radio_property_vertical) {

    /**
     * One flag per raw option, indexed like the buttons; updateValueView reads it to build the
     * stored value.
     */
    private var selections: BooleanArray? = null

    init {
        Log.v("RadioButtonFilterView", "alias = ${property.name}")
        initialize()
    }

    private fun initialize() {
        selections = BooleanArray(property.settings.options.size)
        // The cast throws ClassCastException unless the view is created with an AppCompatActivity
        // context.
        val activity = context as AppCompatActivity
        val translatedOptions = mutableListOf<String>()

        val translations = property.settings.fetchTranslations()
        if (translations != null) {
            translatedOptions.addAll(IrisTranslationsUtils.getTranslatedPropertyValue(property.settings.options, translations))
        } else {
            translatedOptions.addAll(property.settings.options)
        }

        for (i in translatedOptions.indices) {
            val button = MaterialRadioButton(activity)
            val params = RadioGroup.LayoutParams(activity, null)
            // These margins are raw pixels, not density-independent units.
            params.setMargins(0, 16, 0, 16)
            button.layoutParams = params
            button.isClickable = true
            button.text = translatedOptions[i]

            // reference to the real option value for filtering
            button.tag = property.settings.options[i]

            // Using the option index as the view id lets the change listener map checkedId
            // straight back to a selections index.
            button.id = i
            valueView.addView(button)
        }

        val alias = property.alias
        // Restoring only happens when the stored value is a JSON array; any other shape leaves
        // every button unchecked.
        if (root != null && root!!.get(alias) != null && root!!.get(alias).isJsonArray) {
            val values = ArrayList<String>()
            val array = root!!.get(alias)?.asJsonArray
            if (array != null) {
                for (o in array) {
                    values.add(o.asString)
                }
            }
            val options = property.settings.options
            for (i in options.indices) {
                for (j in values.indices) {
                    if (options[i] == values[j]) {
                        selections?.set(i, true)
                        try {
                            // Children are added in option order, so child i is option i;
                            // getChildAt returns null when there are fewer buttons than options,
                            // which ends in the catch below.
                            val rb = valueView.getChildAt(i)
                            valueView.check(rb.id)
                        } catch (e: NullPointerException) {
                            Log.d("RadioButton", e.message.toString())
                        }
                        break
                    }
                }
            }
        }
        // Installed after restoring, so the initial check does not rewrite root.
        valueView.setOnCheckedChangeListener { _, checkedId ->
            try {
                // clearCheck reports -1, which is ignored here; the clear link resets the flags
                // and root itself.
                if (checkedId != -1) {
                    val copy = selections
                    for (index in copy!!.indices) {
                        // Example: checkedId 2 with four options gives [false, false, true,
                        // false].
                        selections!![index] = index == checkedId
                    }
                    updateValueView()
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
        findViewById<AppCompatTextView>(R.id.clearRadioGroup).setOnClickListener {
            valueView.clearCheck()
            selections?.indices?.forEach {
                selections?.set(it, false)
            }
            root?.remove(property.alias)
        }
    }

    private fun updateValueView() {
        val array: MutableList<String> = ArrayList()
        try {
            if (selections != null) {
                val length = selections!!.size
                for (index in 0 until length) {
                    if (selections!![index]) {
                        // Stores raw option values, not the translated labels shown on the
                        // buttons.
                        array.add(property.settings.options[index] ?: "")
                    }
                }
                if (array.isEmpty()) {
                    root?.remove(property.alias)
                } else {
                    root?.add(property.alias, gson.toJsonTree(array))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
