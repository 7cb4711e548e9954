/*
 * Confirms the deletion of one inline row. It removes the row whose id matches rowId from the
 * view's inlineRows and ends a pending add if that row was the new one. The list is then
 * refreshed, or torn down when it becomes empty, and removeInlineElement deletes the matching form
 * JSON.
 */
package com.branevia.iris.dynamicforms.ui.property.form

import android.content.DialogInterface
import android.view.View

/**
 * Предназначено для удаления строки в инлайн-таблице.
 */
internal class RemoveFormClickListener(private val outer: ExistsFormsRowListener, private val rowId: String, private val position: Int) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        if (outer.outer.propertyForms != null) {
            // Looked up by the property path before any change, so removeInlineElement gets either
            // the array or its enclosing object.
            val data = (outer.outer.findPropertyDataByPath(outer.outer.root, outer.outer.property.propertyPathInArray() ?: emptyArray()))
            if (outer.outer.inlineRows != null) {
                //удаляем строку, индекс которой находится по значению rowId
                for (row in outer.outer.inlineRows!!) {
                    if (row.id == rowId) {
                        if (row.isNewRow) {
                            outer.outer.isNewForm = false
                        }
                        outer.outer.inlineRows?.remove(row)
                        break
                    }
                }
                // An emptied list sets the adapter and rows to null, so the next findExistsForms
                // creates both again.
                if (outer.outer.inlineRows == null || outer.outer.inlineRows!!.isEmpty()) {
                    outer.outer.inlineRowsRecyclerView?.visibility = View.GONE
                    outer.outer.divider?.visibility = View.GONE
                    outer.outer.inlineRowsAdapter = null
                    outer.outer.inlineRows = null
                } else {
                    outer.outer.inlineRows?.let { outer.outer.inlineRowsAdapter?.onNewData(it) }
                }
            }

            //удаляем данные формы из json
            outer.outer.removeInlineElement(data, rowId, position)
        }
    }
}
