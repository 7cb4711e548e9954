/*
 * Converts between color ints and hex strings, falling back to a given or black color when parsing
 * fails. It also rates a color's brightness and picks the pinned-filter background color from
 * resources.
 */
package com.branevia.iris.dynamicforms.utils

import android.content.Context
import android.graphics.Color
import androidx.annotation.ColorInt
import com.google.gson.JsonElement
import com.branevia.iris.dynamicforms.R

object ColorsUtils {
    fun covertColorToHex(intColor: Int): String {
        // Masking drops alpha, so 0xFF336699 becomes #336699.
        return String.format("#%06X", 0xFFFFFF and intColor)
    }

    fun tryGetColorFromHex(color: JsonElement?, fallbackColor: Int): Int {
        // Only JSON primitives are read as strings; null, objects and arrays get the fallback.
        return if (color != null && color.isJsonPrimitive) tryGetColorFromHex(color.asString, fallbackColor) else fallbackColor
    }

    fun tryGetColorFromHex(color: String?, fallbackColor: Int): Int {
        return try {
            if (color != null) {
                Color.parseColor(color)
            } else fallbackColor
        } catch (e: IllegalArgumentException) {
            // Color.parseColor throws IllegalArgumentException for unrecognized strings, which
            // maps to the fallback.
            fallbackColor
        }

    }


    fun isColorDark(@ColorInt color: Int): Boolean {
        // Weighted brightness subtracted from 1: black gives 1, which is dark, while white gives
        // 0, which is not.
        val darkness: Double = 1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255
        return darkness > 0.5
    }


    fun colorFromHex(hex: String?):Int{
        // Null or unparsable input yields black.
        if (hex == null) return Color.BLACK
        return try {
            Color.parseColor(hex)
        }catch (e: Exception) {
            Color.parseColor("#000000")
        }
    }

  fun colorForPinnedFilterIcon(context: Context, isPinned : Boolean): Int{
        return if (isPinned){
            context.resources.getColor(R.color.pinned_filter_active_background)
        }else{
            context.resources.getColor(R.color.pinned_filter_inactive_background)
        }
    }

}
