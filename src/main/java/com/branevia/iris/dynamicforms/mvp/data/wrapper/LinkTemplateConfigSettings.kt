/*
 * Realm-stored settings record linking one filter object and a list of table columns; its primary
 * key is left out of Jackson reading and writing.
 */
package com.branevia.iris.dynamicforms.mvp.data.wrapper

import com.fasterxml.jackson.annotation.JsonIgnore
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable

open class LinkTemplateConfigSettings : RealmObject(), Serializable {
    @JsonIgnore
    @PrimaryKey
    var id: Long = 0
    var filter: LinkTemplateConfigFilter? = null
    var tableColumns: RealmList<TableColumn>? = null
}
