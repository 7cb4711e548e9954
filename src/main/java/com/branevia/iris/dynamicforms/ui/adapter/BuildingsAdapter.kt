/*
 * Shows buildings in a list and forwards a tap on a whole row to the click listener, together with
 * that row's building.
 */
package com.branevia.iris.dynamicforms.ui.adapter

import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.Building
import com.branevia.iris.dynamicforms.ui.common.BaseAdapter

class BuildingsAdapter(
    private val data: List<Building>,
    onItemClickListener: BaseAdapter.OnItemClickListener<Building>
) : BaseAdapter<Building>(onItemClickListener) {

    /**
     * Kept as a nullable copy of the constructor listener. A row tap calls it with the item and
     * the row view, and does nothing when it is null.
     */
    val clickListener: BaseAdapter.OnItemClickListener<Building>? = onItemClickListener

    override fun getLayoutIdForPosition(position: Int) = R.layout.building_item

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemForPosition(position: Int): Building {
        return data[position]
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = getItemForPosition(position = position)

        holder.itemView.setOnClickListener {
            clickListener?.onItemClick(item, holder.itemView)
        }

        holder.bind(item)
    }
}
