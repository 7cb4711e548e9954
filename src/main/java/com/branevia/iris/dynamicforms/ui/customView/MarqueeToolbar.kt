/*
 * A Toolbar whose title is a custom TextView that scrolls long text as a marquee. init inflates
 * that TextView, adds it as a child and starts the marquee, which runs once. Tapping the title
 * runs it again. If an exception is caught during setup, titleView may stay unassigned.
 */
package com.branevia.iris.dynamicforms.ui.customView

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.branevia.iris.dynamicforms.R

class MarqueeToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : Toolbar(context, attrs) {

    lateinit var titleView: TextView

    init {
        try {
            val template = View.inflate(context, R.layout.custom_toolbar_textview, null)
            addView(template)
            titleView = template.findViewById<TextView>(R.id.toolbarTitle)
            titleView.ellipsize = TextUtils.TruncateAt.MARQUEE
            // Limits the marquee to a single pass per start.
            titleView.setMarqueeRepeatLimit(1)
            // A TextView only runs its marquee while it is selected.
            titleView.isSelected = true

            // Resetting the ellipsize restarts the marquee
            titleView.setOnClickListener {
                // Switching the ellipsize away and back resets the marquee, so the single pass
                // plays again.
                titleView.ellipsize = TextUtils.TruncateAt.END
                titleView.ellipsize = TextUtils.TruncateAt.MARQUEE
            }
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }

    }

    /**
     * This reads titleView, so it throws if init failed before assigning it.
     */
    fun setMargueeRepeatLimit(repLim: Int) {
        titleView.setMarqueeRepeatLimit(repLim)
    }
}
