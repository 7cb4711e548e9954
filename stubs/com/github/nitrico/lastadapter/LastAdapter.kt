// Stand-in for LastAdapter (com.github.nitrico.lastadapter), not served by the registry: a
// RecyclerView adapter that maps item classes to data-binding layouts.
package com.github.nitrico.lastadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows [list] in rows whose layout is chosen by the item's class (see [map]). Each row's binding
 * gets its item under the binding variable [variable].
 */
class LastAdapter(
    private val list: List<Any>,
    private val variable: Int,
    stableIds: Boolean
) : RecyclerView.Adapter<Holder<ViewDataBinding>>() {

    private val types = LinkedHashMap<Class<*>, Type<*>>()

    init {
        setHasStableIds(stableIds)
    }

    /**
     * Shows items of [clazz] (and of its subclasses) with [type].
     */
    fun <T : Any> map(clazz: Class<T>, type: Type<*>): LastAdapter = apply { types[clazz] = type }

    fun into(recyclerView: RecyclerView): LastAdapter = apply { recyclerView.adapter = this }

    override fun getItemCount(): Int = list.size

    override fun getItemId(position: Int): Long = list[position].hashCode().toLong()

    /**
     * The view type is the layout of the item's mapped type.
     */
    override fun getItemViewType(position: Int): Int = typeOf(list[position]).layout

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder<ViewDataBinding> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), viewType, parent, false)
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder<ViewDataBinding>, position: Int) {
        val item = list[position]
        @Suppress("UNCHECKED_CAST")
        val type = typeOf(item) as Type<ViewDataBinding>
        holder.binding.setVariable(variable, item)
        holder.binding.executePendingBindings()
        type.onClick?.let { onClick -> holder.itemView.setOnClickListener { onClick(holder) } }
        type.onBind?.invoke(holder)
    }

    private fun typeOf(item: Any): Type<*> =
        types[item.javaClass]
            ?: types.entries.firstOrNull { it.key.isInstance(item) }?.value
            ?: throw IllegalStateException("No type is mapped for ${item.javaClass.name}")
}
