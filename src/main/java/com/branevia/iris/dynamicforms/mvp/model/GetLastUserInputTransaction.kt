/*
 * Loads the LastUserInput stored for a user, page, template and project, and passes its detach()
 * result back through the Ref holder.
 */
package com.branevia.iris.dynamicforms.mvp.model

import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.LastUserInput
import com.branevia.iris.dynamicforms.utils.extension.detach

import io.realm.Realm

import kotlin.jvm.internal.Ref

internal class GetLastUserInputTransaction(private val userId: Long, private val pageCode: String, private val templateId: String, private val projectId: Long, private val lastUserInput: Ref.ObjectRef<LastUserInput?>) : Realm.Transaction {
  override fun execute(realm: Realm) {
    try {
      // The lookup key joins the four values with hyphens, so userId 7, pageCode "P1", templateId
      // "T" and projectId 3 give "7-P1-T-3".
      val combinedKey: String = (userId.toString()) + "-" + pageCode + "-" + templateId + "-" + projectId
      lastUserInput.element = realm.where(LastUserInput::class.java)
          .equalTo("combinedKey", combinedKey)
          .findFirst()
          ?.detach()
      // The element is already assigned, so if getDataAsJson throws, the catch prints the error
      // and the holder keeps the loaded record.
      lastUserInput.element?.getDataAsJson()
    } catch (e: Exception) {
      println(e)
    }
  }
}
