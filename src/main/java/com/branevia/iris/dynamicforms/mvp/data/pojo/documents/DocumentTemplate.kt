/*
 * Realm-stored document template that can also be shown and searched in lists by its name. The
 * init block replaces the null defaults with empty lists, a new FormInfo, a new FormData and the
 * current time. The data field is kept in memory only and is never stored.
 */
package com.branevia.iris.dynamicforms.mvp.data.pojo.documents

import com.branevia.iris.dynamicforms.mvp.data.Named
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.filter.DocumentFilter
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.rules.TemplateRules
import com.branevia.iris.dynamicforms.mvp.data.wrapper.LinkTemplateConfig
import com.branevia.iris.dynamicforms.mvp.data.wrapper.ProjectWrapper
import com.branevia.iris.dynamicforms.ui.common.StringFilterable

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey

import java.io.Serializable
import java.util.Date
import java.util.Locale

open class DocumentTemplate : RealmObject(), StringFilterable, Serializable, Named {

    /**
     * Realm uses this id to find the stored row, so two templates with the same id map to one
     * record.
     */
    @PrimaryKey
    var id: Long = 0
    var name: String? = null
    var alias: String? = null
    var collectionAlias: String? = null
    var updatedOn: Date? = null
    var rules: RealmList<TemplateRules>? = null
    var lastSynchronizationDate = Date()
    var projects: RealmList<ProjectWrapper>? = null
    var projectIds: RealmList<Long>? = null
    var documentTemplateId: String? = null
    var attachments: RealmList<Attachments> = RealmList()
    var filters: RealmList<DocumentFilter>? = null
    var filtersMeta: RealmList<DocumentFilter>? = null
    var formInfo: FormInfo? = null
    var workflowId: Long? = null
    var code: String? = null
    var linkConfigs: RealmList<LinkTemplateConfig>? = null

    @Ignore
    var data: FormData?

    init {
        updatedOn = Date()
        data = FormData()
        rules = RealmList()
        lastSynchronizationDate = Date()
        projects = RealmList()
        projectIds = RealmList()
        attachments = RealmList()
        formInfo = FormInfo()
    }

    override fun getObjectName() = name

    /**
     * Case-insensitive substring match in the default locale, so "inv" matches "Invoice"; a null
     * name throws.
     */
    override fun filter(query: String) =
        name!!.lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault()))

}
