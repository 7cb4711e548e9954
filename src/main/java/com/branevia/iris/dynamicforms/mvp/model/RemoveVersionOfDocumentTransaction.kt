/*
 * Deletes one stored version of a document by scanning its DocumentForm rows newest updatedOn
 * first and removing the first row whose meta version matches, so with duplicate versions the
 * newest goes.
 */
package com.branevia.iris.dynamicforms.mvp.model

import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm

import io.realm.Realm
import io.realm.Sort

internal class RemoveVersionOfDocumentTransaction(private val documentId: String, private val version: String) : Realm.Transaction {
  override fun execute(realm: Realm) {
    // Throws NoSuchElementException when no stored version matches
    realm.where(DocumentForm::class.java)
        .equalTo("documentId", documentId)
        .sort("updatedOn", Sort.DESCENDING)
        .findAll()
        .first { it.meta().version == version }
        .deleteFromRealm()
  }

}
