/*
 * Holds translation data for a property as three JSON objects (information, name, placeholder),
 * each mirrored by a string that Realm persists. Assigning a string parses it and fills the
 * matching object. Reading the string re-serializes that object with Gson when it is set, so edits
 * made on the object reach storage on the next read. Two helpers turn the name and placeholder
 * text into HashMaps and return null on any failure.
 */
package com.branevia.iris.dynamicforms.mvp.data

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.branevia.iris.dynamicforms.utils.GsonUtils
import com.branevia.iris.dynamicforms.utils.extension.logger
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import java.io.Serializable
import java.util.HashMap

open class PropertyTranslation : RealmObject(), Serializable {

    @PrimaryKey
    var id: Long = 0

    /**
     * Not persisted; setting it directly changes what informationString returns next.
     */
    @Ignore
    var information: JsonObject? = null
        set(value){
            field = value
        }
        get() = field;

    // Persisted JSON text; the parsed object takes precedence when present
    var informationString: String? = null
        set(value) {
            try {
                var parser: JsonParser  =  JsonParser();
                // Invalid JSON or a non-object value throws here; the catch then leaves both this
                // object and the stored text unchanged.
                var convertedObject : JsonObject = parser.parse(value).asJsonObject;
                this.information = convertedObject;
                field = value;

            } catch (ex: Exception) {
                ex.printStackTrace();
            }
        }
        get() {
            // Example: once information is set to {"a":1}, this returns {"a":1} even if different
            // text was stored earlier.
            if(information != null) {
                var gson: Gson = Gson();
                return gson.toJson(information as JsonElement?);
            } else {
                return field;
            }
        }

    @Ignore
    var name: JsonObject? = null

    // Persisted JSON text; the parsed object takes precedence when present
    var nameString: String? = null
        set(value) {
            try {
                var parser: JsonParser  =  JsonParser();
                var convertedObject : JsonObject = parser.parse(value).asJsonObject;
                // Same parse-and-mirror pattern as informationString: a failure leaves name and
                // the stored text as they were.
                this.name = convertedObject;
                field = value;

            } catch (ex: Exception) {
                ex.printStackTrace();
            }
        }
        get() {
            if(name != null) {
                var gson: Gson = Gson();
                return gson.toJson(name as JsonElement?);
            } else {
                return field;
            }
        }


    @Ignore
    var placeholder: JsonObject? = null

    // Persisted JSON text; the parsed object takes precedence when present
    var placeholderString: String? = null
        set(value) {
            try {

                var parser: JsonParser  =  JsonParser();
                var convertedObject : JsonObject = parser.parse(value).asJsonObject;
                this.placeholder = convertedObject;
                field = value;

            } catch (ex: Exception) {
                ex.printStackTrace();
            }
        }
        get() {
            if(placeholder != null) {
                var gson: Gson = Gson();
                return gson.toJson(placeholder as JsonElement?);
            } else {
               return field;
            }
        }

    fun convertPlaceholderToMap(): HashMap<*, *>? {
        return try {
            var parser: JsonParser  =  JsonParser();
            // Reads placeholderString through its getter, so a set placeholder object is
            // re-serialized and then parsed again.
            var convertedObject : JsonObject = parser.parse(placeholderString).asJsonObject;
            GsonUtils.fromJson(convertedObject, HashMap::class.java)

        } catch (ex: Exception) {
            // Any failure is logged and reported as null rather than thrown.
            logger(ex.localizedMessage);
            null;
        }
    }

    fun convertNameToMap(): HashMap<*, *>? {
        return try {
            var parser: JsonParser  =  JsonParser();
            // Mirrors convertPlaceholderToMap for the name text.
            var convertedObject : JsonObject = parser.parse(nameString).asJsonObject;
            GsonUtils.fromJson(convertedObject, HashMap::class.java)


        } catch (ex: Exception) {
            logger(ex.localizedMessage);
            null;
        }
    }
}
