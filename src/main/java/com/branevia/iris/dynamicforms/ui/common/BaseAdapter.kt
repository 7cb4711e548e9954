package com.branevia.iris.dynamicforms.ui.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.branevia.iris.dynamicforms.utils.ConfigRepository
import com.branevia.iris.dynamicforms.utils.extension.Injector

abstract class BaseAdapter<T>(private val onItemClickListener: BaseAdapter.OnItemClickListener<T>?) : RecyclerView.Adapter<BaseAdapter<T>.BaseViewHolder>() {

    val configRepository: ConfigRepository by lazy { Injector().configRepository }

    /**
     * Getting item for current position
     *
     * @param position - position of item
     * @return - model of item
     */
    protected abstract fun getItemForPosition(position: Int): T

    /**
     * Getting "LayoutId" for current position
     *
     * @param position - position of item
     * @return - layoutId of item
     */
    @LayoutRes
    protected abstract fun getLayoutIdForPosition(position: Int): Int

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // viewType is the layout id returned by getLayoutIdForPosition, not an index.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            viewType, parent, false
        )
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = getItemForPosition(position)
        // Listeners are set again on every bind, so a recycled row always reports the item it
        // currently shows.
        holder.itemView.setOnClickListener { onItemClickListener?.onItemClick(item, holder.itemView) }
        holder.itemView.setOnLongClickListener {
            onItemClickListener?.onItemLongClick(item, holder.itemView)
            // Returning true consumes the long press even when no listener is set, so no ordinary
            // click follows it.
            true
        }
        holder.bind(item)
    }

    /**
     * Each view type is a layout id, so onCreateViewHolder can inflate viewType directly.
     * Subclasses must return a valid layout resource for every position.
     */
    override fun getItemViewType(position: Int): Int = getLayoutIdForPosition(position)


    /**
     * Interface click listener for adapter's item
     */
    interface OnItemClickListener<in T> {
        fun onItemClick(item: T, view: View)
        // The body is empty, so implementers need to override this only when they handle long
        // presses.
        fun onItemLongClick(item: T, view: View, position: Int = 0) {
        }
    }


    /**
     * ViewHolder
     */
    inner class BaseViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: T?) {
            // 11 is the generated data binding variable id of the item
            binding.setVariable(11, item)
            // Applies the new item at once, so the row does not show the previous item for a
            // frame.
            binding.executePendingBindings()
        }
    }
}
