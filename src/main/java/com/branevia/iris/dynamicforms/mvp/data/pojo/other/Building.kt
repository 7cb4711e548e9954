/*
 * Realm-persisted, serializable building record whose primary key falls back to buildingId. It
 * also checks that the stored color string has a seven-character, '#'-prefixed shape before it is
 * turned into a color.
 */
package com.branevia.iris.dynamicforms.mvp.data.pojo.other

import com.google.gson.annotations.Expose
import com.branevia.iris.dynamicforms.utils.ColorsUtils

import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey

import java.io.Serializable
import java.util.Date

open class Building : Serializable, RealmObject() {

    @Index
    var updatedOn: Date? = null
    var buildingId: String? = null
    var code: String? = null
    var color: String? = null
    var name: String? = null
    var order: String? = null
    var parentId: String? = null
    @Expose
    var path: String? = null
    // Falls back to buildingId when no id is stored
    @PrimaryKey
    var id: String? = null
        get() = if(field!=null) field else buildingId
    var type: String? = null

    /**
     * True only for a seven-character string starting with '#'. For example, "#00FF00" passes,
     * while "#0F0" and a null color return false.
     */
    fun hasValidColor(): Boolean {
        if (color!=null) {
            return color?.length == 7 && color!!.startsWith("#")
        }
        return false
    }
    fun buildingColor() = ColorsUtils.colorFromHex(this.color)
}
