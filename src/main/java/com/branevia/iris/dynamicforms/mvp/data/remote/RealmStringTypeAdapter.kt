/*
 * Reads a JSON value into a new RealmString as text. Numbers become their string form, e.g. 42
 * becomes "42". An object or JSON null makes asString throw.
 */
package com.branevia.iris.dynamicforms.mvp.data.remote

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type

class RealmStringTypeAdapter : JsonDeserializer<RealmString> {
    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): RealmString {
        val realmString = RealmString()
        realmString.value = json.asString
        return realmString
    }
}
