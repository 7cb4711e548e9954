/*
 * Finds the IrisPermissions record whose id matches and returns its detach() result through the
 * caller's Ref holder.
 */
package com.branevia.iris.dynamicforms.mvp.model

import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.IrisPermissions
import com.branevia.iris.dynamicforms.utils.extension.detach

import io.realm.Realm

import kotlin.jvm.internal.Ref

internal class GetIrisPermissionByIdTransaction(
  private val id: String,
  private val irisPermissions: Ref.ObjectRef<IrisPermissions?>
) : Realm.Transaction {
  override fun execute(realm: Realm) {
    try {
      irisPermissions.element = realm.where(IrisPermissions::class.java)
          .equalTo("id", id)
          .findFirst()
          ?.detach()
    } catch (e: Exception) {
      // A failure is only printed, so the holder keeps its previous value instead of the error
      // reaching the caller.
      println(e)
    }
  }
}
