/*
 * Writes a RealmList of Company objects in one transaction, inserting new ones and overwriting
 * those whose primary key already exists.
 */
package com.branevia.iris.dynamicforms.mvp.model

import com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Company

import io.realm.Realm
import io.realm.RealmList

internal class UpdateCompaniesTransaction(private val companies: RealmList<Company>) : Realm.Transaction {
  override fun execute(realm: Realm) {
    realm.copyToRealmOrUpdate(companies)
  }
}
