/*
 * Writes a list of Attachments in one transaction, inserting new records and overwriting those
 * whose primary key is already stored.
 */
package com.branevia.iris.dynamicforms.mvp.model

import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Attachments

import io.realm.Realm
import io.realm.RealmList

internal class UpdateAttachmentsTransaction(private val attachments: RealmList<Attachments>) : Realm.Transaction {
  override fun execute(realm: Realm) {
    realm.copyToRealmOrUpdate(attachments)
  }
}
