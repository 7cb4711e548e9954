/*
 * Deletes the stored Filter whose combinedKey matches the passed filter's key; the passed object
 * is used only for that key.
 */
package com.branevia.iris.dynamicforms.mvp.model

import com.branevia.iris.dynamicforms.mvp.data.Filter

import io.realm.Realm

internal class RemovePathFilterTransaction(private val filter: Filter) : Realm.Transaction {
  override fun execute(realm: Realm) {
    realm.where(Filter::class.java)
        .equalTo("combinedKey", filter.combinedKey)
        .findFirst()
        ?.deleteFromRealm()
  }
}
