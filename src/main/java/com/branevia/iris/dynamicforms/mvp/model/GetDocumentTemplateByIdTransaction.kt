/*
 * Looks up the DocumentTemplate with the given id inside a Realm transaction and returns the
 * detach() result to the caller through the Ref holder.
 */
package com.branevia.iris.dynamicforms.mvp.model

import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentTemplate
import com.branevia.iris.dynamicforms.utils.extension.detach

import io.realm.Realm

import kotlin.jvm.internal.Ref

internal class GetDocumentTemplateByIdTransaction(private val id: Long?, private val documentTemplate: Ref.ObjectRef<DocumentTemplate?>) : Realm.Transaction {
  override fun execute(realm: Realm) {
    try {
      documentTemplate.element = realm.where(DocumentTemplate::class.java)
          .equalTo("id", id)
          .findFirst()
          ?.detach()
    } catch (e: Exception) {
      // A failure is printed and swallowed, so the holder keeps its earlier value and callers
      // cannot tell a failure from no match.
      println(e)
    }
  }
}
