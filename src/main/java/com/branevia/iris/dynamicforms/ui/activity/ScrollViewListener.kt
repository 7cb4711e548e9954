/*
 * Callback contract for a ScrollViewExt scroll change, passing new and previous offsets.
 */
package com.branevia.iris.dynamicforms.ui.activity

import com.branevia.iris.dynamicforms.ui.view.ScrollViewExt

interface ScrollViewListener {
    fun onScrollChanged(
        scrollView: ScrollViewExt,
        x: Int,
        y: Int,
        oldx: Int,
        oldy: Int
    )
}
