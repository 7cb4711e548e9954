/*
 * Describes one table column as a Realm entity that can also be serialized. It holds data only and
 * has no behaviour.
 */
package com.branevia.iris.dynamicforms.mvp.data.wrapper

import com.fasterxml.jackson.annotation.JsonIgnore
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.io.Serializable

/*
***************************************************************************************
DESCRIPTION - POJO that represents a table column

***************************************************************************************
*/

open class TableColumn : RealmObject, Serializable {
    /**
     * The local Realm key travels in Gson JSON as "innerId" and is skipped by Jackson.
     */
    @PrimaryKey
    @SerializedName("innerId")
    @JsonIgnore
    var id: Long = 0

    /**
     * Gson maps the JSON "id" here as a string, kept separate from the numeric Realm key.
     */
    @SerializedName("id")
    var backendId: String? = null
    var name: String? = null
    var fullName: String? = null
    var path: String? = null
    var type: String? = null
    var mandatory: Boolean? = null
    var dataPath: String? = null

    constructor()
}
