/*
 * Inserts or updates each AttachmentData in the list through copyToRealmOrUpdate, which needs the
 * model class to have a primary key.
 */
package com.branevia.iris.dynamicforms.mvp.model

import com.branevia.iris.dynamicforms.mvp.data.wrapper.AttachmentData

import io.realm.Realm
import io.realm.RealmList

internal class UpdateAttachmentDataTransaction(private val attachmentDataList: RealmList<AttachmentData>) : Realm.Transaction {
  override fun execute(realm: Realm) {
    realm.copyToRealmOrUpdate(attachmentDataList)

  }
}
