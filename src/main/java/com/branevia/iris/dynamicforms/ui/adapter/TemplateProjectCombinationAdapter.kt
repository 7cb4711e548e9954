/*
 * Shows TemplateProjectCombination items in rows using one layout, and on a tap passes the tapped
 * item and its row view to the given click listener. The row views are filled by holder.bind,
 * which runs after the click handler is set.
 */
package com.branevia.iris.dynamicforms.ui.adapter

import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.TemplateProjectCombination
import com.branevia.iris.dynamicforms.ui.common.BaseAdapter

class TemplateProjectCombinationAdapter(
    private val data: List<TemplateProjectCombination>,
    val onItemClickListener: OnItemClickListener<TemplateProjectCombination>
) : BaseAdapter<TemplateProjectCombination>(onItemClickListener) {

    override fun getItemCount(): Int {
        return this.data.size
    }

    override fun getItemForPosition(position: Int): TemplateProjectCombination {
        return this.data[position]
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = getItemForPosition(position)
        // Set again on each bind so a recycled row reports the item now at its position.
        holder.itemView.setOnClickListener {
            onItemClickListener.onItemClick(item,holder.itemView)
        }
        holder.bind(item)
    }

    override fun getLayoutIdForPosition(position: Int): Int {
        return R.layout.linking_form_rv_row
    }
}
