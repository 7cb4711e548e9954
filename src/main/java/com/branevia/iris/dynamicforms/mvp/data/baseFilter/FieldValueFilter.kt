/*
 * Turns the entries of a JSON object into filter conditions on data fields, each holding a field
 * path "f", a strict flag "s", a value array "v" and, for ranges, a method "m". The first addValue
 * returns a new array and does not touch valueFilter. The second addValue passes valueFilter to
 * FilterUtils.genericFilter and stores the result back in it.
 */
package com.branevia.iris.dynamicforms.mvp.data.baseFilter

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.branevia.iris.dynamicforms.utils.FilterUtils

class FieldValueFilter {

    private val fieldAttribute = "f"
    private val valueAttribute = "v"
    private val strictAttribute = "s"
    private val methodAttribute = "m"
    private val nAttribute = "n"

    var valueFilter = JsonArray()

    fun addValue(value: JsonObject): JsonArray {
        val objectSet = value.entrySet()
        val jsonArray = JsonArray()

        for (obj in objectSet) {
            // get the name of field
            val item = JsonObject()
            item.addProperty(fieldAttribute, "data." + obj.key)

            val obValue = obj.value
            // An object holding both "from" and "to" is a range: {"age":{"from":1,"to":5}} becomes
            // {"f":"data.age","m":"btw","s":false,"v":[1,5]}.
            if (obValue is JsonObject && obValue.has("from") && obValue.has("to")) {
                item.addProperty(methodAttribute, "btw")
            }

            item.addProperty(strictAttribute, false)

            val nodes = JsonArray()
            if (obValue is JsonArray) {
                for (node in obValue) {
                    nodes.add(node)
                }
            } else if (obValue is JsonObject) {
                // An object missing either bound gets no method and an empty "v".
                if (obValue.has("from") && obValue.has("to")) {
                    nodes.add(obValue.get("from"))
                    nodes.add(obValue.get("to"))
                }
            } else
                nodes.add(obValue)

            item.add(valueAttribute, nodes)

            jsonArray.add(item)
        }
        return jsonArray
    }

    fun addValue(f: String, value: String) {
        // The current valueFilter goes in as an argument, and the returned array replaces it.
        valueFilter = FilterUtils.genericFilter(listOf(value), f, null, valueFilter)
    }
}
