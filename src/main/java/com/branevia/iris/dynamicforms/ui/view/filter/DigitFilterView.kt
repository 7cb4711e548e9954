package com.branevia.iris.dynamicforms.ui.view.filter

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import androidx.core.view.children
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormInfo
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonProperty
import com.branevia.iris.dynamicforms.ui.common.BaseFilterView

/**
 * Filter on a list of whole numbers (document numbers, for example). Each number is a chip in
 * valueView, and root holds them under property.alias as a JSON array of longs, e.g. [12, 40].
 * With no chips the key is removed.
 */
@SuppressLint("ViewConstructor")
class DigitFilterView(context: Context, formInfo: FormInfo, property: JsonProperty, root: JsonObject?) :
    BaseFilterView<ChipGroup>(context, formInfo, property, root, R.layout.digit_filter_view) {

    init {
        Log.v("DigitFilterView", "alias = ${property.name}")
        initialize()

        val input = findViewById<TextInputEditText>(R.id.digitInputView)
        findViewById<ImageView>(R.id.addDigitView).setOnClickListener {
            addNumber(input)
        }
        input.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                addNumber(input)
                true
            } else false
        }
    }

    /**
     * Draws a chip for every number already stored in root.
     */
    private fun initialize() {
        val element = root?.get(property.alias)
        if (element != null && element.isJsonArray) {
            element.asJsonArray.forEach { addChip(it.asLong.toString()) }
        }
    }

    /**
     * Text that is not a whole number is refused with an error on the input and adds nothing.
     */
    private fun addNumber(input: TextInputEditText) {
        val text = input.text?.toString()?.trim().orEmpty()
        if (text.isEmpty()) return
        val number = text.toLongOrNull()
        if (number == null) {
            input.error = resources.getString(R.string.digit_filter_invalid)
            return
        }
        input.error = null
        input.text = null
        addChip(number.toString())
        refreshFilter()
    }

    private fun addChip(number: String) {
        val chip = Chip(context)
        chip.text = number
        chip.isClickable = false
        chip.isCheckable = false
        chip.setEnsureMinTouchTargetSize(false)
        chip.isCloseIconVisible = true
        chip.setOnCloseIconClickListener(DigitChipRemoveListener(chip, this, number))
        valueView.addView(chip)
    }

    /**
     * Rewrites root from the chips left in valueView, in their order.
     */
    fun refreshFilter() {
        val numbers = JsonArray()
        valueView.children.forEach { chip ->
            (chip as? Chip)?.text?.toString()?.toLongOrNull()?.let { numbers.add(it) }
        }
        if (numbers.size() == 0) {
            root?.remove(property.alias)
        } else {
            root?.add(property.alias, numbers)
        }
    }
}
