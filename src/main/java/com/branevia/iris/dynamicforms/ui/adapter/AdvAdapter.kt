package com.branevia.iris.dynamicforms.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.branevia.iris.dynamicforms.databinding.AdvItemBinding
import com.branevia.iris.dynamicforms.ui.property.AdvSelectionStruct
import java.util.ArrayList
import java.util.LinkedHashMap

private const val TYPE_HEADER = 0
private const val TYPE_OPTION = 1

/**
 * Lists the options of an advanced selection, each group under a header row with the group's
 * name. In multi-select mode a click toggles the option's check box; in single mode a click picks
 * the option alone and calls setResult, which the screen overrides to return the selection.
 */
open class AdvAdapter(private val context: Context, private val isUseCombineText: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Group names and options in display order: a String is a header row, an AdvSelectionStruct
     * an option row.
     */
    private val rows = ArrayList<Any>()
    private var multiSelect = false

    /**
     * The checked options, in display order.
     */
    val selectedData: ArrayList<AdvSelectionStruct>
        get() {
            val selected = ArrayList<AdvSelectionStruct>()
            for (row in rows) {
                if (row is AdvSelectionStruct && row.checked == true) selected.add(row)
            }
            return selected
        }

    fun setAll(selections: LinkedHashMap<String, ArrayList<AdvSelectionStruct>>, multiSelect: Boolean) {
        this.multiSelect = multiSelect
        rows.clear()
        for ((group, options) in selections) {
            rows.add(group)
            rows.addAll(options)
        }
        notifyDataSetChanged()
    }

    /**
     * Called after a click in single-select mode, once the clicked option is the only one checked.
     */
    open fun setResult() {}

    override fun getItemCount(): Int = rows.size

    override fun getItemViewType(position: Int): Int = if (rows[position] is String) TYPE_HEADER else TYPE_OPTION

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_HEADER) {
            val header = TextView(context)
            TextViewCompat.setTextAppearance(header, androidx.appcompat.R.style.TextAppearance_AppCompat_Subhead)
            val padding = (16 * context.resources.displayMetrics.density).toInt()
            header.setPadding(padding, padding, padding, padding / 2)
            header.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            HeaderHolder(header)
        } else {
            OptionHolder(AdvItemBinding.inflate(LayoutInflater.from(context), parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderHolder -> holder.title.text = rows[position] as String
            is OptionHolder -> holder.bind(rows[position] as AdvSelectionStruct)
        }
    }

    private fun textOf(option: AdvSelectionStruct): String {
        return if (isUseCombineText && option.textFields != null) {
            // For textFields [name, city] this gives "Ann, Oslo"; missing fields are left out.
            TextUtils.join(", ", option.textFields.mapNotNull { option.getValueByKey(it)?.toString() })
        } else {
            option.getValueByKey(option.textField)?.toString() ?: ""
        }
    }

    private class HeaderHolder(val title: TextView) : RecyclerView.ViewHolder(title)

    private inner class OptionHolder(val binding: AdvItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(option: AdvSelectionStruct) {
            binding.item = option
            binding.name.text = textOf(option)
            binding.checkBox.visibility = if (multiSelect) View.VISIBLE else View.GONE
            binding.checkBox.setOnCheckedChangeListener(null)
            binding.checkBox.isChecked = option.checked == true
            binding.checkBox.setOnCheckedChangeListener { _, isChecked -> option.checked = isChecked }
            binding.root.setOnClickListener {
                if (multiSelect) {
                    binding.checkBox.isChecked = !binding.checkBox.isChecked
                } else {
                    for (row in rows) {
                        if (row is AdvSelectionStruct) row.checked = false
                    }
                    option.checked = true
                    setResult()
                }
            }
        }
    }
}
