/*
 * Saves one permissions object to Realm, overwriting the stored row that has the same primary key.
 */
package com.branevia.iris.dynamicforms.mvp.model

import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.IrisPermissions
import io.realm.Realm

/**
 * Used to update IrisPermissions table
 * @param irisPermissions IrisPermission
 */
class UpdateIrisPermissionsTransaction(private val irisPermissions: IrisPermissions) :
        Realm.Transaction {
    override fun execute(realm: Realm) {
        // The managed copy that Realm returns is dropped.
        realm.copyToRealmOrUpdate(irisPermissions)
    }
}
