/*
 * Lists a mix of column headers and other entries held as Any, and picks each row's layout from
 * the entry's runtime type.
 */
package com.branevia.iris.dynamicforms.ui.adapter

import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.mvp.data.wrapper.LinkColumnHeader
import com.branevia.iris.dynamicforms.ui.common.BaseAdapter

class LinkColumnAdapter(
    private val data: List<Any>,
    val onItemClickListener: OnItemClickListener<Any>
) : BaseAdapter<Any>(onItemClickListener) {

    override fun getItemCount(): Int = data.size

    override fun getItemForPosition(position: Int): Any = data[position]

    override fun getLayoutIdForPosition(position: Int): Int {
        // A LinkColumnHeader gets the header layout. Anything else, of any type, gets the plain
        // column layout.
        return if (getItemForPosition(position) is LinkColumnHeader) {
            R.layout.column_header_item
        } else {
            R.layout.column_item
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = getItemForPosition(position)
        // Headers get this click listener too, so the listener must handle both kinds of entry.
        holder.itemView.setOnClickListener {
            onItemClickListener.onItemClick(item, holder.itemView)
        }

        holder.bind(item)
    }

}
