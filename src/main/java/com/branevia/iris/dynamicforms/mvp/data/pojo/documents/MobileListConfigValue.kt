/*
 * Realm-persisted, serializable styling for one list cell: a typed value with optional prefix,
 * postfix, color, bold and italic flags.
 */
package com.branevia.iris.dynamicforms.mvp.data.pojo.documents

import io.realm.RealmObject

import java.io.Serializable

open class MobileListConfigValue(

        var fieldType: String? = null,
        var value: String? = null,
        var prefix: String? = null,
        var postfix: String? = null,
        var color: String? = null,
        var bold: Boolean? = null,
        var italic: Boolean? = null

) : RealmObject(), Serializable
