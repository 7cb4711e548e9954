/*
 * Radio button that adds the custom required state to its drawable state while its property is
 * marked required, so state-list drawables can style it differently.
 */
package com.branevia.iris.dynamicforms.ui.view

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatRadioButton

import com.branevia.iris.dynamicforms.R

class HorizontalRadioButton(context: Context?, attrs: AttributeSet?) : AppCompatRadioButton(context, attrs) {

    companion object {
        private val STATE_REQUIRED = intArrayOf(R.attr.state_required)
    }

    private var isPropertyRequired = false

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved because mergeDrawableStates writes STATE_REQUIRED into the
        // spare space of this array.
        val drawableStates = super.onCreateDrawableState(extraSpace + 1)
        if (isPropertyRequired) {
            mergeDrawableStates(drawableStates, STATE_REQUIRED)
        }
        return drawableStates
    }

    /**
     * Drawable state is not refreshed here, so the flag only takes effect the next time the
     * drawable state is rebuilt.
     */
    fun setIsPropertyRequired(isRequired: Boolean) {
        isPropertyRequired = isRequired
    }
}
