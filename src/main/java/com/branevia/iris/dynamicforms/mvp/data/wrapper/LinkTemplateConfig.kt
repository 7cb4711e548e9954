/*
 * Realm-stored, Serializable configuration record keyed uniquely by id; every other field is
 * nullable, so values never set stay null.
 */
package com.branevia.iris.dynamicforms.mvp.data.wrapper

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable

open class LinkTemplateConfig: RealmObject(), Serializable {

    @PrimaryKey
    var id: Long = 0

    var createdBy: Int? = null

    var createdOn: String? = null

    var documentTemplateId: String? = null

    var enabled: Boolean? = null

    var linkType: String? = null

    var documentTemplateIdTo: Int? = null

    var name: String? = null

    var onLinkAgentId: String? = null

    /**
     * Links to a separate Realm object rather than copying its fields in.
     */
    var settings: LinkTemplateConfigSettings? = null

    var updatedBy: Int? = null

    var updatedOn: String? = null
}
