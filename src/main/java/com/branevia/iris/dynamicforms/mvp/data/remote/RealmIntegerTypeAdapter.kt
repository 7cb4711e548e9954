/*
 * Reads a JSON value into a new RealmInteger as a Long. A numeric string such as "12" is accepted.
 * An object or JSON null makes asLong throw.
 */
package com.branevia.iris.dynamicforms.mvp.data.remote

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type

class RealmIntegerTypeAdapter : JsonDeserializer<RealmInteger> {
    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): RealmInteger {
        val realmInteger = RealmInteger()
        realmInteger.value = json.asLong
        return realmInteger
    }
}
