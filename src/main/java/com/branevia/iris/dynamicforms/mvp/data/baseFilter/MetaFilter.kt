/*
 * Turns each entry of a JSON object into a condition on a meta field, {"f": path, "v": values}.
 * Array values are copied element by element into "v", and any other value becomes its only
 * element. Unlike FieldValueFilter, objects are not read as ranges, and no "s" or "m" keys are
 * set.
 */
package com.branevia.iris.dynamicforms.mvp.data.baseFilter

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

class MetaFilter {

    fun addValue(value : JsonObject) : JsonArray{
        val objectSet = value.entrySet()
        val jsonArray = JsonArray()
        for (obj in objectSet){
            //get the name of field
            val item = JsonObject()
            // The prefix is skipped if "meta." occurs anywhere in the key, so "status" becomes
            // "meta.status".
            item.addProperty("f", if (obj.key.contains("meta.")) obj.key else "meta."+obj.key)
            val nodes = JsonArray()
            val obValue = obj.value
            if (obValue is JsonArray){
                for (node in obValue){
                    nodes.add(node)
                }
            }
            else
                nodes.add(obValue)
            item.add("v",nodes)
            jsonArray.add(item)
        }
        return jsonArray
    }

    fun addValue(f : String, value : JsonElement) : JsonArray{
        val item = JsonObject()
        item.add(f,value)
        return addValue(item)
    }

}
