/*
 * Fetches the most recently updated Filter for a user and passes its detach() result back through
 * the Ref holder.
 */
package com.branevia.iris.dynamicforms.mvp.model

import com.branevia.iris.dynamicforms.mvp.data.Filter
import com.branevia.iris.dynamicforms.utils.extension.detach

import io.realm.Realm
import io.realm.Sort

import kotlin.jvm.internal.Ref

internal class GetLastPathFilterByUserIdTransaction(private val userId: Long, private val foundFilter: Ref.ObjectRef<Filter?>) : Realm.Transaction {
  override fun execute(realm: Realm) {
    try {
      // Because results are sorted by updatedDate descending, findFirst picks the newest filter,
      // and an exception leaves the holder unchanged.
      foundFilter.element = realm.where(Filter::class.java)
          .equalTo("userId", userId)
          .sort("updatedDate", Sort.DESCENDING)
          .findFirst()
          ?.detach()
    } catch (e: Exception) {
      println(e)
    }
  }
}
