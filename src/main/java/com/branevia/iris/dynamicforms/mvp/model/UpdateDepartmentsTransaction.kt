package com.branevia.iris.dynamicforms.mvp.model

import io.realm.Realm
import io.realm.RealmModel

/**
 * Used to update Department table
 * @param departments Department[] list that should be inserted
 */
class UpdateDepartmentsTransaction(private val departments: List<RealmModel>) : Realm.Transaction {
    /**
     * Each department is matched by primary key; new keys are inserted and existing rows
     * overwritten.
     */
    override fun execute(realm: Realm) {
        realm.copyToRealmOrUpdate(departments)
    }
}
