/*
 * Gson adapter that converts Dates to and from UTC server timestamps with milliseconds. Both
 * formats are shared companion objects, and every use of either format locks on serverDateFormat.
 */
package com.branevia.iris.dynamicforms.mvp.data.remote

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DateTypeAdapter : JsonSerializer<Date>, JsonDeserializer<Date> {

    override fun serialize(src: Date?, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        return if (src == null) {
            JsonNull.INSTANCE
        } else {
            // Locks the same monitor that deserialize uses, so formatting and parsing never
            // overlap on the shared format.
            JsonPrimitive(synchronized(serverDateFormat) { serverDateFormat.format(src) })
        }
    }

    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement?, typeOfT: Type, context: JsonDeserializationContext): Date? {
        // The shared formats keep parse state, so network threads take turns with them.
        if (json != null && json.isJsonPrimitive) synchronized(serverDateFormat) {
            return try {
                serverDateFormat.parse(json.asString)
            } catch (e: ParseException) {
                // The fallback pattern accepts a numeric zone offset such as +0200 in place of the
                // literal Z, still under the first format's lock.
                try {
                    serverDateFormatSecond.parse(json.asString)
                } catch (secondError: ParseException) {
                    // The rethrown error wraps the first pattern's failure, and the second failure
                    // is dropped.
                    throw RuntimeException(e)
                }
            }
        }
        // Null input and arrays or objects give null instead of an error.
        return null
    }

    companion object {
        /**
         * The quoted 'Z' is matched as plain text, so the UTC zone set here is what places the
         * parsed time in UTC.
         */
        val serverDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }

        val serverDateFormatSecond =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ENGLISH).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }
    }
}
