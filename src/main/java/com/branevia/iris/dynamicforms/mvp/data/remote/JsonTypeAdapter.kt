/*
 * Turns any JSON value into a Json wrapper that holds the value's raw text, not fields mapped one
 * by one. JSON null becomes an empty Json.
 */
package com.branevia.iris.dynamicforms.mvp.data.remote

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Json
import java.lang.reflect.Type

class JsonTypeAdapter : JsonDeserializer<Json> {
    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): Json {
        return if (json.isJsonNull) Json() else Json(json.toString())
    }
}
