/*
 * Holds a username and password pair and converts it to and from JSON with one shared Gson
 * instance; isValid requires both fields to contain non-whitespace characters.
 */
package com.branevia.iris.dynamicforms.mvp.data

import com.google.gson.Gson
import com.google.gson.GsonBuilder

class AuthWrapper(val username: String, val password: String) {

    fun toJson(): String {
        return gson.toJson(this)
    }

    fun isValid(): Boolean {
        return username.isNotBlank() && password.isNotBlank()
    }

    companion object {
        val gson: Gson = GsonBuilder().create()

        fun fromJson(json: String?): AuthWrapper? {
            return gson.fromJson(json, AuthWrapper::class.java)
        }
    }

}
