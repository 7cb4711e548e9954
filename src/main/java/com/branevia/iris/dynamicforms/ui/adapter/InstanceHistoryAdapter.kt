/*
 * Lists authorization history entries. Taps and long presses on a whole row go to the listener,
 * and filling the view is left to the base holder's bind.
 */
package com.branevia.iris.dynamicforms.ui.adapter

import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.mvp.data.pojo.auth.AuthorizationHistory
import com.branevia.iris.dynamicforms.ui.common.BaseAdapter

class InstanceHistoryAdapter(private val data: List<AuthorizationHistory>,
                             val onItemClickListener: OnItemClickListener<AuthorizationHistory>) : BaseAdapter<AuthorizationHistory>(onItemClickListener) {

    override fun getItemCount(): Int = data.size

    override fun getItemForPosition(position: Int): AuthorizationHistory = data[position]

    override fun getLayoutIdForPosition(position: Int): Int =
            R.layout.instance_history_item

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = getItemForPosition(position)
        // Listeners are set again on every bind because holders are reused for other entries.
        holder.itemView.setOnClickListener {
            onItemClickListener.onItemClick(item, holder.itemView)
        }
        holder.itemView.setOnLongClickListener {
            // Returning true marks the long press as handled, so no tap is delivered after it.
            onItemClickListener.onItemLongClick(item, holder.itemView)
            true
        }
        holder.bind(item)
    }
}
