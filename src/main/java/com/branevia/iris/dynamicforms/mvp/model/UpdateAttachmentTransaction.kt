/*
 * Writes one Attachments object, inserting it or overwriting the stored record that has the same
 * primary key.
 */
package com.branevia.iris.dynamicforms.mvp.model

import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Attachments

import io.realm.Realm

internal class UpdateAttachmentTransaction(private val attachment: Attachments) : Realm.Transaction {
  override fun execute(realm: Realm) {
    realm.copyToRealmOrUpdate(attachment)
  }
}
