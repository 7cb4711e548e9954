/*
 * Click handler for a digit filter chip: it removes the chip from the filter's ChipGroup, then
 * calls `refreshFilter` so the filter recomputes its value.
 */
package com.branevia.iris.dynamicforms.ui.view.filter

import android.view.View
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

internal class DigitChipRemoveListener(private val chip: Chip, private val digitFilterView: DigitFilterView, private val number: String) : View.OnClickListener {
    override fun onClick(v: View?) {
        (digitFilterView.valueView as ChipGroup).removeView(chip)
        digitFilterView.refreshFilter()

    }
}
