/*
 * Deletes the single Attachments record with the given id; the safe call makes it a no-op when no
 * record matches.
 */
package com.branevia.iris.dynamicforms.mvp.model

import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Attachments

import io.realm.Realm

internal class RemoveAttachmentTransaction(private val id: String) : Realm.Transaction {
  override fun execute(realm: Realm) {
    realm.where(Attachments::class.java)
        .equalTo("id", id)
        .findFirst()
        ?.deleteFromRealm()
  }
}
