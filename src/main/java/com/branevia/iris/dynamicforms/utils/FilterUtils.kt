/*
 * Builds Gson JSON filter arrays whose entries use the short keys f (field), v (values), m
 * (method) and s (strict). genericFilter appends one entry to a caller-supplied array or to a new
 * one and returns that same array, so calls can be chained to collect several conditions.
 * betweenFilter builds a single date-range entry and returns it already serialized to a string.
 */
package com.branevia.iris.dynamicforms.utils

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.branevia.iris.dynamicforms.utils.formatter.DateTimeFormatter
import java.util.Date

class FilterUtils {
    companion object {
        const val metaPrefix = "meta."
        const val dataPrefix = ""

        const val fieldAttribute = "f"
        const val methodAttribute = "m"
        const val valueAttribute = "v"
        const val strictAttribute = "s"
        const val nAttribute = "n"

        const val mVal = "val"
        const val betweenAttribute = "btw"

        const val from = "from"
        const val to = "to"

        /**
         * Null elements are dropped and the rest are stringified. Example: [1, null, "a"] with the
         * defaults gives [{"f":"id","v":["1","a"]}]. The "s" key is written only when
         * strictAttributeValue is non-null. A passed existingFilter is mutated in place.
         */
        @JvmStatic
        fun genericFilter(
            valuesList: List<Any?>?,
            fieldAttributeValue: String = "id",
            strictAttributeValue: Boolean? = null,
            existingFilter: JsonArray? = null
        ): JsonArray {
            val filterArray = existingFilter ?: JsonArray()
            val filterMap = JsonObject()
            filterMap.addProperty(fieldAttribute, fieldAttributeValue)
            val values = JsonArray()

            valuesList?.map { it?.toString() }?.filterNotNull()?.forEach { values.add(it) }

            filterMap.add(valueAttribute, values)

            strictAttributeValue?.let { filterMap.addProperty(strictAttribute, it) }

            filterArray.add(filterMap)

            return filterArray
        }

        /**
         * Example output: [{"f":"created","v":[from,to],"m":"btw"}], returned as a string rather
         * than a JsonArray.
         */
        fun betweenFilter(fromDate: Date?, toDate: Date?, fieldAttributeValue: String): String {
            val filter = JsonArray()
            val filterMap = JsonObject()
            filterMap.addProperty(fieldAttribute, fieldAttributeValue)
            val values = dateRange(fromDate, toDate)
            filterMap.add(valueAttribute, values)
            filterMap.addProperty(methodAttribute, betweenAttribute)
            filter.add(filterMap)
            return filter.toString()
        }

        /**
         * The order is fixed: the from date first, then the to date; both are formatted by
         * DateTimeFormatter.
         */
        fun dateRange(fromDate: Date?, toDate: Date?): JsonArray {
            val jsonArray = JsonArray()
            jsonArray.add(DateTimeFormatter.writeServerCorrectedFormat(fromDate))
            jsonArray.add(DateTimeFormatter.writeServerCorrectedFormat(toDate))
            return jsonArray
        }

        const val WORKFLOW_STATE_IDS = "workflowStateIds"
        const val WORKFLOW_STATE_ID = "workflowStateId"

    }
}
