/*
 * Deletes every DocumentForm whose documentId is in the given list, turning the list into an array
 * for the Realm in query.
 */
package com.branevia.iris.dynamicforms.mvp.model

import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm

import io.realm.Realm

internal class RemoveDocumentsTransaction(private val documentIds: List<String>) : Realm.Transaction {
  override fun execute(realm: Realm) {
    val query = realm.where(DocumentForm::class.java)
    query.`in`("documentId", documentIds.toTypedArray())
        .findAll()
        .deleteAllFromRealm()
  }
}
