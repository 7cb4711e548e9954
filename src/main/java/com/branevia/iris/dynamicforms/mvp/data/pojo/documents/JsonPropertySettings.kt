/*
 * Stores, in Realm, the settings of one form property: list options, lookup field names, barcode
 * separation, translations and a parent field path. Translations and the parent path are kept as
 * JSON strings. fetchTranslations and getParentFieldPathAsArray parse them anew on each call. The
 * two separator checks read barcodeSeparationType, not the private flags their setters write.
 */
package com.branevia.iris.dynamicforms.mvp.data.pojo.documents

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable

open class JsonPropertySettings : RealmObject(), Serializable {

    @PrimaryKey
    var id: Long = 0
    var options: RealmList<String> = RealmList()
    var textFields: RealmList<String>? = RealmList()
    var textField: String? = null
    var valueField: String? = null
    var collectionId: String? = null
    var useCombinedText: Boolean = false
    var orderField: String? = null
    var groupField: String? = null
    var parentFieldPath: String? = null
    private var parentFieldPathAsArray: RealmList<String> = RealmList()
    var irisTranslations: String? = null
    var placeholder: String? = null
    var translatedOptions: RealmList<String>? = RealmList()
    internal var isBarcode: Boolean? = null
    var barcodeSeparationType: String? = null
    private var isLengthSeparator: Boolean = false
    private var isSymbolSeparator: Boolean = false
    var isRequired: Boolean = false

    internal var columnWidth: Int? = null

    fun fetchTranslations(): HashMap<*, *>? {
        var map: HashMap<*, *>? = null
        try {
            // A null irisTranslations yields null from Gson, and malformed JSON is logged and also
            // returns null.
            map = gson.fromJson(irisTranslations, HashMap::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return map
    }

    fun setLengthSeparator(bool: Boolean) {
        isLengthSeparator = bool
    }

    fun isLengthSeparator(): Boolean {
        // True only when barcodeSeparationType is exactly "length", whatever setLengthSeparator
        // stored.
        return "length" == barcodeSeparationType
    }

    fun setSymbolSeparator(bool: Boolean) {
        isSymbolSeparator = bool
    }

    fun isSymbolSeparator(): Boolean {
        return "symbol" == barcodeSeparationType
    }

    fun setParentFieldPathAsArray(arr: RealmList<String>) {
        parentFieldPathAsArray = arr
    }

    /**
     * Builds a new list from parentFieldPath, which must be a JSON array of strings:
     * "[\"a\",\"b\"]" gives [a, b], and null or empty gives an empty list. The field set by
     * setParentFieldPathAsArray is not read.
     */
    fun getParentFieldPathAsArray(): RealmList<String> {
        val parent = RealmList<String>()
        if (parentFieldPath.isNullOrEmpty()) {
            return parent
        }
        val jE = JsonParser().parse(parentFieldPath)
        for (s in jE.asJsonArray) {
            parent.add(s.asString)
        }
        return parent
    }

    companion object {
        /**
         * A single Gson instance shared by all instances for parsing translations.
         */
        internal val gson: Gson = GsonBuilder().create()
    }
}
