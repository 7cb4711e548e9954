/*
 * RxJava action run when the highlight timer ends; it clears the selected state of the list's last
 * row if that row is laid out.
 */
package com.branevia.iris.dynamicforms.ui.property.form

import androidx.recyclerview.widget.RecyclerView
import io.reactivex.functions.Action

//снимает подсветку с последней строки списка
internal class TimerAction(private val inlineRowsRecyclerView:RecyclerView): Action {
    override fun run() {
        inlineRowsRecyclerView.findViewHolderForAdapterPosition((inlineRowsRecyclerView.adapter?.itemCount ?: 0) - 1)?.itemView?.isSelected = false
    }
}
