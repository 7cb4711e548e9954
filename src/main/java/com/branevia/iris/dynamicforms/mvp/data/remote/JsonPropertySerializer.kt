/*
 * Writes a JsonProperty back out as the JSON object held in its innerJson, with a "properties"
 * member set to the nested property list. That list goes back through the context with a RealmList
 * type token, so nested properties reach this serializer again. A missing innerJson gives an empty
 * object.
 */
package com.branevia.iris.dynamicforms.mvp.data.remote

import android.util.Log
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonProperty
import io.realm.RealmList
import java.lang.reflect.Type

class JsonPropertySerializer : JsonSerializer<JsonProperty> {
    override fun serialize(src: JsonProperty, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        Log.v("JsonProperty", src.alias.toString())
        val jsonObject = src.innerJson?.json?.asJsonObject
        // Stays JSON null when there is no nested list, so the object still carries a "properties"
        // key.
        var properties: JsonElement = JsonNull.INSTANCE
        if (src.properties != null) {
            properties = context.serialize(src.properties, JsonPropertySerializer.listTypeToken)
        }
        jsonObject?.add("properties", properties)
        return jsonObject ?: JsonObject()
    }

    companion object {
        private val listTypeToken = object : TypeToken<RealmList<JsonProperty>>() {

        }.type
    }
}
