/*
 * Realm record linking to one page value; id isn't a unique key.
 */
package com.branevia.iris.dynamicforms.mvp.data.wrapper

import io.realm.RealmObject
import java.io.Serializable

open class PageSettingWrapper : RealmObject(), Serializable {
    var id: Long = 0
    var value: PageValueWrapper? = null
}
