/*
 * Upserts a list of document forms into Realm when run as a write transaction.
 */
package com.branevia.iris.dynamicforms.mvp.model

import io.realm.Realm
import io.realm.RealmModel

/**
 * @param documentsPreparedForRealm DocumentForm[] write to realm
 */
class UpdateDocumentFormsTransaction(private val documentsPreparedForRealm: List<RealmModel>) : Realm.Transaction {
    
    override fun execute(realm: Realm) {
        // Rows whose primary key already exists are updated, and the others are inserted.
        realm.copyToRealmOrUpdate(documentsPreparedForRealm)
    }
    
}
