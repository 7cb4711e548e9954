/*
 * Receives clicks on linked-document list items of any type; its handler takes no action.
 */
package com.branevia.iris.dynamicforms.ui.activity

import android.view.View
import com.branevia.iris.dynamicforms.ui.common.BaseAdapter

class DocumentActivityLinkedDocumentsClickListener : BaseAdapter.OnItemClickListener<Any> {
    override fun onItemClick(item: Any, view: View) {
    }
}
