/*
 * Inserts one Department or replaces the stored record that has the same primary key, within the
 * transaction.
 */
package com.branevia.iris.dynamicforms.mvp.model

import com.branevia.iris.dynamicforms.mvp.data.pojo.other.Department

import io.realm.Realm

internal class UpdateDepartmentTransaction(private val department: Department) : Realm.Transaction {
  override fun execute(realm: Realm) {
    realm.copyToRealmOrUpdate(department)
  }
}
