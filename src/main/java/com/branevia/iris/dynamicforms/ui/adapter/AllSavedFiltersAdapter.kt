/*
 * Lists saved filters, each row with a pin toggle and a more button, and reports both clicks to
 * one listener. The listener tells them apart by the view passed in, which is either the pin icon
 * or the more icon.
 */
package com.branevia.iris.dynamicforms.ui.adapter

import android.content.res.Resources
import android.graphics.PorterDuff

import androidx.appcompat.widget.AppCompatImageView

import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.mvp.data.PinnedFilter
import com.branevia.iris.dynamicforms.ui.common.BaseAdapter
import com.branevia.iris.dynamicforms.utils.ColorsUtils

class AllSavedFiltersAdapter(
    private val data: List<PinnedFilter>,
    val resources: Resources,
    val onItemClickListener: BaseAdapter.OnItemClickListener<PinnedFilter>
): BaseAdapter<PinnedFilter>(onItemClickListener) {

    override fun getItemCount() = data.size

    override fun getItemForPosition(position: Int): PinnedFilter {
        return data[position]
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = getItemForPosition(position)

        holder.itemView.findViewById<AppCompatImageView>(R.id.pinIcon)
            .setOnClickListener {
                // Flips the flag on the list element itself, so the new state holds across
                // rebinds. The icon is repainted at once instead of waiting for a rebind.
                item.isPinned = !item.isPinned

                holder.itemView.findViewById<AppCompatImageView>(R.id.pinIcon)
                    .setColorFilter(ColorsUtils.colorForPinnedFilterIcon(it.context, item.isPinned),
                        PorterDuff.Mode.MULTIPLY)

                onItemClickListener.onItemClick(item, holder.itemView.findViewById(R.id.pinIcon))
            }

        holder.itemView.findViewById<AppCompatImageView>(R.id.moreIcon)
            .setOnClickListener { onItemClickListener.onItemClick(item, it) }

        // Tints the pin to match the item's current state on every bind, since a recycled row may
        // still carry the tint of the filter it showed before.
        holder.itemView.findViewById<AppCompatImageView>(R.id.pinIcon)
            .setColorFilter(ColorsUtils.colorForPinnedFilterIcon(holder.itemView.findViewById<AppCompatImageView>(R.id.pinIcon).context, item.isPinned),
               PorterDuff.Mode.MULTIPLY)

        holder.bind(item)
    }

    override fun getLayoutIdForPosition(position: Int) = R.layout.item_navigation_pinned_filter
}
