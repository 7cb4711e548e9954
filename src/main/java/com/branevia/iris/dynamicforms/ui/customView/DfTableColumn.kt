/*
 * Settings for one table column. Masking with Long.MAX_VALUE clears the sign bit, so the default
 * random id is never negative.
 */
package com.branevia.iris.dynamicforms.ui.customView

import java.util.UUID

data class DfTableColumn(
    val columnId: Long = UUID.randomUUID().mostSignificantBits and Long.MAX_VALUE,
    var columnPath: String = "",
    var columnText: String = "",
    var dfAggregationType: String? = null
)
