package com.branevia.iris.dynamicforms.mvp.model

import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmModel

/**
 * Used to save project list in local db(Prevents projects repetition)
 * @param projects project list that should be inserted
 */
class UpdateProjectsTransaction(private val projects: RealmList<RealmModel>) :
        Realm.Transaction {
    /**
     * All projects are written in one transaction, so a failure stores none of them.
     */
    override fun execute(realm: Realm) {
        realm.copyToRealmOrUpdate(projects)
    }
}
