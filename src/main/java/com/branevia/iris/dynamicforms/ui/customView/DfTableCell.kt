/*
 * One cell's text value, tied to a row's document id and a column id.
 */
package com.branevia.iris.dynamicforms.ui.customView

data class DfTableCell(
    val documentId: String,
    val columnId: Long,
    var value: String
)
