package com.branevia.iris.dynamicforms.mvp.model

import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmModel

/**
 * Updates units table.
 * @param updatedUnits LocalUnit list that should be saved
 */
class UpdateLocalUnitsTransaction(private val updatedUnits: RealmList<RealmModel>) : Realm.Transaction {
    /**
     * An empty list writes nothing, and the transaction still commits.
     */
    override fun execute(realm: Realm) {
        realm.copyToRealmOrUpdate(updatedUnits)
    }
}
