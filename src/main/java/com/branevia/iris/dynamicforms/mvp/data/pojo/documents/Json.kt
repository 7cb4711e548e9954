package com.branevia.iris.dynamicforms.mvp.data.pojo.documents

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import java.io.Serializable
import java.util.UUID

/**
 * Realm wrapper for a JSON string.
 */
open class Json @JvmOverloads constructor(
    /**
     * The JSON payload stored as a string.
     *
     * When setting, JSON ***must*** be already serialized to a string.
     *
     * This value may be `null`; [json] then returns [JsonNull.INSTANCE].
     */
    var value: String? = null
) : RealmObject(), FlexObject, Serializable {

    @PrimaryKey
    var id = UUID.randomUUID().toString()

    @Ignore
    private var jsonCache: JsonElement? = null

    /**
     * The JSON [value] deserialized into a [JsonElement].
     */
    val json: JsonElement
        get() {
            // The value is parsed only once. A later change to value is not seen here because the
            // cache is never cleared.
            if (jsonCache == null) {
                jsonCache = value?.let { Gson().fromJson(it, JsonElement::class.java) } ?: JsonNull.INSTANCE
            }
            return jsonCache!!
        }

    val computedJson: JsonElement

        get() {
            // This parses on every call, so it always reflects the current value. Gson returns
            // null for null input, which becomes JsonNull.
            val values = Gson().fromJson(this.value, JsonElement::class.java)

            return values ?: JsonNull.INSTANCE
        }


    override fun getFlexProperty(name: String): String {
        // This throws unless value is a JSON object that has name as a primitive member.
        return json.asJsonObject.getAsJsonPrimitive(name).asString
    }
}
