/*
 * Deletes every stored DocumentForm with no filter; as a singleton object it holds no state and
 * can be reused.
 */
package com.branevia.iris.dynamicforms.mvp.model

import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm

import io.realm.Realm

internal object RemoveAllDocumentsTransaction : Realm.Transaction {
  override fun execute(realm: Realm) {
    realm.where(DocumentForm::class.java)
        .findAll()
        .deleteAllFromRealm()
  }

}
