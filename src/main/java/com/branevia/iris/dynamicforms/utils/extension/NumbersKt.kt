@file:JvmName("NumbersKt")

package com.branevia.iris.dynamicforms.utils.extension

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

fun Double.formatWithDecimalPlaces (decimalPlaces: Int): Double {
    // Example: 2 places builds "#.##", so 3.14159 becomes 3.14.
    var pattern = "#."
    for (i in 0..(decimalPlaces - 1))
        pattern += "#"
    // Fixed symbols so the result always uses '.' and can be parsed back
    val decimals = DecimalFormat(pattern, DecimalFormatSymbols(Locale.US)).format(this)
    return decimals.toDouble()
}
