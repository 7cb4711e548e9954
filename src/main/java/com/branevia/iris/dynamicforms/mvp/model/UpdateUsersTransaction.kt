package com.branevia.iris.dynamicforms.mvp.model

import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmModel

/**
 * Used to update users table
 * @param users User list that should be inserted
 */
class UpdateUsersTransaction(private val users: RealmList<RealmModel>) : Realm.Transaction {
    /**
     * Users with duplicate keys in the list end up as one row, with the last entry winning.
     */
    override fun execute(realm: Realm) {
        realm.copyToRealmOrUpdate(users)
    }
}
