/*
 * Realm entity keyed by id that groups document settings; Gson reads the list from the JSON key
 * documentSettings.
 */
package com.branevia.iris.dynamicforms.mvp.data.pojo.projects

import com.fasterxml.jackson.annotation.JsonIgnore
import com.google.gson.annotations.SerializedName
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentsSettings

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.io.Serializable

open class Value : RealmObject(), Serializable {
    /**
     * Jackson skips this key both when writing and when reading.
     */
    @JsonIgnore
    @PrimaryKey
    var id: Long = 0

    @SerializedName("documentSettings")
    var documentSettings: RealmList<DocumentsSettings> = RealmList()


}
