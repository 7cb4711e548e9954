package com.branevia.iris.dynamicforms.mvp.model

import com.branevia.iris.dynamicforms.mvp.data.pojo.other.Task
import io.realm.Realm

/**
 * Used to update Task table
 * @param task Task that should be inserted
 */
class UpdateTaskTransaction(private val task: Task) : Realm.Transaction {
    /**
     * Every field is set, even unchanged ones, so change listeners still fire.
     */
    override fun execute(realm: Realm) {
        realm.copyToRealmOrUpdate(task)
    }
}
