/*
 * Upserts one DocumentTemplate into Realm when executed as a write transaction, matching existing
 * rows by primary key.
 */
package com.branevia.iris.dynamicforms.mvp.model

import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentTemplate
import io.realm.Realm

/**
 * @param template write to realm
 */
class UpdateTemplateTransaction(private val template: DocumentTemplate) : Realm.Transaction {
    
    override fun execute(realm: Realm) {
        realm.copyToRealmOrUpdate(template)
    }
    
}
