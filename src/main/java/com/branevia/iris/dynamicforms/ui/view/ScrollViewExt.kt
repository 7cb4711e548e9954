package com.branevia.iris.dynamicforms.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

import com.branevia.iris.dynamicforms.ui.activity.ScrollViewListener

/**
 * A ScrollView that reports every scroll change, with the new and the previous offsets, to its
 * scrollViewListener.
 */
class ScrollViewExt @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ScrollView(context, attrs) {

    var scrollViewListener: ScrollViewListener? = null

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        scrollViewListener?.onScrollChanged(this, l, t, oldl, oldt)
    }
}
