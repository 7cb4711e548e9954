/*
 * A user profile stored in Realm under its id, linked to a Company, with a display name worked out
 * from its name fields.
 */
package com.branevia.iris.dynamicforms.mvp.data.pojo.auth

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable

open class Profile() : RealmObject(), Serializable {
    @PrimaryKey
    var id: Long = 0
    var userId: Long? = null
    var email: String? = null
    var firstname: String? = null
    var lastname: String? = null
    var fullName: String? = null
    var language: String? = null
    var avatarFileId: String? = null
    var favProjectId: Long? = null
    var companyId: Long? = null
    var company: Company? = null

    /**
     * fullName wins; otherwise the parts are joined by one space, with a missing part left blank,
     * so firstname "Ana" alone gives "Ana ". It is null only when all three are null.
     */
    val name: String?
        get() = fullName ?: if (firstname == null && lastname == null) null else "${firstname ?: ""} ${lastname ?: ""}"

}
