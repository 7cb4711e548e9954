/*
 * Switches a FrameLayout between its content child and one inflated stub view at a time. showStub
 * removes every child after the first and hides contentView. It then inflates the holder's layout
 * at full size and lets the holder bind it. showContent removes the stub views and shows the
 * content again.
 */
package com.branevia.iris.dynamicforms.ui.customView.stub

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

class StubLayout(context: Context, attr: AttributeSet?) : FrameLayout(context, attr) {

    var contentView: View? = null

    fun <B : ViewDataBinding> showStub(holder: StubHolder<B>) {
        while (childCount != 1) {
            removeViewAt(1)
        }
        contentView?.visibility = View.GONE
        val binding: B = DataBindingUtil.inflate<B>(
            LayoutInflater.from(context),
            holder.layout,
            this,
            false
        )
        addView(binding.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        holder.onBind(binding)
    }

    fun showContent() {
        while (childCount != 1) {
            removeViewAt(1)
        }
        contentView?.visibility = View.VISIBLE
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        // Only the first child ever added, usually the one declared in XML, becomes contentView;
        // stub views added later by showStub also pass through here but leave it unchanged.
        if (contentView == null) {
            contentView = child
        }
        super.addView(child, index, params)
    }
}
