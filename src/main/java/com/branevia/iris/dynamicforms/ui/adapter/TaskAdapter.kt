package com.branevia.iris.dynamicforms.ui.adapter

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.mvp.data.pojo.tasks.TaskItemWrapper
import com.branevia.iris.dynamicforms.ui.common.BaseAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/**
 * Task cards of a document's task list. The assignee's avatar is loaded from the instance's file
 * store with the given access token; without an avatar the assignee's initials are shown. A click
 * on a card calls openTask with the task's id and key.
 */
abstract class TaskAdapter(private val context: Context, private val baseUrl: String, private val accessToken: String) : BaseAdapter<TaskItemWrapper>(null) {

    val tasks: MutableList<TaskItemWrapper> = ArrayList()

    abstract fun openTask(id: Long?, key: String)

    /**
     * Shows the given tasks in place of the ones shown before.
     */
    fun addData(items: List<TaskItemWrapper>) {
        tasks.clear()
        tasks.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = tasks.size

    override fun getItemForPosition(position: Int): TaskItemWrapper = tasks[position]

    override fun getLayoutIdForPosition(position: Int): Int = R.layout.item_tasklist

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = getItemForPosition(position)
        val taskId = holder.itemView.findViewById<TextView>(R.id.taskId)
        taskId.paintFlags = if (item.isResolved) taskId.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                else taskId.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()

        val initials = holder.itemView.findViewById<TextView>(R.id.assigneeShort)
        val avatar = holder.itemView.findViewById<ImageView>(R.id.assigneeAvatar)
        initials.text = item.assigneeShortName
                ?: item.assigneeName.split(" ").filter { it.isNotEmpty() }.joinToString("") { it.take(1) }
        if (item.assigneeAvatar != null) {
            avatar.visibility = View.VISIBLE
            initials.visibility = View.GONE
            val url = baseUrl + "dms/files/${item.assigneeAvatar}/content?download=false&token=" + accessToken
            Glide.with(context).load(url).apply(RequestOptions().circleCrop()).into(avatar)
        } else {
            Glide.with(context).clear(avatar)
            avatar.visibility = View.GONE
            initials.visibility = View.VISIBLE
        }

        holder.itemView.setOnClickListener { openTask(item.id, item.taskId) }
        holder.itemView.findViewById<View>(R.id.open).setOnClickListener { openTask(item.id, item.taskId) }
    }
}
