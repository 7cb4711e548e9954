/*
 * Builds a JsonProperty from a JSON object, copying type, name, path and alias, saving the object
 * without its children as raw JSON, and deserializing nested "properties" through the Gson
 * context. Because nesting goes through the context, deep trees are handled by repeated calls.
 */
package com.branevia.iris.dynamicforms.mvp.data.remote

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Json
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonProperty

import io.realm.RealmList

import java.lang.reflect.Type

class JsonPropertyDeserializer : JsonDeserializer<JsonProperty> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): JsonProperty {
        val obj = json as JsonObject
        val property = JsonProperty()

        // "type" is required: if it is missing, the call fails with an exception, while name, path
        // and alias are each optional and are skipped when not primitive.
        property.type = obj.getAsJsonPrimitive("type").asString
        if (obj["name"]?.isJsonPrimitive == true) {
            property.name = obj.getAsJsonPrimitive("name").asString
        }
        if (obj["path"]?.isJsonPrimitive == true) {
            property.path = obj.getAsJsonPrimitive("path").asString
        }
        if (obj["alias"]?.isJsonPrimitive == true) {
            property.alias = obj.getAsJsonPrimitive("alias").asString
        }
        // Copy of the object without its nested properties
        val innerJson = parser.parse(obj.toString()) as JsonObject
        innerJson.remove("properties")
        property.innerJson = Json(innerJson.toString())

        val nestedProperties = obj.get("properties")
        if (nestedProperties != null && !nestedProperties.isJsonNull) {
            // The context picks the adapter registered for JsonProperty for each element, and a
            // JSON null leaves properties untouched.
            property.properties = context.deserialize<RealmList<JsonProperty>>(nestedProperties, listTypeToken)
        }

        return property
    }

    companion object {
        /**
         * The anonymous TypeToken subclass keeps the generic element type, so Gson knows the list
         * holds JsonProperty items.
         */
        private val listTypeToken = object : TypeToken<RealmList<JsonProperty>>() {

        }.type
        private val parser = JsonParser()
    }
}
