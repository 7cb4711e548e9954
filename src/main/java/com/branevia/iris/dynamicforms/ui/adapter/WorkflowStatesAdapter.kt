/*
 * Lists WorkflowState entries as selectable rows backed by the list passed in. The checked flag
 * lives on each data object rather than in the adapter.
 */
package com.branevia.iris.dynamicforms.ui.adapter

import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowState
import com.branevia.iris.dynamicforms.ui.common.BaseAdapter

/**
 * Toggles the checked state of a workflow state on click and notifies the listener
 */
class WorkflowStatesAdapter(
    private val data: List<WorkflowState>,
    onItemClickListener: OnItemClickListener<WorkflowState>
) : BaseAdapter<WorkflowState>(onItemClickListener) {

    /**
     * Nullable copy of the constructor listener, which the click handler calls with a safe call.
     */
    private val clickListener: OnItemClickListener<WorkflowState>? = onItemClickListener

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemForPosition(position: Int): WorkflowState {
        return data[position]
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = getItemForPosition(position)

        holder.itemView.setOnClickListener {
            // Flips the flag on the data object before notifying, so the listener sees the new
            // value, for example false becoming true on the first tap.
            item.isChecked = !item.isChecked
            clickListener?.onItemClick(item, holder.itemView)
        }

        holder.bind(item)
    }

    /**
     * Every row uses the same layout, so the adapter has a single view type.
     */
    override fun getLayoutIdForPosition(position: Int) = R.layout.item_selectable_workflow
}
