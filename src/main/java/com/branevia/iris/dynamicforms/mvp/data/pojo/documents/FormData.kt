/*
 * Stores form data in Realm as a JSON string and caches a Gson object parsed from it in a field
 * Realm does not store.
 */
package com.branevia.iris.dynamicforms.mvp.data.pojo.documents

import com.google.gson.JsonObject
import com.google.gson.JsonParser

import io.realm.RealmObject
import io.realm.annotations.Ignore

import java.io.Serializable

open class FormData : RealmObject(), Serializable {

    var value: String? = null

    @Ignore
    var json: JsonObject? = null

    val data: JsonObject
        get() {
            // The string is parsed only on first access. A null string gives an empty object.
            if (json == null) json = if (value != null) JsonParser().parse(value).asJsonObject else JsonObject()
            return json ?: JsonObject()
        }

    fun setData(json: String) {
        value = json
        commit()
    }

    /**
     * Writes edits made through data back into the stored string.
     */
    fun commit() {
        value = data.toString()
    }

}
