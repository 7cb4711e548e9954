/*
 * Keeps two JSON arrays, directory and fields, marked @Ignore so Realm skips them, each mirrored
 * by a stored string property. String setters parse into the arrays, getters serialize the arrays
 * when present, and commit syncs directory in whichever direction is missing.
 */
package com.branevia.iris.dynamicforms.mvp.data.pojo.documents

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import io.realm.RealmObject
import io.realm.annotations.Ignore
import java.io.Serializable

open class CollectionsSettings : RealmObject(), Serializable {
    @Ignore
    var directory: JsonArray? = null

    @Ignore
    var fields: JsonArray? = null

    /**
     * Pushes a present directory into its string, whose setter re-parses it, or else rebuilds
     * directory from the stored string; fields is untouched and failures are only printed.
     */
    fun commit() {
        try {
            if (directory != null) {
                directoryAsString = Gson().toJson(directory)
            } else {
                val jsonParser = JsonParser()
                val array = jsonParser.parse(directoryAsString) as JsonArray
                directory = array
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Get/Set the directory of Collection's Setting
     *
     * @return Directory Json as string
     */


    var directoryAsString: String? = null

        get() {
            return if (directory != null) {
                Gson().toJson(directory)
            } else field
        }


        set(directory) {
            // Null, malformed or non-array text throws inside the try, leaving array and string
            // unchanged; "[1,2]" sets directory to that array and stores the text.
            try {
                val jsonParser = JsonParser()
                val array = jsonParser.parse(directory) as JsonArray
                this.directory = array
                field = directory
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }


    var fieldsAsString: String? = null

        get() {
            return if (fields != null) {
                Gson().toJson(fields)
            } else field
        }

        set(fields) {
            try {
                val jsonParser = JsonParser()
                val array = jsonParser.parse(fields) as JsonArray
                this.fields = array
                field = fields
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

    /**
     * Parses a new array on every read and returns null on bad data, not the directory instance.
     */
    val directoryAsJsonArray: JsonArray?
        get() {
            var array: JsonArray? = null
            try {
                val parser = JsonParser()
                array = parser.parse(directoryAsString) as JsonArray
            } catch (e: Exception) {
                //Ignore
            }

            return array
        }
}
