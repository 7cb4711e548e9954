/*
 * Kotlin view extensions: one passes an EditText's full text to a callback after each edit, the
 * other inflates a layout resource into a ViewGroup.
 */
package com.branevia.iris.dynamicforms.utils

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.annotation.LayoutRes

fun EditText.onTextChanged(l: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            l(s.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

    })
}

fun ViewGroup.inflate(@LayoutRes layout: Int) {
    // Passing this as root attaches the inflated views as children.
    View.inflate(this.context, layout, this)
}
