/*
 * Gson-mapped error payload from server responses, with helpers to build a user-facing message and
 * to classify the error by its first message key. The companion parsers use one shared Gson
 * instance.
 */
package com.branevia.iris.dynamicforms.mvp.data.remote

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.ResponseBody

data class APIError(
    val status: Int,
    val messages: List<String>?,
    val type: String,
    val args: Map<Any, String>?,
    val stack: String
) {
    /**
     * First message, prefixed by the args value under key "0" when args has one; null when
     * there are no messages.
     */
    fun getFirstMessage(): String? {
        // The lookup uses the string key "0", so args without that key add nothing; for example,
        // args {"0": "Name"} and messages ["is required"] give "Name is required".
        return if (!messages.isNullOrEmpty() && !args.isNullOrEmpty()) {
            (args?.get("0")?.plus(" ") ?: "") + messages[0]
        } else if (!messages.isNullOrEmpty()) messages[0]
        else null
    }

    fun errorType() : ErrorType {
        // Only the first message decides the type, so null or empty messages give UnknownError.
        return when (messages?.firstOrNull()) {
            "error.df.existKeyFields" -> ErrorType.ExistKeyField
            else -> ErrorType.UnknownError
        }
    }

    companion object {
        val gson: Gson = GsonBuilder().create()

        /**
         * Reading the body with string() consumes it; a null body passes null to Gson, which
         * yields null.
         */
        fun from(body: ResponseBody?): APIError? {
            return gson.fromJson(body?.string(), APIError::class.java)
        }

        fun from(error: String): APIError? {
            return gson.fromJson(error, APIError::class.java)
        }
    }
}
