/*
 * Draws a divider drawable under every currently attached child of a RecyclerView, inset 48dp from
 * the left and 16dp from the parent's right edge.
 */
package com.branevia.iris.dynamicforms.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.branevia.iris.dynamicforms.utils.SizeUtils

class CustomDividerDecorator(
    val context: Context,
    drawableId: Int
) : RecyclerView.ItemDecoration() {
    /**
     * Resolved once at construction; if it is null, the non-null assertion in onDrawOver throws on
     * the first draw.
     */
    private val mDivider: Drawable? = ContextCompat.getDrawable(context, drawableId)
    private val sizeUtils = SizeUtils()

    /**
     * Runs after the children are drawn, so dividers paint over them. Each divider starts at the
     * child's bottom plus its bottom margin and is as tall as the drawable's intrinsic height.
     */
    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left: Int = this.sizeUtils.convertDpToPx(48, context)
        val right: Int = parent.width - this.sizeUtils.convertDpToPx(16, context)

        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child: View = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val top: Int = child.bottom + params.bottomMargin
            val bottom: Int = top + mDivider!!.intrinsicHeight

            mDivider.setBounds(left, top, right, bottom)
            mDivider.draw(canvas)
        }
    }
}
