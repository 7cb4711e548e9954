/*
 * Callbacks for the open and delete actions on a table row.
 */
package com.branevia.iris.dynamicforms.ui.customView

interface OnDfTableRowClickListener {
    fun onOpenClick(documentRow: DfTableRow)
    fun onDeleteClick(documentRow: DfTableRow)
}
