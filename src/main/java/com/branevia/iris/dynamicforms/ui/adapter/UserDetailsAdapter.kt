/*
 * Lists AuthorizationHistory entries in popup rows from a single layout. A tap on a row's
 * container goes to the listener together with the whole row view.
 */
package com.branevia.iris.dynamicforms.ui.adapter

import android.view.View
import android.widget.RelativeLayout
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.mvp.data.pojo.auth.AuthorizationHistory
import com.branevia.iris.dynamicforms.ui.common.BaseAdapter

class UserDetailsAdapter(private val data: List<AuthorizationHistory>,
                         val onItemClickListener: OnItemClickListener<AuthorizationHistory>)
    : BaseAdapter<AuthorizationHistory>(onItemClickListener) {

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemForPosition(position: Int): AuthorizationHistory {
        return data[position]
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = getItemForPosition(position)
        // The handler sits on the container, but the listener receives the item's root view.
        holder.itemView.findViewById<RelativeLayout>(R.id.userItemContainer).setOnClickListener {
            onItemClickListener.onItemClick(item, holder.itemView)
        }
        holder.bind(item)
    }

    override fun getLayoutIdForPosition(position: Int): Int {
        return R.layout.user_popup_item
    }
}
