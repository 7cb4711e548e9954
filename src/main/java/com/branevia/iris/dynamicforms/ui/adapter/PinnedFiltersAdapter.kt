/*
 * Shows a list of PinnedFilter items in RecyclerView rows, colouring each card by its selection
 * state and showing a pin icon only for pinned items. Tapping a row flips isSelected on the
 * PinnedFilter object itself, so the change stays in the passed list and survives rebinding. It
 * then recolours the card and reports the item to the click listener.
 */
package com.branevia.iris.dynamicforms.ui.adapter

import android.content.res.Resources
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.mvp.data.PinnedFilter
import com.branevia.iris.dynamicforms.ui.common.BaseAdapter

class PinnedFiltersAdapter(
    private val data: List<PinnedFilter>,
    val resources : Resources,
    val onItemClickListener: OnItemClickListener<PinnedFilter>
) : BaseAdapter<PinnedFilter>(onItemClickListener) {

    override fun getItemCount(): Int {
        return this.data.size
    }

    override fun getItemForPosition(position: Int): PinnedFilter {
        return this.data[position]
    }

    /**
     * Card colour and icon visibility are set on every bind, not only on change, because a
     * recycled row view keeps whatever state the previous item left on it.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = getItemForPosition(position)

        if(item.isSelected){
            holder.itemView.findViewById<CardView>(R.id.pinnedFilterItem).setCardBackgroundColor(resources.getColor(R.color.pinned_filter_active_background))
        } else {
            holder.itemView.findViewById<CardView>(R.id.pinnedFilterItem).setCardBackgroundColor(resources.getColor(R.color.pinned_filter_inactive_background))
        }

        if(item.isPinned){
            holder.itemView.findViewById<AppCompatImageView>(R.id.pinIcon).visibility = View.VISIBLE
        } else {
            holder.itemView.findViewById<AppCompatImageView>(R.id.pinIcon).visibility = View.GONE
        }

        // The handler captures this bind's item, and a later bind to the same view replaces it, so
        // a recycled row never toggles an item it no longer shows.
        holder.itemView.setOnClickListener {
            item.isSelected = !item.isSelected

            if(item.isSelected){
                holder.itemView.findViewById<CardView>(R.id.pinnedFilterItem).setCardBackgroundColor(resources.getColor(R.color.pinned_filter_active_background))
            } else {
                holder.itemView.findViewById<CardView>(R.id.pinnedFilterItem).setCardBackgroundColor(resources.getColor(R.color.pinned_filter_inactive_background))
            }

            // Called after the toggle, so the listener sees the new isSelected value.
            onItemClickListener.onItemClick(item,holder.itemView)
        }
        holder.bind(item)
    }

    override fun getLayoutIdForPosition(position: Int): Int {
        return R.layout.item_pinned_filter
    }
}
