// Stand-in for LastAdapter (com.github.nitrico.lastadapter), not served by the registry: how one
// item class is shown (its layout and row callbacks).
package com.github.nitrico.lastadapter

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

/**
 * The layout rows of a mapped item class are inflated from, with the callbacks run on each row.
 */
open class Type<B : ViewDataBinding>(@LayoutRes val layout: Int) {

    internal var onBind: ((Holder<B>) -> Unit)? = null
        private set
    internal var onClick: ((Holder<B>) -> Unit)? = null
        private set

    /**
     * Runs after the item is set on the row's binding and the bindings are executed.
     */
    fun onBind(action: (Holder<B>) -> Unit): Type<B> = apply { onBind = action }

    /**
     * Runs when the row's item view is clicked.
     */
    fun onClick(action: (Holder<B>) -> Unit): Type<B> = apply { onClick = action }
}
