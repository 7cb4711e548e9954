/*
 * Inserts one CountryWrapper or overwrites the stored record that has the same primary key, within
 * the transaction.
 */
package com.branevia.iris.dynamicforms.mvp.model

import com.branevia.iris.dynamicforms.mvp.data.pojo.other.CountryWrapper

import io.realm.Realm

internal class UpdateCountryTransaction(private val country: CountryWrapper) : Realm.Transaction {
  override fun execute(realm: Realm) {
    realm.copyToRealmOrUpdate(country)
  }
}
