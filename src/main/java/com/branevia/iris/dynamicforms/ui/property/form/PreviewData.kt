/*
 * Holds a preview entry's name, type, index and property; sorting orders entries by index,
 * treating a null index as 0.
 */
package com.branevia.iris.dynamicforms.ui.property.form

import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonProperty

data class PreviewData(var name: String?,
                       var type: String?,
                       var index: Int?,
                       var property: JsonProperty) :
    Comparable<PreviewData> {

    override fun compareTo(o: PreviewData): Int {
        return (index ?: 0) - (o.index ?: 0)
    }
}
