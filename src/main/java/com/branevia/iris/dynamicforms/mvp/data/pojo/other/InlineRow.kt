/*
 * Holds one inline form row as a mutable data class, with its raw JSON value and preview data kept
 * sorted by key.
 */
package com.branevia.iris.dynamicforms.mvp.data.pojo.other

import com.google.gson.JsonElement
import com.branevia.iris.dynamicforms.ui.property.form.PreviewData
import java.util.TreeMap

data class InlineRow(
    var id: String,
    var isNewRow: Boolean = false,
    var formName: String,
    var isReadOnly: Boolean,
    var value: JsonElement,
    var filterField: Int = 0,
    var fieldCount: Int = 0,
    var previewData: TreeMap<PreviewData, Any>?
)
