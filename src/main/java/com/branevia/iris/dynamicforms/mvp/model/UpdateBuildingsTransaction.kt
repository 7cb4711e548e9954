/*
 * Inserts or updates every Building in the list in one transaction, matching existing records by
 * primary key.
 */
package com.branevia.iris.dynamicforms.mvp.model

import com.branevia.iris.dynamicforms.mvp.data.pojo.other.Building

import io.realm.Realm

internal class UpdateBuildingsTransaction(private val buildings: List<Building>) : Realm.Transaction {
  override fun execute(realm: Realm) {
    realm.copyToRealmOrUpdate(buildings)

  }
}
