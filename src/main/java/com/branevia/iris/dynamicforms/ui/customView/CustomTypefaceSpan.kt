/*
 * A span that swaps in a given Typeface for both drawing and measuring text, so measured widths
 * match what is drawn. When the new face lacks bold or italic that the current paint had, it
 * imitates them with fake bold or a skew.
 */
package com.branevia.iris.dynamicforms.ui.customView

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypefaceSpan(family: String?, private val newType: Typeface) : TypefaceSpan(family) {

    override fun updateDrawState(ds: TextPaint) {
        applyCustomTypeFace(ds, newType)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyCustomTypeFace(paint, newType)
    }

    companion object {
        private fun applyCustomTypeFace(paint: Paint, tf: Typeface) {
            // A paint with no typeface set (a TextView's default) has no style of its own.
            val oldStyle = paint.typeface?.style ?: 0
            // These are the style bits the old face had and the new one lacks. Old BOLD_ITALIC (3)
            // with new NORMAL (0) gives 3, so both are faked; old BOLD with new BOLD gives 0.
            val fake = oldStyle and tf.style.inv()
            if (fake and Typeface.BOLD != 0) {
                paint.isFakeBoldText = true
            }
            if (fake and Typeface.ITALIC != 0) {
                paint.textSkewX = -0.25f
            }
            paint.typeface = tf
        }
    }
}
