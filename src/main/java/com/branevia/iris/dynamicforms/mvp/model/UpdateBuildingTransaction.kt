/*
 * Inserts a Building or replaces the stored one that has the same primary key, inside the caller's
 * transaction.
 */
package com.branevia.iris.dynamicforms.mvp.model

import com.branevia.iris.dynamicforms.mvp.data.pojo.other.Building

import io.realm.Realm

internal class UpdateBuildingTransaction(private val building: Building) : Realm.Transaction {
  override fun execute(realm: Realm) {
    realm.copyToRealmOrUpdate(building)
  }
}
