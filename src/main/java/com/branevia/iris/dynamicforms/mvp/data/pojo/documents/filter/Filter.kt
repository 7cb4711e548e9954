/*
 * Serializable holder pairing the filter properties with the form data they fill and an optional
 * raw JSON array of document filters.
 */
package com.branevia.iris.dynamicforms.mvp.data.pojo.documents.filter

import com.google.gson.JsonArray
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormData
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonProperty
import java.io.Serializable

data class Filter (
    var filters: List<JsonProperty>,
    var filterData: FormData,
    var documentFilter: JsonArray?
) : Serializable
