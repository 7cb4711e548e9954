/*
 * Wraps a single Long as a Realm object, starting at zero.
 */
package com.branevia.iris.dynamicforms.mvp.data.remote

import io.realm.RealmObject

open class RealmInteger : RealmObject() {
    var value: Long = 0
}
