/*
 * Realm-stored rule action whose value is persisted as JSON text in valueString, while value holds
 * the parsed element only in memory because Realm ignores it.
 */
package com.branevia.iris.dynamicforms.mvp.data.pojo.documents.rules

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Meta
import io.realm.RealmObject
import io.realm.annotations.Ignore
import java.io.Serializable

open class RuleAction : RealmObject(), Serializable {
    var property: String? = null
    var type: String? = null
    var propertyMeta: Meta? = null
    var valueString: String? = null
    @Ignore
    var value: JsonElement? = null

    init {
        this.propertyMeta = Meta()
    }

    /**
     * Parses valueString once and caches the result in value; when valueString is null the method
     * returns JsonNull.
     */
    fun prepareValueJson(): JsonElement {
        if (value == null) {
            value = valueString?.let { Gson().fromJson<JsonElement>(it, JsonElement::class.java) }
        }
        return value ?: JsonNull.INSTANCE
    }

    /**
     * Since value is not persisted, this copies its current state into valueString before saving.
     */
    fun commit() {
        valueString = prepareValueJson().toString()
    }

    fun valueAsAny(): Any? {
        return prepareValueJson() as? Any
    }
}
