/*
 * Spinner adapter that renders each item through a caller-supplied Mapper. The first entry is
 * shown in light gray and the rest in the default black, both in the closed spinner and in its
 * dropdown.
 */
package com.branevia.iris.dynamicforms.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.ui.common.Mapper

class CustomSpinnerAdapter<T>(
    context: Context,
    resource: Int,
    dropdownResource: Int
) : ArrayAdapter<T>(context, resource) {

    private var mapper: Mapper<T?, String>? = null
    private var objects: List<T?> = emptyList()

    init {
        setDropDownViewResource(dropdownResource)
    }

    /**
     * Must run before the spinner draws, since both view methods dereference mapper. addAll
     * appends to the items the adapter already holds rather than replacing them.
     */
    internal fun setData(objects: List<T?>, mapper: Mapper<T?, String>) {
        this.objects = objects
        this.mapper = mapper

        addAll(objects)
        notifyDataSetChanged()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The cast needs the resource layouts to be a bare TextView. The text that ArrayAdapter
        // set is then overwritten with the mapped string.
        val view = super.getView(position, convertView, parent) as TextView
        view.text = mapper!!.map(getItem(position))

        if (position == 0)
            view.setTextColor(ContextCompat.getColor(context, R.color.light_gray))
        else
            view.setTextColor(ContextCompat.getColor(context, R.color.iris_black_default))

        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getDropDownView(position, convertView, parent) as TextView

        view.text = mapper!!.map(getItem(position))

        if (position == 0)
            view.setTextColor(ContextCompat.getColor(context, R.color.light_gray))
        else
            view.setTextColor(ContextCompat.getColor(context, R.color.iris_black_default))

        return view
    }
}
