package com.branevia.iris.dynamicforms.ui.property.filters;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Accepts an edit only if the resulting text parses as a number that passes isInRange.
 */
public class InputFilterMinMax implements InputFilter {

    private double min = -999999; //default min value
    private double max = 999999; //default max value

    public InputFilterMinMax(double min, double max) { //constructor
        this.min = min;
        this.max = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {
        // Rebuilds the text after the edit, replacing dest[dstart, dend] with the whole source.
        // Inserting "5" at 1 in "12" gives "152".
        try {
            // Remove the string out of destination that is to be replaced
            String newVal = dest.toString().substring(0, dstart)
                    + dest.toString().substring(dend, dest.toString().length());
            // Add the new string in
            newVal = newVal.substring(0, dstart) + source.toString()
                    + newVal.substring(dstart, newVal.length());
            double input = Double.parseDouble(newVal);

            // Check if value is in the range
            if (isInRange(min, max, input))
                return null;
        } catch (NumberFormatException nfe) {
            nfe.printStackTrace();
        }
        // Returning "" drops the typed text. A deletion still goes through because its source is
        // already empty.
        return "";
    }

    // Check if input value is in range.
    private boolean isInRange(double min, double max, double input) {
        // Input below min is still accepted.
        if(input < min)
            return true;

        // The bounds may be given in either order.
        if (max > min)
            return input >= min && input <= max;
        else
            return input >= max && input <= min;
    }
}
