/*
 * Inserts or updates every Contacts entry in the list in one transaction, matching existing
 * records by primary key.
 */
package com.branevia.iris.dynamicforms.mvp.model

import com.branevia.iris.dynamicforms.mvp.data.pojo.other.Contacts

import io.realm.Realm

internal class UpdateContactsTransaction(private val contacts: List<Contacts>) : Realm.Transaction {
  override fun execute(realm: Realm) {
    realm.copyToRealmOrUpdate(contacts)
  }
}
