/*
 * Shows task rows in which the task id is struck through for resolved tasks and a short label is
 * built from the first letters of the assignee's name. Any exception while setting these views is
 * printed and skipped, so the click listener and holder.bind still run for the row.
 */
package com.branevia.iris.dynamicforms.ui.adapter

import android.graphics.Paint
import android.widget.TextView
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.mvp.data.pojo.tasks.TaskItemWrapper
import com.branevia.iris.dynamicforms.ui.common.BaseAdapter

class TaskItemAdapter
constructor(private val data: List<TaskItemWrapper>, onItemClickListener: OnItemClickListener<TaskItemWrapper>) : BaseAdapter<TaskItemWrapper>(onItemClickListener) {

    val clickListener: OnItemClickListener<TaskItemWrapper>

    init {
        this.clickListener = onItemClickListener
    }

    override fun getItemCount(): Int {
        return this.data.size
    }

    override fun getItemForPosition(position: Int): TaskItemWrapper {
        return this.data[position]
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = getItemForPosition(position)
        try {
            val taskIdView = holder.itemView.findViewById<TextView>(R.id.taskId)
            // The flag is cleared in the else branch because a recycled view may still carry the
            // strike-through from a resolved task.
            if (item.isResolved) {
                // Strike-through is added to the existing paint flags.
                taskIdView.setPaintFlags(taskIdView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
            } else {
                taskIdView.setPaintFlags(taskIdView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv())
            }
            // Initials of the assignee's name
            val nameShort = StringBuilder()
            // For example, "Ab Cd" gives "AC". Trailing empty pieces are dropped, and empty words
            // from a leading or doubled space are skipped.
            for (word in item.assigneeName.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()) {
                if (word.isNotEmpty()) nameShort.append(word[0])
            }
            // An empty or all-space name gives an empty label.
            holder.itemView.findViewById<TextView>(R.id.assigneeShort)
                    .text = nameShort
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        // Set outside the try so taps still work when the text setup fails.
        holder.itemView.setOnClickListener {
            clickListener?.onItemClick(item,holder.itemView)
        }
        holder.bind(item)
    }

    override fun getLayoutIdForPosition(position: Int): Int {
        return R.layout.item_tasklist
    }
}
