/*
 * Text field that, while empty, lets its enclosing TextInputLayout read the hint as if it were
 * typed text, while other callers still get the real text.
 */
package com.branevia.iris.dynamicforms.ui.view

import android.content.Context
import android.text.Editable
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.branevia.iris.dynamicforms.R

class DoubleHintEditText : TextInputEditText {
    /**
     * JvmOverloads generates the one-, two- and three-argument constructors that inflation needs,
     * with editTextStyle as the default style attribute.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defAttrStyle: Int = R.attr.editTextStyle) :
            super(context, attrs, defAttrStyle)

    // When empty, reports the hint as text to TextInputLayout so both hints stay visible
    override fun getText(): Editable? {
        val text = super.getText()
        return if (text.isNullOrEmpty() && hint?.isNotEmpty() == true) {
            // Reads the class of the frame at index 3 of the current stack trace; only a
            // TextInputLayout frame there gets the hint.
            val callingClassName = Thread.currentThread().stackTrace[3].className
            if (callingClassName == TextInputLayout::class.qualifiedName) {
                return SpannableStringBuilder(hint)
            } else text
        } else text
    }
}
