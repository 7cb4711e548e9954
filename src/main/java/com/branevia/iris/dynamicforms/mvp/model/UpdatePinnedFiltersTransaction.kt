package com.branevia.iris.dynamicforms.mvp.model

import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmModel

/**
 * Used to update filters table
 * @param pinnedFilters Filter list that should be inserted
 */
class UpdatePinnedFiltersTransaction(private val pinnedFilters: RealmList<RealmModel>) : Realm.Transaction {
    /**
     * If two filters share a primary key, the later one in the list wins.
     */
    override fun execute(realm: Realm) {
        realm.copyToRealmOrUpdate(pinnedFilters)
    }
}
