/*
 * Shows a fixed list of string options as a row of segmented radio buttons and stores the chosen
 * option as a JSON value on the form. The Settings supply the options and optional per-option icon
 * settings, and a boolean array, one slot per option, records which option is selected. setValue
 * marks options from incoming JSON and rebuilds the buttons through updateValueView, which checks
 * the selected button and writes getValue back with updatePropertyInnerJsonValue. The
 * checked-change listener and the clear control keep that array, the button colours and the stored
 * JSON in step. The array is lateinit, so onApplySettings must run before onCreate, setValue or
 * getValue use it.
 */
package com.branevia.iris.dynamicforms.ui.property

import android.content.Context
import android.graphics.Color
import android.text.Html
import android.text.Spanned
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.graphics.drawable.DrawableCompat
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormStructure
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonProperty
import com.branevia.iris.dynamicforms.ui.view.HorizontalRadioButton
import com.branevia.iris.dynamicforms.utils.IrisTranslationsUtils

class RadioPropertyView(
    context: Context,
    property: JsonProperty,
    root: JsonObject,
    documentForm: DocumentForm,
    formStructure: FormStructure
) : PropertyView<JsonElement, RadioGroup, RadioPropertyView.Settings>(
    context,
    property,
    root,
    documentForm,
    formStructure,
    Settings::class.java,
    R.layout.view_radio_property
) {
    /**
     * Slot i stands for settings.defaultOptions[i] and for the button whose id is i.
     */
    private lateinit var booleanSelectionsArray: BooleanArray
    /**
     * Nullable because findViewById may return nothing, so every use goes through a null check.
     */
    private var clearRadioGroup: AppCompatTextView? = null
    /**
     * Public flag that isViewOnlyMode returns; only setViewOnlyMode writes it.
     */
    var isViewOnly = false

    override fun onApplySettings(settings: Settings) {
        super.onApplySettings(settings)
        // With no options the array has length zero, so nothing can be selected and getValue
        // yields JsonNull.
        booleanSelectionsArray = BooleanArray(settings.defaultOptions.size)
    }

    override fun onCreate(context: Context) {
        super.onCreate(context)
        clearRadioGroup = findViewById(R.id.clearRadioGroup)

        // A selection restored before onCreate shows the clear control at full opacity.
        if (booleanSelectionsArray.contains(true)) {
            unFadeClearButton()
        }

        // updateValueView sets each button's id to its option index, so the checked id i is also
        // the index into the array and into defaultOptions.
        valueView.setOnCheckedChangeListener { _, i ->
            var tempBoolArray = booleanSelectionsArray.clone()

            //-1 when the selection is cleared
            if (i != -1) {
                try {
                    unFadeClearButton()
                    // Example: with options A, B, C and i = 1 the array becomes false, true, false
                    // and getValue returns "B".
                    for (z in tempBoolArray.indices) { //set only selected
                        tempBoolArray[z] = z == i
                    }
                    booleanSelectionsArray = tempBoolArray
                    updatePropertyInnerJsonValue(getValue())
                } catch (e: ArrayIndexOutOfBoundsException) {
                    e.printStackTrace()
                }
            }
            try {
                // Child position j is used as the option index, which holds because buttons are
                // added in option order.
                for (j in 0 until valueView.childCount) {
                    val selectedRadioButton = valueView.getChildAt(j)
                    if (selectedRadioButton is HorizontalRadioButton) {
                        val iconSettings = settings.getIconSettingsByOptionsValue(settings.defaultOptions[j])
                        if (i == j) {
                            applyColorToSelectedButton(selectedRadioButton, iconSettings)
                        } else { //deselect not selected
                            var textColor: String? = iconSettings?.iconColor
                            // A missing or "#000000" colour is replaced by grey for unselected
                            // text.
                            if(textColor == null || textColor == "#000000") {
                                textColor = "#666666"
                            }
                            selectedRadioButton.setTextColor(Color.parseColor(textColor))
                            // Dropping the tint undoes the background colour that
                            // applyColorToSelectedButton applied while the button was selected.
                            selectedRadioButton.background?.setTintList(null)
                            selectedRadioButton.background?.mutate()

                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        clearRadioGroup?.setOnClickListener { clearSelections() }
    }

    /**
     * Selected styling is white text plus a background tinted with the option's colour, or with a
     * default colour when that colour is missing or "#000000".
     */
    private fun applyColorToSelectedButton(selectedRadioButton: HorizontalRadioButton, iconSettings: IconSettings?) {
        selectedRadioButton.setTextColor(resources.getColor(R.color.white))

        val background = selectedRadioButton.background
        if (background != null) { //set some color to selected item
            // Wrapping and then mutating gives this button its own drawable state, so the tint
            // does not spread to other views that share the drawable.
            val wrappedDrawable = DrawableCompat.wrap(background)

            var tintKolor = iconSettings?.iconColor
            if(tintKolor == null || tintKolor == "#000000") {
                tintKolor = "#26BD86"
            }
            
            wrappedDrawable.mutate()
            DrawableCompat.setTint(wrappedDrawable, Color.parseColor(tintKolor))
        }
    }

    /**
     * clearCheck makes the listener fire with -1, which skips the array update and repaints every
     * button as unselected. The array is then emptied and JsonNull is stored.
     */
    private fun clearSelections() {
        valueView.clearCheck()
        for (i in booleanSelectionsArray.indices) {
            booleanSelectionsArray[i] = false
        }
        fadeClearButton()
        updatePropertyInnerJsonValue(getValue())
    }

    //getane value iz radio grupe u JsonElement value
    override fun getValue(): JsonElement {
        // Returns the first option whose slot is true, or JsonNull when no buttons exist yet or
        // nothing is selected.
        return if (valueView.childCount == 0) {
            JsonNull.INSTANCE
        } else {
            for (i in booleanSelectionsArray.indices) {
                if (booleanSelectionsArray[i]) {
                    return JsonPrimitive(settings.defaultOptions[i])
                }
            }
            JsonNull.INSTANCE
        }
    }

    //setirane value u radio grupu iz JsonElement value
    override fun setValue(value: JsonElement?) {
        // Buttons are removed and rebuilt on every call, so no selection carries over from a
        // previous value.
        valueView.clearCheck()
        valueView.removeAllViews()
        booleanSelectionsArray.fill(false)
        // A string not found in the options leaves every slot false. For example, "B" among A, B,
        // C sets only slot 1.
        if (value is JsonPrimitive) {
            val indexInValues: Int = settings.defaultOptions.indexOf(
                value.asString
            )
            if (indexInValues >= 0) {
                booleanSelectionsArray[indexInValues] = true
                unFadeClearButton()
            }
        } else if (value is JsonArray) {
            // Each option that appears anywhere in the array gets its slot set, so several slots
            // can end up true.
            val valueAsArray: JsonArray = value.asJsonArray
            for (i in settings.defaultOptions.indices) {
                for (j in 0 until valueAsArray.size()) {
                    if (settings.defaultOptions[i] == valueAsArray[j].asString) {
                        booleanSelectionsArray[i] = true
                        unFadeClearButton()
                        break
                    }
                }
            }
        }
        updateValueView()
    }

    private fun fadeClearButton() {
        clearRadioGroup?.alpha = 0.4f
    }

    private fun unFadeClearButton() {
        clearRadioGroup?.alpha = 1f
    }

    override fun setViewOnlyMode(viewOnly: Boolean) {
        // Children are enabled or disabled only when the clear control exists. In edit mode that
        // control is shown again only once buttons exist.
        disableTouches(valueView, viewOnly)
        if (clearRadioGroup != null) {
            //disable all radio buttons
            for (i in 0 until valueView.childCount) {
                val child = valueView.getChildAt(i)
                child.isEnabled = !viewOnly
            }

            if (viewOnly) {
                clearRadioGroup?.visibility = View.GONE
            } else if (valueView.childCount != 0) {
                clearRadioGroup?.visibility = View.VISIBLE
            }
        }
        isEnabled = !viewOnly
        isViewOnly = viewOnly
    }

    override fun isViewOnlyMode(): Boolean {
        return isViewOnly
    }

    override fun onValidate(value: JsonElement?, errors: MutableList<String>) {
        super.onValidate(value, errors)
        // A required property fails when the value is null, JsonNull or an empty string, and the
        // error names the property.
        if (property.settings.isRequired) {
            if (value == null || value.isJsonNull || value.asString.isEmpty()) {
                val error = context.getString(R.string.property_view_error_required, this.property.name)
                errors.add(error)
            }
        }
    }

    //napunit data setom
    private fun updateValueView() {
        // The cast assumes the view was created with an AppCompatActivity context and is used only
        // for its layout inflater.
        val iActivity: AppCompatActivity = context as AppCompatActivity

        val displayMetrics = resources.displayMetrics
        val densityDpi = displayMetrics.densityDpi

        for (i in settings.defaultOptions.indices) {
            // Height and width match the parent, and weight 1 makes the buttons share the row
            // equally.
            val layoutParams = RadioGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1F
            )

            // The layout depends on position: one option gives the single layout, and three
            // options give left, middle and right.
            val radioButton: HorizontalRadioButton = iActivity.layoutInflater.inflate(
                when (i) {
                    //left part of radioButton
                    0 -> if (settings.defaultOptions.size == 1) R.layout.single_radio_button_item else R.layout.left_radio_button_item

                    //right part of radioButton
                    settings.defaultOptions.size - 1 -> R.layout.right_radio_button_item

                    //middle part of radioButton
                    else -> R.layout.radio_button_item
                }, null
            ) as HorizontalRadioButton


            radioButton.layoutParams = layoutParams
            radioButton.isClickable = true

            var icon: String? = null
            var iconCode: Spanned? = null
            var color: String? = null
            var defaultOption: String? = null

            val iconSettings =
                settings.getIconSettingsByOptionsValue(settings.defaultOptions[i])

            //set font size based on screen density
            if (densityDpi <= 240) {
                radioButton.textSize = radioButton.resources.getDimension(R.dimen.textXXXXS)
            } else if (densityDpi in 241..320) {
                radioButton.textSize = radioButton.resources.getDimension(R.dimen.textXXXS)
            } else if (densityDpi in 321..480) {
                radioButton.textSize = radioButton.resources.getDimension(R.dimen.textXXS)
            }

            if (iconSettings != null) {
                //in case that radio button is selected
                if (booleanSelectionsArray.indexOf(true) == i) {
                    applyColorToSelectedButton(
                        radioButton,
                        iconSettings
                    )
                } else {
                    if (iconSettings.iconColor == null || iconSettings.iconColor == "#000000") {
                        color = "#666666"
                        radioButton.setTextColor(Color.parseColor(color))
                    } else {
                        radioButton.setTextColor(Color.parseColor(iconSettings.iconColor))
                    }
                }
                //set icon value in radio group
                icon = iconSettings.iconClass
                if (icon != null) {
                    // logic to check if the icon has value in icon map or not
                    radioButton.typeface = resourceHelper.getTypefaceFromIconClass(icon)
                    // This icon class is passed over, and the option label is shown instead of an
                    // icon.
                    if (icon != "fal fa-grip-horizontal") {
                        val resource = resourceHelper.getFontAwesomeIconCodeByClass(icon)
                        if (resource != null) {
                            //set icon size based on screen density
                            val iconSize: Float
                            // Icon sizes use different dimensions from the label sizes, and above
                            // 480 dpi they fall back to textXXXS.
                            if (densityDpi <= 240) {
                                iconSize = radioButton.resources.getDimension(R.dimen.textL)
                            } else if (densityDpi in 241..320) {
                                iconSize = radioButton.resources.getDimension(R.dimen.textXS)
                            } else if (densityDpi in 321..480) {
                                iconSize = radioButton.resources.getDimension(R.dimen.textXXS)
                            } else {
                                iconSize = radioButton.resources.getDimension(R.dimen.textXXXS)
                            }
                            radioButton.textSize = iconSize
                            // The icon code is HTML, so fromHtml turns it into the glyph text
                            // drawn with the typeface set above.
                            iconCode = Html.fromHtml(resource)
                        } else {
                            defaultOption = getTranslatedOrDefaultOptions()[i]
                        }
                    } else {
                        defaultOption = getTranslatedOrDefaultOptions()[i]
                    }
                } else {
                    defaultOption = getTranslatedOrDefaultOptions()[i]
                }
            } else {
                color = "#666666"
                radioButton.setTextColor(Color.parseColor(color))
                defaultOption = getTranslatedOrDefaultOptions()[i]
            }


            // The button shows the icon glyph when one was resolved, otherwise the translated or
            // default label.
            val valueToRadioButton: CharSequence = iconCode ?: defaultOption ?: getTranslatedOrDefaultOptions()[i]

            radioButton.text = valueToRadioButton

            //Set value to HorizontalRadioButton
            radioButton.tag = settings.defaultOptions[i]

            radioButton.id = i
            valueView.addView(radioButton)
        }
        // The checked-change listener fires during these check calls too, so the array and colours
        // pass through it.
        for (i in booleanSelectionsArray.indices) {
            if (booleanSelectionsArray[i]) {
                try {
                    valueView.check(
                        valueView.getChildAt(i).id
                    )
                } catch (e: NullPointerException) {
                    Log.d(
                        HorizontalRadioButton::class.java.simpleName,
                        e.message.toString()
                    )
                }
            }
        }
        // Stores the value as it stands after the rebuild, so the form JSON matches the visible
        // selection.
        updatePropertyInnerJsonValue(getValue())
    }


    private fun getTranslatedOrDefaultOptions(): List<String> {
        // Null or empty translations give the default options, and a null result from the
        // translation utility also falls back to them.
        val propertyTranslations = property.settings.fetchTranslations()

        //In case that translations exists, replace translations, else show default one
        val finalValue = if (propertyTranslations == null) {
            settings.defaultOptions
        }else if (propertyTranslations.isEmpty) {
            settings.defaultOptions
        }
        else {
            val translatedOptions = IrisTranslationsUtils.getTranslatedPropertyValue(
                settings.defaultOptions, propertyTranslations
            )
            //return translated values
            translatedOptions
        }

        return finalValue ?: settings.defaultOptions
    }

    /**
     * Option values come from the property's settings; defaultOptions is never null, and
     * multipleSelected is true only when isMultiple is exactly true.
     */
    class Settings : PropertyView.Settings() {
        var options: List<String>? = null

        var optionsSettings: Map<String, IconSettings>? = null
        val defaultOptions: List<String>
            get() = options ?: ArrayList()

        var isMultiple: Boolean? = null
        val multipleSelected: Boolean
            get() = isMultiple == true

        /**
         * Icon settings are keyed by the raw option string, not by the translated label.
         */
        fun getIconSettingsByOptionsValue(option: String): IconSettings? =
            optionsSettings?.get(option)
    }

    /**
     * Holds an option's colour as a string for Color.parseColor and the icon class looked up
     * through resourceHelper.
     */
    inner class IconSettings(
        iconColor: String?,
        iconClass: String?
    ) {
        val iconColor: String?
        val iconClass: String?

        init {
            this.iconColor = iconColor
            this.iconClass = iconClass
        }
    }
}
