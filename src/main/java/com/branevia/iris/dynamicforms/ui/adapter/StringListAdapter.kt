/*
 * Shows a list of strings in one row layout and reports the tapped string with its row view to an
 * optional click listener; when the listener is null, taps do nothing.
 */
package com.branevia.iris.dynamicforms.ui.adapter

import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.ui.common.BaseAdapter

class StringListAdapter(
    private val data: List<String>,
    val onItemClickListener: OnItemClickListener<String>?
) : BaseAdapter<String>(onItemClickListener) {

    override fun getItemCount(): Int {
        return this.data.size
    }

    override fun getItemForPosition(position: Int): String {
        return this.data[position]
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = getItemForPosition(position)
        // Set again on every bind so a recycled row reports its current string.
        holder.itemView.setOnClickListener {
            onItemClickListener?.onItemClick(item,holder.itemView)
        }
        holder.bind(item)
    }

    override fun getLayoutIdForPosition(position: Int): Int {
        return R.layout.string_adapter_row
    }
}
