/*
 * Callback that reports a count of hidden columns as an Int.
 */
package com.branevia.iris.dynamicforms.ui.activity.property

interface OnColumnsVisibiltyChangedListener {
    fun onColumnsHiddenAmountChanged(amount: Int)
}
