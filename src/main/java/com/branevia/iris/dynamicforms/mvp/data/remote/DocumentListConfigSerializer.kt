/*
 * Custom deserializer for DocumentListConfig that turns a scalar "value" into an empty array
 * before mapping the object with plain Gson.
 */
package com.branevia.iris.dynamicforms.mvp.data.remote

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentListConfig

import java.lang.reflect.Type

class DocumentListConfigSerializer : JsonDeserializer<DocumentListConfig?> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): DocumentListConfig? {
        var parsedDocumentListConfig: DocumentListConfig? = null
        if (json is JsonObject) {
            // Any primitive, such as a string or a number, is replaced in the input tree itself,
            // so the mapping below sees an empty array.
            if (json.get("value")?.isJsonPrimitive == true) {
                json.remove("value")
                json.add("value", JsonArray())
            }
            // A new Gson has no adapters registered, so this call cannot come back into this
            // deserializer.
            val gson = Gson()
            parsedDocumentListConfig = gson.fromJson(json, DocumentListConfig::class.java)
        }
        // Any non-object input, such as an array, yields null.
        return parsedDocumentListConfig
    }
}
