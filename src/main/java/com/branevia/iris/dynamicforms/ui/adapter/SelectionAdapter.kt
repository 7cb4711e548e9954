/*
 * Lists SelectionEntity options as rows with either checkboxes for multiple choice or radio
 * buttons for single choice, picked by isMultiple for inflation, binding and clicks alike. In
 * multiple mode each row's checked state comes from its entity's isSelected, and a tap flips that
 * flag. In single mode the adapter keeps mSelectedItem, the index of the chosen row, and binds a
 * radio as checked only when its position equals that index. Every tap is passed on to the
 * RecyclerViewClickListener with the row position.
 */
package com.branevia.iris.dynamicforms.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.recyclerview.widget.RecyclerView
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.SelectionEntity
import com.branevia.iris.dynamicforms.ui.common.RecyclerViewClickListener

class SelectionAdapter(private val mOptions: MutableList<SelectionEntity>,
                       private val mListener: RecyclerViewClickListener,
                       private val isMultiple: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Index of the chosen option in single mode, or -1 when none is chosen; multiple mode ignores
     * it when binding.
     */
    private var mSelectedItem = -1
    /**
     * If several options arrive already selected, the loop keeps the last one, so flags set at
     * indexes 1 and 3 give mSelectedItem 3.
     */
    init {
        if (!isMultiple) {
            val size = mOptions.size
            for (i in 0 until size) {
                if (mOptions[i].isSelected) {
                    mSelectedItem = i
                }
            }
        }
    }

    /**
     * notifyDataSetChanged rebinds all rows so the added row appears; mSelectedItem keeps its
     * value because appending shifts no existing index.
     */
    fun addNewOption(option: SelectionEntity) {
        mOptions.add(option)
        this.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val v: View? = if (isMultiple) {
            inflater.inflate(R.layout.multiple_selection_row, parent, false)
        } else {
            inflater.inflate(R.layout.single_selection_row, parent, false)
        }
        return RowViewHolder(v!!)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RowViewHolder) {
            holder.bind(mOptions[position], mSelectedItem == position)
        }
    }

    override fun getItemCount(): Int {
        return mOptions.size
    }

    inner class RowViewHolder(v: View) : RecyclerView.ViewHolder(v), View.OnClickListener {
        lateinit var checkBox: AppCompatCheckBox
        var optionName: TextView
        lateinit var radioBtn: AppCompatRadioButton
        lateinit var selection: SelectionEntity

        fun bind(selectionEntity: SelectionEntity, isSelected: Boolean?) {
            selection = selectionEntity
            if (isMultiple) {
                this.checkBox.isChecked = selection.isSelected
            } else {
                this.radioBtn.isChecked = isSelected!!
            }
            this.optionName.text = selection.optionName
        }

        init {
            if (isMultiple) {
                this.checkBox = v.findViewById(R.id.optionCheckbox)
            } else {
                this.radioBtn = v.findViewById(R.id.optionRadioBtn)
            }
            this.optionName = v.findViewById(R.id.optionTxtView)
            v.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            if (isMultiple) {
                selection.isSelected = !selection.isSelected
                this.checkBox.isChecked = selection.isSelected
            } else {
                // Recording the position lets later binds check only this row's radio button.
                mSelectedItem = adapterPosition
                selection.isSelected = true
                this.radioBtn.isChecked = true
            }
            mListener.onClick(view, adapterPosition)
        }
    }
}
