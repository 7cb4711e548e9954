package com.branevia.iris.dynamicforms.mvp.model

import com.branevia.iris.dynamicforms.mvp.data.pojo.auth.User
import io.realm.Realm

/**
 * Used to update current user's data
 * @param user New User object
 */
class UpdateUserTransaction(private val user: User) : Realm.Transaction {
    /**
     * Replaces the stored user with the matching primary key, or adds a new row.
     */
    override fun execute(realm: Realm) {
        realm.copyToRealmOrUpdate(user)
    }
}
