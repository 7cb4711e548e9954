/*
 * Callback fired when a table row is selected.
 */
package com.branevia.iris.dynamicforms.ui.customView

interface OnDfTableRowSelectorListener {
    fun onRowSelected(documentRow: DfTableRow)
}
