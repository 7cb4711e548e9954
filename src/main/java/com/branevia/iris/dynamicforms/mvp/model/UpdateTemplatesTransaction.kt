/*
 * Upserts every element of a RealmList into Realm in one write transaction, matched by primary
 * key.
 */
package com.branevia.iris.dynamicforms.mvp.model

import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmModel

/**
 * @param templates write to realm
 */
class UpdateTemplatesTransaction(private val templates: RealmList<RealmModel>) : Realm.Transaction {
    
    override fun execute(realm: Realm) {
        realm.copyToRealmOrUpdate(templates)
    }
    
}
