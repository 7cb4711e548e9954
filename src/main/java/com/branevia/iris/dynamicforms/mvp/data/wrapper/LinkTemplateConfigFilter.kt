/*
 * Realm-stored filter record whose only field is its primary key, which Jackson skips.
 */
package com.branevia.iris.dynamicforms.mvp.data.wrapper

import com.fasterxml.jackson.annotation.JsonIgnore
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable

open class LinkTemplateConfigFilter : RealmObject(), Serializable {
    @JsonIgnore
    @PrimaryKey
    var id: Long = 0

}
