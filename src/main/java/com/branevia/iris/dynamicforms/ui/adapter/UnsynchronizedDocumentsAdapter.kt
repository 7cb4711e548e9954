/*
 * Shows a fixed list of DocumentItem entries as cards, all built from the same placeholder layout.
 * For each row, onBindViewHolder hides the multi-select checkbox, forwards taps and long presses
 * on the card to the supplied listener, and then calls the holder's bind.
 */
package com.branevia.iris.dynamicforms.ui.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.cardview.widget.CardView
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentItem
import com.branevia.iris.dynamicforms.ui.common.BaseAdapter
import com.branevia.iris.dynamicforms.utils.extension.Injector
import com.branevia.iris.dynamicforms.utils.helper.ResourcesHelper

class UnsynchronizedDocumentsAdapter(private val data: List<DocumentItem>,
                                     val onItemClickListener: OnItemClickListener<DocumentItem>)
    : BaseAdapter<DocumentItem>(onItemClickListener) {

    /**
     * Built on first access, so the Injector lookup is put off until something reads this
     * property.
     */
    val res: ResourcesHelper by lazy { Injector().resourcesHelper }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemForPosition(position: Int): DocumentItem {
        return data[position]
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = getItemForPosition(position)
        // Hidden on every bind, but the same checkbox view is still passed to onItemClick below.
        holder.itemView.findViewById<AppCompatCheckBox>(R.id.multiSelectCheckBox).visibility = View.GONE
        holder.itemView.findViewById<CardView>(R.id.documentCard).setOnClickListener {
            // The checkbox is looked up again at click time, and the listener gets it rather than
            // the card.
            onItemClickListener.onItemClick(item, holder.itemView.findViewById(R.id.multiSelectCheckBox))
        }
        // The position given to the listener is the value captured when the row was bound.
        holder.itemView.findViewById<CardView>(R.id.documentCard).setOnLongClickListener {view ->
            onItemClickListener.onItemLongClick(item, view, position)
            // Returning true marks the long press as consumed, so Android does not also fire the
            // click.
            true
        }
        holder.bind(item)
    }

    override fun getLayoutIdForPosition(position: Int): Int {
        return R.layout.document_placeholder_item
    }
}
