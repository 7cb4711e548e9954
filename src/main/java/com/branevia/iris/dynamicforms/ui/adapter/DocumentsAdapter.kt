/*
 * Shows document items as cards that work in one of two modes: single tap, or multi-select with a
 * visible checkbox. On each bind, the adapter-wide isMultipleSelection flag is copied into the
 * item, and the card and checkbox listeners are set before the base holder fills the view. Taps,
 * checkbox toggles and long presses all go out through the one listener passed in.
 */
package com.branevia.iris.dynamicforms.ui.adapter

import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.cardview.widget.CardView

import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentItem
import com.branevia.iris.dynamicforms.ui.common.BaseAdapter
import com.branevia.iris.dynamicforms.utils.extension.Injector
import com.branevia.iris.dynamicforms.utils.helper.ResourcesHelper

class DocumentsAdapter(private val data: MutableList<DocumentItem>,
                       var isMultipleSelection: Boolean,
                       val onItemClickListener: OnItemClickListener<DocumentItem>) : BaseAdapter<DocumentItem>(onItemClickListener) {

    val res: ResourcesHelper by lazy { Injector().resourcesHelper }

    override fun getItemCount(): Int = data.size

    override fun getItemForPosition(position: Int): DocumentItem = data[position]

    override fun getLayoutIdForPosition(position: Int): Int =
            R.layout.document_placeholder_item

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = getItemForPosition(position)
        // The mode reaches an item only here, so after isMultipleSelection changes, the visible
        // rows must be rebound before they show it.
        item.isMultipleSelection = isMultipleSelection
        if (item.isMultipleSelection) {
            holder.itemView.findViewById<AppCompatCheckBox>(R.id.multiSelectCheckBox).visibility = View.VISIBLE
            holder.itemView.findViewById<CardView>(R.id.documentCard).setOnClickListener {
                // A card tap goes through the checkbox, so both paths run the same toggle and
                // listener call. The checkbox also flips its own checked state.
                holder.itemView.findViewById<AppCompatCheckBox>(R.id.multiSelectCheckBox).performClick()
            }
            holder.itemView.findViewById<AppCompatCheckBox>(R.id.multiSelectCheckBox).setOnClickListener {
                // When documentForm is null, the safe-call assignment is skipped, but the listener
                // below is still called.
                item.documentForm?.isChecked = !(item.documentForm?.isChecked ?: true)
                onItemClickListener.onItemClick(item, holder.itemView.findViewById<AppCompatCheckBox>(R.id.multiSelectCheckBox))
            }
        } else {
            holder.itemView.findViewById<AppCompatCheckBox>(R.id.multiSelectCheckBox).visibility = View.GONE
            holder.itemView.findViewById<CardView>(R.id.documentCard).setOnClickListener {
                onItemClickListener.onItemClick(item, holder.itemView.findViewById<LinearLayout>(R.id.view_foreground))
            }
        }

        holder.itemView.findViewById<CardView>(R.id.documentCard).setOnLongClickListener {
            onItemClickListener.onItemLongClick(item, holder.itemView.findViewById<AppCompatCheckBox>(R.id.multiSelectCheckBox), position)
            // Returning true consumes the long press, so no ordinary click follows it. The
            // position passed is the one from this bind.
            true
        }

        holder.bind(item)
    }
}
