package com.branevia.iris.dynamicforms.mvp.data.remote

import io.realm.RealmObject

/**
 * Boxes a String as a Realm object; value defaults to null.
 */
open class RealmString : RealmObject() {
    var value: String? = null
}
