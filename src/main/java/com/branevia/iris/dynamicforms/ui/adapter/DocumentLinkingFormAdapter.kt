/*
 * Lists document forms as rows, each with a single-select radio button, and reports the chosen
 * form to the click listener.
 */
package com.branevia.iris.dynamicforms.ui.adapter

import androidx.appcompat.widget.AppCompatRadioButton

import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm
import com.branevia.iris.dynamicforms.ui.common.BaseAdapter

class DocumentLinkingFormAdapter(
    private val data: List<DocumentForm>,
    val onItemClickListener: BaseAdapter.OnItemClickListener<DocumentForm>
) : BaseAdapter<DocumentForm>(onItemClickListener) {

    override fun getLayoutIdForPosition(position: Int) = R.layout.linking_doc_rv_row

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemForPosition(position: Int): DocumentForm {
        return data[position]
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = getItemForPosition(position = position)

        // A tap anywhere on the row is routed through performClick, so the radio button checks
        // itself and its listener runs. Row taps and button taps thus share one path.
        holder.itemView.setOnClickListener {
            holder.itemView.findViewById<AppCompatRadioButton>(R.id.linkSingleSelectRadioBtn).performClick()
        }

        holder.itemView.findViewById<AppCompatRadioButton>(R.id.linkSingleSelectRadioBtn).setOnClickListener {
            // The listener receives the whole row view, not the radio button.
            onItemClickListener.onItemClick(item, holder.itemView)
        }

        holder.bind(item)
    }
}
