/*
 * Upserts one document template into Realm inside a write transaction.
 */
package com.branevia.iris.dynamicforms.mvp.model

import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentTemplate
import io.realm.Realm

/**
 * @param documentTemplatePreparedForRealm DocumentTemplate write to realm
 */
class UpdateDocumentTemplateTransaction(private val documentTemplatePreparedForRealm: DocumentTemplate) : Realm.Transaction {
    
    override fun execute(realm: Realm) {
        // The template's class needs a primary key, and an exception thrown here cancels the whole
        // transaction.
        realm.copyToRealmOrUpdate(documentTemplatePreparedForRealm)
    }
    
}
