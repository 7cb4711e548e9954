/*
 * Looks up the Filter whose combinedKey matches and returns its detach() result through the Ref
 * holder, printing any failure instead of throwing it.
 */
package com.branevia.iris.dynamicforms.mvp.model

import com.branevia.iris.dynamicforms.mvp.data.Filter
import com.branevia.iris.dynamicforms.utils.extension.detach

import io.realm.Realm

import kotlin.jvm.internal.Ref

internal class GetPathFilterByIdTransaction(private val combinedKey: String, private val foundFilter: Ref.ObjectRef<Filter?>) : Realm.Transaction {
  override fun execute(realm: Realm) {
    try {
      foundFilter.element = realm.where(Filter::class.java)
          .equalTo("combinedKey", combinedKey)
          .findFirst()
          ?.detach()
    } catch (e: Exception) {
      println(e)
    }
  }
}
