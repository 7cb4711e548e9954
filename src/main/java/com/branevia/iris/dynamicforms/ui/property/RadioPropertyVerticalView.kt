/*
 * Shows a form property as a vertical RadioGroup with one button per configured option, and keeps
 * a boolean array of selected options in step with the buttons and the property's JSON value.
 * onApplySettings sizes the array. setValue fills it from a JSON string or array, then rebuilds
 * the buttons through updateValueView. The checked-change listener and the optional clear link
 * rewrite the array and push getValue back through updatePropertyInnerJsonValue. The lateinit
 * array must be sized by onApplySettings before setValue, getValue or either listener touches it.
 */
package com.branevia.iris.dynamicforms.ui.property

import android.content.Context
import android.graphics.Color
import android.text.Html
import android.util.Log
import android.view.View
import android.widget.RadioGroup

import androidx.appcompat.widget.AppCompatTextView

import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormStructure
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonProperty
import com.branevia.iris.dynamicforms.utils.IrisTranslationsUtils

class RadioPropertyVerticalView(
    context: Context,
    property: JsonProperty,
    root: JsonObject,
    documentForm: DocumentForm,
    formStructure: FormStructure
) :
    PropertyView<JsonElement, RadioGroup, RadioPropertyVerticalView.Settings>(
        context,
        property,
        root,
        documentForm,
        formStructure,
        Settings::class.java,
        R.layout.view_radio_property_vertical
    ) {

    /**
     * One flag per option, in the same order as the settings options; flag i true means option i
     * is selected.
     */
    private lateinit var booleanSelectionsArray: BooleanArray
    var isViewOnly = false

    inner class Settings : PropertyView.Settings() {
        var options: List<String>? = null
        var isMultiple: Boolean? = null
        /**
         * Keys are raw option values, not translated labels.
         */
        var optionsSettings: Map<String, RadioPropertyView.IconSettings>? = null

        fun getIconSettingsByOptionsValue(option: String) = optionsSettings?.get(option)

        /**
         * Null options act as an empty list, so no buttons are built and the array has length
         * zero.
         */
        fun getDefaultOptions() = options ?: ArrayList()
        fun isMultipleEnabled() = isMultiple == true
    }

    override fun onApplySettings(settings: Settings) {
        super.onApplySettings(settings)
        // For example, options ["A","B","C"] give [false,false,false].
        booleanSelectionsArray = BooleanArray(settings.getDefaultOptions().size)
    }

    override fun onCreate(context: Context) {
        super.onCreate(context)
        valueView.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                // Button ids equal option indices, so the checked id is the selected index
                val newSelections = booleanSelectionsArray.clone()
                // RadioGroup reports -1 when the check is cleared, as setValue does through
                // clearCheck, so the flags are left alone here.
                if (checkedId != -1) {
                    try {
                        for (index in newSelections.indices) {
                            // Only the checked index stays true; checkedId 1 with three options
                            // gives [false,true,false].
                            newSelections[index] = index == checkedId
                        }
                        // The copy replaces the array only after the loop finishes, so the array
                        // is swapped as a whole.
                        booleanSelectionsArray = newSelections
                        updatePropertyInnerJsonValue(getValue())
                    } catch (e: ArrayIndexOutOfBoundsException) {
                        e.printStackTrace()
                    }
                }
            }

        })

        // The clear link may be missing from the layout; when present, it unchecks the group,
        // resets every flag and writes JSON null.
        findViewById<AppCompatTextView>(R.id.clearRadioGroup)?.setOnClickListener {
            valueView.clearCheck()
            for (index in booleanSelectionsArray.indices) {
                booleanSelectionsArray[index] = false
            }
            updatePropertyInnerJsonValue(getValue())
        }
    }


    override fun getValue(): JsonElement {
        // Without buttons the value is null whatever the flags hold.
        if (valueView.childCount == 0) return JsonNull.INSTANCE
        booleanSelectionsArray.forEachIndexed { index, boolean ->
            if (boolean) {
                // The first true flag wins, so flags for A and C would return "A".
                return JsonPrimitive(settings.getDefaultOptions()[index])
            }
        }
        return JsonNull.INSTANCE
    }


    override fun setValue(value: JsonElement?) {
        // Rebuilds from scratch: clear the check, remove the old buttons and reset the flags
        // before reading the new value.
        valueView.clearCheck()
        valueView.removeAllViews()
        booleanSelectionsArray.fill(false)
        if (value is JsonPrimitive) {
            // Matching uses raw option values; an unknown string gives -1 and leaves nothing
            // selected.
            val index = settings.getDefaultOptions().indexOf(value.asString)
            if (index >= 0) {
                booleanSelectionsArray[index] = true
            }

        } else if (value is JsonArray) {
            val jsonArray = value.asJsonArray
            // An option is flagged if any array entry equals it, so duplicate entries change
            // nothing; entries are read with asString.
            for (selectedOptionIndex in 0 until settings.getDefaultOptions().size) {
                for (jsonIndex in 0 until jsonArray.size()) {
                    if (settings.getDefaultOptions()[selectedOptionIndex] == jsonArray[jsonIndex].asString) {
                        booleanSelectionsArray[selectedOptionIndex] = true
                        break
                    }
                }
            }
        }
        updateValueView()
    }


    /**
     * Children are enabled or disabled one by one only when the clear link exists.
     */
    override fun setViewOnlyMode(viewOnly: Boolean) {
        disableTouches(valueView, viewOnly)
        if (findViewById<AppCompatTextView>(R.id.clearRadioGroup) != null) {
            for (index in 0 until valueView.childCount) {
                val child = valueView.getChildAt(index)
                child.isEnabled = !viewOnly
            }
            if (viewOnly) {
                findViewById<AppCompatTextView>(R.id.clearRadioGroup)?.visibility = View.GONE
            } else if (valueView.childCount != 0) {
                findViewById<AppCompatTextView>(R.id.clearRadioGroup)?.visibility = View.VISIBLE
            }
        }
        isViewOnly = viewOnly
    }

    override fun isViewOnlyMode(): Boolean {
        return isViewOnly
    }

    override fun onValidate(value: JsonElement?, errors: MutableList<String>) {
        super.onValidate(value, errors)
        // The error is added only for a non-null value that is JSON null or an empty string; a
        // null value adds nothing.
        if (property.settings.isRequired) {
            if (value != null && (value.isJsonNull || value.asString?.length == 0)) {
                errors.add(
                    context.getString(
                        R.string.property_view_error_required,
                        property.name
                    )
                )
            }
        }
    }

    private fun updateValueView() {

        // Each button's id is its option index, so the listener's checkedId maps straight to a
        // flag; the margins are in pixels.
        for (index in 0 until settings.getDefaultOptions().size) {
            val radioButton = MaterialRadioButton(context)
            val pm = RadioGroup.LayoutParams(
                context, null
            )
            pm.setMargins(0, 16, 0, 16)
            radioButton.layoutParams = pm
            radioButton.isClickable = true
            // With icon settings, iconColor sets the text colour. An icon class with a Font
            // Awesome code, other than the grip class, shows that glyph in the icon typeface at
            // textXS size. Every other case falls back to the translated label at the same index.
            val text = settings.getIconSettingsByOptionsValue(settings.getDefaultOptions().get(index))?.let { iconSetting ->

                if (iconSetting.iconColor != null) {
                    radioButton.setTextColor(Color.parseColor(iconSetting.iconColor))
                }
                iconSetting.iconClass?.let { iconClass ->
                    radioButton.typeface = resourceHelper.getTypefaceFromIconClass(iconClass)
                    if (iconClass != "fal fa-grip-horizontal") {
                        resourceHelper.getFontAwesomeIconCodeByClass(iconClass)?.let { unicode ->
                            radioButton.textSize = radioButton.resources.getDimension(R.dimen.textXS)
                            Html.fromHtml(unicode) ?: getTranslatedOrDefaultOptions().get(index)
                        } ?: getTranslatedOrDefaultOptions().get(index)
                    } else {
                        getTranslatedOrDefaultOptions().get(index)
                    } ?: getTranslatedOrDefaultOptions().get(index)
                } ?: getTranslatedOrDefaultOptions().get(index)
            } ?: getTranslatedOrDefaultOptions().get(index)

            radioButton.text = text
            // The tag holds the raw option value whatever text is shown.
            radioButton.tag = settings.getDefaultOptions().get(index)
            radioButton.id = index
            valueView.addView(radioButton)

        }
        // Each check fires the listener, which replaces the flag array while this loop walks the
        // original. With A and C flagged, the group ends on C and only C stays flagged.
        booleanSelectionsArray.forEachIndexed { index, boolean ->
            if (boolean) {
                try {
                    // getChildAt gives null past the last child, and the resulting exception is
                    // only logged.
                    valueView.check(valueView.getChildAt(index).id)
                } catch (e: NullPointerException) {
                    Log.d("RadioButton", e.message.toString())
                }

            }
        }

        updatePropertyInnerJsonValue(getValue())
    }

    /**
     * Returns labels aligned by index with the options; an empty translation list or a null result
     * falls back to the raw options.
     */
    private fun getTranslatedOrDefaultOptions(): List<String?> {
        val translations = property.settings.fetchTranslations()

        translations?.let {
            val items =
                if (translations.isEmpty()) settings.getDefaultOptions() else IrisTranslationsUtils.getTranslatedPropertyValue(
                    settings.getDefaultOptions(),
                    translations
                )

            items?.let {
                return items
            }
        }
        return settings.getDefaultOptions()
    }
}
