/*
 * Realm-stored page record, unique by id, linking to its settings and to a list of document
 * templates, and searchable by name.
 */
package com.branevia.iris.dynamicforms.mvp.data.wrapper

import com.branevia.iris.dynamicforms.mvp.data.Named
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentTemplate
import com.branevia.iris.dynamicforms.ui.common.StringFilterable
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import java.io.Serializable
import java.util.Date
import java.util.Locale

open class PageWrapper : RealmObject(), StringFilterable, Serializable, Named {
    @PrimaryKey
    var id: Long = 0
    var name: String? = null
    var code: String? = null
    var settings: PageSettingWrapper? = null
    var templateInfoList = RealmList<DocumentTemplate>()
    /**
     * Indexed to speed Realm queries that match on updatedOn.
     */
    @Index
    var updatedOn: Date? = null

    /**
     * Case-insensitive substring match in the default locale: a null name never matches, and an
     * empty query matches any non-null name. For example, name "Orders" with query "ORD" gives
     * true.
     */
    override fun filter(query: String): Boolean {
        return name?.lowercase(Locale.getDefault())?.contains(query.lowercase(Locale.getDefault())) ?: false
    }

    override fun getObjectName(): String? {
        return name
    }
}
