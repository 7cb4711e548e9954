/*
 * Deletes only the first Filter whose combinedKey equals the given id, so other filters with the
 * same key stay; nothing happens without a match.
 */
package com.branevia.iris.dynamicforms.mvp.model

import com.branevia.iris.dynamicforms.mvp.data.Filter

import io.realm.Realm

internal class RemovePathFilterByIdTransaction(private val pathFilterId: String) : Realm.Transaction {
  override fun execute(realm: Realm) {
    realm.where(Filter::class.java)
        .equalTo("combinedKey", pathFilterId)
        .findAll()
        ?.deleteFirstFromRealm()
  }
}
