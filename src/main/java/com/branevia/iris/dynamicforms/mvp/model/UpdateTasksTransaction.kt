package com.branevia.iris.dynamicforms.mvp.model

import io.realm.Realm
import io.realm.RealmModel

/**
 * Used to update Task table
 * @param tasks Task[] list that should be inserted
 */
class UpdateTasksTransaction(private val tasks: List<RealmModel>) : Realm.Transaction {
    /**
     * Realm calls this inside an open write transaction; it is not meant to be called directly.
     */
    override fun execute(realm: Realm) {
        realm.copyToRealmOrUpdate(tasks)
    }
}
