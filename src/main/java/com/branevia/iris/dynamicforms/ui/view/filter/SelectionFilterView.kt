/*
 * Renders a multi-choice filter as a tappable container holding one closable chip per selected
 * option. On construction it restores selections from the JSON array stored under the property
 * alias in root and draws chips for the matches. Tapping the container opens a multi-choice dialog
 * over a clone of selections; confirming adopts the clone and calls updateValueView, which redraws
 * every chip and writes the selected raw values to root, or removes the alias when nothing is
 * selected. Closing a chip clears its flag and goes through the same update.
 */
package com.branevia.iris.dynamicforms.ui.view.filter

import android.content.Context
import android.content.DialogInterface
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.gson.JsonObject
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormInfo
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonProperty
import com.branevia.iris.dynamicforms.ui.common.BaseFilterView
import com.branevia.iris.dynamicforms.utils.IrisTranslationsUtils

class SelectionFilterView(context: Context, formInfo: FormInfo, property: JsonProperty, root: JsonObject?) :
    BaseFilterView<ChipGroup>(context, formInfo, property, root, R.layout.view_chip_group_filter) {

    private var selections: BooleanArray? = null
    /**
     * Dialog and chip labels, index-aligned with property.settings.options; restoring may replace
     * them with the raw options.
     */
    private var translatedOptions = mutableListOf<String>()

    init {
        Log.v("SelectionFilterView", "alias = ${property.name}")
        initialize()
    }

    private fun initialize() {
        val translations = property.settings.fetchTranslations()
        if (translations != null) {
            translatedOptions.addAll(IrisTranslationsUtils.getTranslatedPropertyValue(property.settings.options, translations))
        } else {
            translatedOptions.addAll(property.settings.options)
        }
        // Sized from the labels: the translated ones, or the raw options when there are none.
        selections = BooleanArray(translatedOptions.size)

        if (root != null) {
            if (root!!.get(property.alias) != null) {
                val alias = property.alias
                // Only a JSON array is restored; any other stored shape leaves nothing selected.
                if (root != null && root!!.get(alias) != null && root!!.get(alias).isJsonArray) {
                    val values = ArrayList<String>()
                    val array = if (root != null) {
                        root!!.get(alias)?.asJsonArray
                    } else {
                        null
                    }
                    if (array != null) {
                        for (o in array) {
                            values.add(o.asString)
                        }
                    }
                    val options = property.settings.options
                    // When the translated list has a different length than the options, labels
                    // fall back to the raw options and the flags are resized so that indices line
                    // up with options again.
                    if (translatedOptions.size != options.size) {
                        translatedOptions = options
                        selections = BooleanArray(translatedOptions.size)
                    }
                    for (i in options.indices) {
                        for (j in values.indices) {
                            // Matching is against raw values, and the inner loop stops at the
                            // first equal value, so duplicate stored values draw no extra chips
                            // for the same option.
                            if (options[i] == values[j]) {
                                selections?.set(i, true)
                                drawOptionChip(translatedOptions[i], i)
                                break
                            }
                        }
                    }
                }
            }
        }
        findViewById<FrameLayout>(R.id.filterContainer).setOnClickListener {
            // Nothing opens while selections is null.
            val copy = selections?.clone()
            if (copy != null) {
                val builder = AlertDialog.Builder(context)
                builder.setTitle(R.string.dialog_selection_title)
                // the dialog works on the copy so that dismissing it leaves the current selections untouched
                builder.setMultiChoiceItems(translatedOptions.toTypedArray(), copy, object : DialogInterface.OnMultiChoiceClickListener {
                    override fun onClick(dialog: DialogInterface, which: Int, isChecked: Boolean) {
                        copy[which] = isChecked
                    }
                })
                builder.setPositiveButton(R.string.dialog_selection_confirm, object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface, which: Int) {
                        // The clone becomes the live array, so the next dialog clones from the
                        // confirmed state.
                        selections = copy
                        updateValueView()
                    }
                })
                val dialog = builder.create()
                val listView = dialog.listView
                // The delay is in milliseconds, keeping the list's scrollbar visible for 100
                // seconds after scrolling stops.
                listView.scrollBarDefaultDelayBeforeFade = 100000
                dialog.show()
            }
        }
    }

    private fun drawOptionChip(optionValue: String, optionIndex: Int) {
        val chip = Chip(context)
        chip.text = optionValue
        chip.isClickable = false
        chip.isCheckable = false
        chip.setEnsureMinTouchTargetSize(false)
        chip.isCloseIconVisible = true
        chip.isChipIconVisible = false
        // The chip captures its option index, so closing it clears exactly that flag;
        // updateValueView then rebuilds the whole group.
        chip.setOnCloseIconClickListener { v: View? ->
            findViewById<ChipGroup>(R.id.chipGroup).removeView(chip)
            selections?.set(optionIndex, false)
            updateValueView()
        }
        findViewById<ChipGroup>(R.id.chipGroup).addView(chip)
    }

    private fun updateValueView() {
        // All chips are removed first so the redraw below does not duplicate chips already shown.
        findViewById<ChipGroup>(R.id.chipGroup).removeAllViews()
        val array: MutableList<String> = ArrayList()
        try {
            if (selections != null) {
                val length = selections!!.size
                for (index in 0 until length) {
                    if (selections!![index]) {
                        // Example: flags [true, false, true] over options A, B, C store ["A", "C"]
                        // under the alias and draw chips for the labels of A and C.
                        array.add(property.settings.options[index] ?: "")
                        drawOptionChip(translatedOptions[index], index)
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
