/*
 * Deletes a user's stored Filter records that are not marked favorite, keeping the one whose
 * combinedKey equals the current filter id even if it is not a favorite.
 */
package com.branevia.iris.dynamicforms.mvp.model

import com.branevia.iris.dynamicforms.mvp.data.Filter

import io.realm.Realm

internal class ClearNotFavoritePathFiltersTransaction(private val userId: Long, private val currentFilterId: String) : Realm.Transaction {
  override fun execute(realm: Realm) {
    realm.where(Filter::class.java)
        .equalTo("userId", userId)
        .equalTo("isFavorite", false)
        .notEqualTo("combinedKey", currentFilterId)
        .findAll()
        ?.deleteAllFromRealm()
  }
}
