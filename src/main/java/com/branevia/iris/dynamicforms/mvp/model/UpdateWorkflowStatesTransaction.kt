package com.branevia.iris.dynamicforms.mvp.model

import io.realm.Realm
import io.realm.RealmModel

/**
 * Used to insert/update workflow states list in local db
 * @param workflowStates workflow state list that should be inserted
 */
class UpdateWorkflowStatesTransaction(private val workflowStates: List<RealmModel>) :
        Realm.Transaction {
    /**
     * insertOrUpdate builds no managed copies, so it costs less for large lists.
     */
    override fun execute(realm: Realm) {
        realm.insertOrUpdate(workflowStates)
    }
}
