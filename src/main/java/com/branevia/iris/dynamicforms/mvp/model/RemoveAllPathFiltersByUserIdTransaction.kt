/*
 * Deletes every stored Filter whose userId equals the given value; when nothing matches, no
 * records are removed and no error occurs.
 */
package com.branevia.iris.dynamicforms.mvp.model

import com.branevia.iris.dynamicforms.mvp.data.Filter

import io.realm.Realm

internal class RemoveAllPathFiltersByUserIdTransaction(private val userId: Long?) : Realm.Transaction {
  override fun execute(realm: Realm) {
    realm.where(Filter::class.java)
        .equalTo("userId", userId)
        .findAll()
        ?.deleteAllFromRealm()
  }
}
