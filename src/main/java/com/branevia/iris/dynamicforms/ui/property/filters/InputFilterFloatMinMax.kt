package com.branevia.iris.dynamicforms.ui.property.filters

import android.text.InputFilter
import android.text.Spanned

class InputFilterFloatMinMax : InputFilter {

    private val min: Float?
    private val max: Float?

    constructor(min: Float?, max: Float?) {
        this.min = min
        this.max = max
    }

    /**
     * Returning null keeps the typed text as is; returning an empty string drops it, so any edit
     * that fails the check is discarded.
     */
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        var source = source

        try {
            if (source.toString() == ".")
            // A lone '.' is left out when parsing the new value
                source = ""

            // The candidate value is the current text with the typed text put in place of the
            // replaced range; text that does not parse as a float is rejected.
            val input = (dest.subSequence(0, dstart).toString() + source.toString() + dest.subSequence(dend, dest.length).toString()).toFloat()
            // Check that the input value lies between min and max
            if (isInRange(input))
            // Return null if the typed value is allowed
                return null
        } catch (nfe: NumberFormatException) {
        }

        // Return an empty String if the value is not allowed
        return ""
    }

    /**
     * A value is accepted when it lies within min and max, both inclusive.
     */
    private fun isInRange(value: Float?): Boolean {
        if (value!! >= (min ?: value)) {
            return !((min != null && value < min) || (max != null && value > max))
        }
        return !(min != null || (max != null && value > max))
    }
}
