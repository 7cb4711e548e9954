/*
 * Serves a fixed list of DocumentForm rows in one of two layouts, chosen by isDocumentTable, and
 * sends every row interaction to the supplied listener. In table mode a checkbox writes its state
 * into the item before the listener hears about it. Otherwise an info image fires the listener.
 * Taps on the whole row always reach the listener, and filling in the row is left to holder.bind.
 */
package com.branevia.iris.dynamicforms.ui.adapter

import android.widget.CheckBox
import android.widget.ImageView

import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm
import com.branevia.iris.dynamicforms.ui.common.BaseAdapter

class LinkDocumentSelectableAdapter(private val data: List<DocumentForm>, private val isDocumentTable: Boolean, val onItemClickListener: BaseAdapter.OnItemClickListener<DocumentForm>) : BaseAdapter<DocumentForm>(onItemClickListener) {
    override fun getLayoutIdForPosition(position: Int): Int {
        // The same layout is used for every position, because the choice depends only on the
        // constructor flag.
        return if (isDocumentTable) R.layout.link_document_multi_item else R.layout.link_document_item
    }

    override fun getItemForPosition(position: Int) = data[position]

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = getItemForPosition(position)

        if (isDocumentTable) {
            // Each bind replaces the checkbox listener, so a recycled row reports only for the
            // item it currently shows.
            holder.itemView.findViewById<CheckBox>(R.id.checkBox).setOnCheckedChangeListener { _, isChecked ->
                item.isChecked = isChecked
                // isChecked is stored on the item first, so the listener reads the new state, and
                // it receives the checkbox rather than the row as the view.
                onItemClickListener.onItemClick(item, holder.itemView.findViewById<CheckBox>(R.id.checkBox))
            }
        } else holder.itemView.findViewById<ImageView>(R.id.info).setOnClickListener {
            onItemClickListener.onItemClick(item, holder.itemView.findViewById<ImageView>(R.id.info))
        }

        holder.itemView.setOnClickListener {
            onItemClickListener.onItemClick(item, holder.itemView)
        }

        holder.bind(item)
    }
}
