/*
 * Upserts a RealmList of document templates into Realm in one write transaction.
 */
package com.branevia.iris.dynamicforms.mvp.model

import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmModel

/**
 * @param documentTemplatesPreparedForRealm DocumentTemplate[] write to realm
 */
class UpdateDocumentTemplatesTransaction(private val documentTemplatesPreparedForRealm: RealmList<RealmModel>) : Realm.Transaction {
    
    override fun execute(realm: Realm) {
        // All elements are committed together, or none are if any copy throws.
        realm.copyToRealmOrUpdate(documentTemplatesPreparedForRealm)
    }
    
}
