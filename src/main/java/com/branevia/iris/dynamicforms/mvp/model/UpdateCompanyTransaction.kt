/*
 * Inserts one Company or overwrites the stored record that has the same primary key.
 */
package com.branevia.iris.dynamicforms.mvp.model

import com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Company

import io.realm.Realm

internal class UpdateCompanyTransaction(private val company: Company) : Realm.Transaction {
  override fun execute(realm: Realm) {
    realm.copyToRealmOrUpdate(company)
  }
}
