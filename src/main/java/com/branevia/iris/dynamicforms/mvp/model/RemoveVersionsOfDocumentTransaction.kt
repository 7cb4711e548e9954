/*
 * Deletes every stored DocumentForm row for the given documentId; the updatedOn sort does not
 * change which rows go, because all matches are removed.
 */
package com.branevia.iris.dynamicforms.mvp.model

import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm

import io.realm.Realm
import io.realm.Sort

internal class RemoveVersionsOfDocumentTransaction(private val documentId: String) : Realm.Transaction {
  override fun execute(realm: Realm) {
    realm.where(DocumentForm::class.java)
        .equalTo("documentId", documentId)
        .sort("updatedOn", Sort.DESCENDING)
        .findAll()
        .deleteAllFromRealm()
  }

}
