/*
 * A single no-argument callback invoked when an item is clicked.
 */
package com.branevia.iris.dynamicforms.mvp.model

interface ClickItemListener {

    fun onClick()
}
