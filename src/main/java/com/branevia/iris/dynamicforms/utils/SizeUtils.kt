/*
 * Converts dp to pixels with the context's display metrics; toInt drops any fractional pixel.
 */
package com.branevia.iris.dynamicforms.utils

import android.content.Context
import android.util.TypedValue

class SizeUtils {

    fun convertDpToPx(dp: Int, context: Context): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()
}
