/*
 * Inserts one Contacts record or replaces the stored one that has the same primary key.
 */
package com.branevia.iris.dynamicforms.mvp.model

import com.branevia.iris.dynamicforms.mvp.data.pojo.other.Contacts

import io.realm.Realm

internal class UpdateContactTransaction(private val contact: Contacts) : Realm.Transaction {
  override fun execute(realm: Realm) {
    realm.copyToRealmOrUpdate(contact)
  }
}
