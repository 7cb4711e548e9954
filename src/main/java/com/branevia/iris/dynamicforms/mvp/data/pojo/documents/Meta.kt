/*
 * Persists document metadata as JSON text in value next to a workflow state link. meta() wraps the
 * parsed text once in a cached MetaJson that callers mutate, and commit writes it back.
 */
package com.branevia.iris.dynamicforms.mvp.data.pojo.documents

import com.google.gson.Gson
import com.google.gson.JsonObject
import io.realm.RealmObject
import io.realm.annotations.Ignore
import java.io.Serializable

open class Meta : RealmObject(), Serializable {

    open var value: String? = null //Json serialized properties

    @Ignore
    private var json: MetaJson? = null

    open var workflowState: ShortWorkflowState? = null

    fun commit() {
        value = meta().toJsonString()
    }

    fun meta(): MetaJson {
        if (json == null) {
            // Unparsable text falls back to an empty object, so a later commit replaces the stored
            // text with only newly set keys.
            json = if (value != null) {
                try {
                    MetaJson(Gson().fromJson(value, JsonObject::class.java))
                } catch (e: Exception) {
                    MetaJson(JsonObject())
                }
            } else {
                MetaJson(JsonObject())
            }
        }

        return json!!
    }
}
