/*
 * Maps Meta to and from JSON and keeps the incoming value's raw text in Meta.value. Deserializing
 * parses an object with a separate plain Gson, and wraps any other value under a "date" member
 * first. Serializing ignores Meta's other fields and re-parses that stored text, so the output is
 * the JSON that was read.
 */
package com.branevia.iris.dynamicforms.mvp.data.remote

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Meta
import java.lang.reflect.Type

class MetaTypeAdapter : JsonSerializer<Meta>, JsonDeserializer<Meta> {

    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Meta {
        val meta: Meta
        meta = if (json is JsonObject) {
            plainGson.fromJson(json, Meta::class.java)
        } else {
            val jobj = JsonObject()
            // A bare value is treated as the date, e.g. 1500 is parsed as {"date":1500}.
            jobj.add("date", json)
            plainGson.fromJson(jobj, Meta::class.java)
        }
        meta.value = json.toString()
        return meta
    }

    override fun serialize(src: Meta, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        var jsonElement: JsonElement
        try {
            jsonElement = JsonParser().parse(src.value)
        } catch (e: Exception) {
            e.printStackTrace()
            // An empty string parses to JSON null, so text that cannot be parsed is written as
            // null.
            jsonElement = JsonParser().parse("")
        }

        return jsonElement
    }

    companion object {

        /**
         * This Gson has no custom adapters, so fromJson here does not call back into this adapter.
         * When serializing, it skips any field named json.
         */
        private val plainGson = GsonBuilder()
                .addSerializationExclusionStrategy(object : ExclusionStrategy {
                    override fun shouldSkipField(f: FieldAttributes): Boolean {
                        return f.name == "json"
                    }

                    override fun shouldSkipClass(clazz: Class<*>): Boolean {
                        return false
                    }
                })
                .setFieldNamingStrategy(FieldNamingPolicy.IDENTITY)
                .create()
    }
}
