package com.branevia.iris.dynamicforms.mvp.model

import io.realm.Realm
import io.realm.RealmModel

/**
 * Used to insert/update workflow list in local db
 * @param workflows workflow list that should be inserted
 */
class UpdateWorkflowsTransaction(private val workflows: List<RealmModel>) :
        Realm.Transaction {
    /**
     * Unlike copyToRealmOrUpdate, this returns nothing, so no managed workflows are produced.
     */
    override fun execute(realm: Realm) {
        realm.insertOrUpdate(workflows)
    }
}
