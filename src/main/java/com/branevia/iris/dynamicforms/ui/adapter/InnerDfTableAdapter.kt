/*
 * Lays out one row of table cells side by side, with one item per selected column and each cell at
 * a fixed width. Each cell's text is looked up in cellValues by the column's id, so the row shows
 * the columns currently in columnIds. Calling updateColumnsList swaps the column set and redraws
 * the whole row.
 */
package com.branevia.iris.dynamicforms.ui.adapter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.ui.customView.DfTableCell
import com.branevia.iris.dynamicforms.ui.customView.DfTableColumn

class InnerDfTableAdapter(
    private val cellValues: Map<Long, DfTableCell>,
    private var selectedColumns: List<DfTableColumn>,
    private val columnWidth: Int
) : RecyclerView.Adapter<InnerDfTableAdapter.InnerDfTableViewHolder>() {

    var columnIds: MutableList<Long>

    init {
        columnIds = selectedColumns.map { it.columnId }.toMutableList()
        // Column ids double as stable item ids, so they must be unique within a row. RecyclerView
        // accepts this call only before an observer is registered, which is why it sits in init.
        this.setHasStableIds(true);
    }

    fun updateColumnsList(columnsList: List<DfTableColumn>) {
        selectedColumns = columnsList
        columnIds = columnsList.map { it.columnId }.toMutableList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InnerDfTableViewHolder {
        return InnerDfTableViewHolder(
            LayoutInflater.from(
                parent
                    .context
            )
                .inflate(
                    R.layout.inner_df_table_item,
                    parent,
                    false
                )
        )
    }

    override fun onBindViewHolder(holder: InnerDfTableViewHolder, position: Int) {
        holder.onBind(position)
    }

    override fun getItemCount(): Int = columnIds.size

    override fun getItemId(position: Int): Long = columnIds[position];

    /**
     * Each position gets its own view type, so a holder is never reused for a different column's
     * slot.
     */
    override fun getItemViewType(position: Int): Int = position

    inner class InnerDfTableViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val dfTableCell: TextView = itemView.findViewById(R.id.dfTableCellTextView)
        private val dfCellContainer: LinearLayout = itemView.findViewById(R.id.dfCellContainer)

        fun onBind(position: Int) {
            dfCellContainer.layoutParams.width = columnWidth
            dfCellContainer.gravity = Gravity.CENTER_HORIZONTAL
            // A column with no entry leaves its cell empty. For example, with ids [5, 9] and only
            // 5 in cellValues, position 1 shows no text.
            val cell = cellValues[columnIds[position]]
            dfTableCell.text = cell?.value
        }

    }

}
