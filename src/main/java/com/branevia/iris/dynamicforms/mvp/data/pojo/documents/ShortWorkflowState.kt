/*
 * Realm-persisted workflow state keyed by id; colorInt turns the stored color string into an
 * Android color int, and hasValidColor checks its shape.
 */
package com.branevia.iris.dynamicforms.mvp.data.pojo.documents

import android.graphics.Color

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.io.Serializable

open class ShortWorkflowState(

        @PrimaryKey
        var id: Long? = 0,
        var name: String? = null,
        var color: String? = null,
        var resolutionType: String? = null,
        var alias: String? = null
) : RealmObject(), Serializable {

    // Read side is parsed from color, falling back to grey when missing or invalid
    var colorInt: Int = 0
        get() {
            // parseColor throws IllegalArgumentException on text it cannot parse, so a value like
            // "#12345G" lands in the catch.
            return try {
                Color.parseColor(color ?: "#757575")
            } catch (e: IllegalArgumentException) {
                Color.parseColor("#757575")
            }
        }

    /**
     * Checks only the length of 7 and the leading '#', not that the rest are hex digits.
     */
    fun hasValidColor(): Boolean =
            color != null && color!!.length == 7 && color!!.startsWith("#")
}
