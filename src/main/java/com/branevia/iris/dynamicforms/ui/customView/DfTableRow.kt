/*
 * Identifies a table row by document id and tracks its checked state; it is Serializable.
 */
package com.branevia.iris.dynamicforms.ui.customView

import java.io.Serializable

data class DfTableRow(
    val documentId: String,
    var isChecked: Boolean = false
) : Serializable
