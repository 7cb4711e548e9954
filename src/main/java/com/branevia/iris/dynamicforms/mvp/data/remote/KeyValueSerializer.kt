/*
 * Converts between a RealmList of KeyValue pairs and JSON. Serializing always writes one JSON
 * object with a string member for each pair. Deserializing accepts either an array of key/value
 * objects or an object whose members become pairs. Any other input gives an empty list.
 */
package com.branevia.iris.dynamicforms.mvp.data.remote

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.KeyValue
import io.realm.RealmList
import java.lang.reflect.Type

class KeyValueSerializer : JsonSerializer<RealmList<KeyValue>>, JsonDeserializer<RealmList<KeyValue>> {
    @Throws(JsonParseException::class)
    override fun serialize(src: RealmList<KeyValue>?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        val jsonObject = JsonObject()
        if (src != null) {
            for (keyValue in src) {
                // A repeated key replaces the earlier member, so duplicate pairs collapse to the
                // last one. A null value is written as JSON null.
                jsonObject.addProperty(keyValue?.key, keyValue?.value)
            }
        }
        return jsonObject
    }

    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): RealmList<KeyValue> {
        val keyValueRealmList = RealmList<KeyValue>()
        if (json is JsonArray) {
            // A fresh default Gson parses the array, so adapters registered elsewhere do not
            // apply. Each parsed item is then copied into a new KeyValue.
            val properties: List<KeyValue> = Gson().fromJson<List<KeyValue>>(json, KeyValueSerializer.keyValueRealmListType)
            for (item in properties) {
                val keyValue = KeyValue()
                keyValue.key = item.key
                keyValue.value = item.value
                keyValueRealmList.add(keyValue)
            }
        } else if (json is JsonObject) {
            val keySet = json.keySet()
            for (obj in keySet) {
                val keyValue = KeyValue()
                keyValue.key = obj
                // Numbers and booleans become text, e.g. 5 becomes "5". A nested object makes
                // asString throw.
                keyValue.value = json[obj]?.asString
                keyValueRealmList.add(keyValue)
            }
        }
        return keyValueRealmList
    }

    companion object {

        var keyValueRealmListType = object : TypeToken<RealmList<KeyValue>>() {

        }.type
    }
}
