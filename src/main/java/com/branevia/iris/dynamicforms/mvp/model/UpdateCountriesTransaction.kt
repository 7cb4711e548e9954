/*
 * Writes a RealmList of CountryWrapper objects in one transaction, inserting new entries and
 * overwriting stored ones with the same primary key.
 */
package com.branevia.iris.dynamicforms.mvp.model

import com.branevia.iris.dynamicforms.mvp.data.pojo.other.CountryWrapper

import io.realm.Realm
import io.realm.RealmList

internal class UpdateCountriesTransaction(private val countries: RealmList<CountryWrapper>) : Realm.Transaction {
  override fun execute(realm: Realm) {
    realm.copyToRealmOrUpdate(countries)
  }
}
