/*
 * Converts Gson arrays into Kotlin lists and removes one matching entry in place from a JsonArray.
 * Input that is not an array yields an empty list.
 */
package com.branevia.iris.dynamicforms.utils

import com.google.gson.JsonElement
import com.google.gson.JsonParser

class JsonUtils {
    companion object {

        fun asStringArray(e: JsonElement?): ArrayList<String> = ArrayList<String>().apply {
            if (e?.isJsonArray == true) {
                e.asJsonArray.forEach { add(it.asString) }
            }
        }

        fun removeFromStringArray(array: JsonElement, element: String) {
            // Indices in the copied list match the JSON array's indices, so this one can be used
            // to remove from the original. A missing element returns with no change.
            val index = asStringArray(array).indexOf(element).also {
                if (it < 0) return
            }

            array.asJsonArray.remove(index)
        }

        fun asJsonElementArray(e: JsonElement?): ArrayList<JsonElement> {
            return ArrayList<JsonElement>().apply {
                if (e?.isJsonArray == true) {
                    e.asJsonArray.forEach { add(it) }
                }
            }
        }

        @Suppress("unused")
        fun removeFromJsonElementArray(array: JsonElement, member: String, memberName: String) {
            val tempArr = asJsonElementArray(array)
            try {
                for (index in tempArr.indices) {
                    val parsed: JsonElement = JsonParser().parse(tempArr[index].toString())
                    // Entries that are not objects, or that lack memberName, are skipped. Only the
                    // first entry whose member string equals member is removed.
                    val memberValue: JsonElement = (if (parsed.isJsonObject) parsed.asJsonObject.get(memberName) else null) ?: continue
                    if (memberValue.asString == member) {
                        array.asJsonArray.remove(index)
                        return
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
