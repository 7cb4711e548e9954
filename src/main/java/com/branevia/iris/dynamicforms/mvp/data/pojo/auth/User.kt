/*
 * Models a user as a Realm-persisted object that can also be serialized, filtered by text and
 * named. Stored fields hold identity, contact, access and audit data. Computed properties derive a
 * display name, initials and an avatar file id from those fields. Equality and hashing rest only
 * on the primary key id, while validId falls back to userId when id is unset.
 */
package com.branevia.iris.dynamicforms.mvp.data.pojo.auth

import com.branevia.iris.dynamicforms.mvp.data.Named
import com.branevia.iris.dynamicforms.ui.common.StringFilterable

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey

import java.io.Serializable
import java.util.Date

open class User : RealmObject(), StringFilterable, Serializable, Named {

    // id of the company the user belongs to
    open var companyId: Long = 0

    open var language: String? = null

    @PrimaryKey
    open var id: Long = 0

    open var username: String? = null

    open var mobileNumber: String? = null

    open var firstname: String? = null

    open var lastname: String? = null

    open var fullName: String? = null

    open var email: String? = null

    open var departmentId: String? = null

    open var avatarFileId: String? = null

    open var userId: Long = 0

    open var accessToken: String? = null

    // 0 means there's no favorite project
    private var favProjectId: Long = 0

    open var isAdmin: Boolean = false

    private var hasPincode: Boolean? = null

    open var userGroupIds = RealmList<Long>()

    open var userGroups: RealmList<Profile>? = null

    @Index
    open var updatedOn: Date? = null

    open var updatedBy: Long? = null

    open var createdOn: Date? = null

    open var createdBy: Long? = null

    open var _id: Long? = null

    open var profile: Profile? = null

    private val favoriteProjectId: Long
        get() = favProjectId


    /**
     * True unless the stored favorite id equals PROJECT_ID_NONE, which is 0.
     */
    fun hasFavoriteProject(): Boolean {
        return favoriteProjectId != PROJECT_ID_NONE.toLong()
    }

    /**
     * A null flag counts as no pincode.
     */
    fun hasPincode(): Boolean {
        return hasPincode == true
    }

    // return the name of the User object
    override fun getObjectName(): String {
        return name
    }

    /**
     * Matches when either the email or the lowercased name contains the lowercased query, so the
     * query "Ana" matches the name "Ana Lee".
     */
    override fun filter(query: String): Boolean {
        return (this.email ?: "").contains(query.toLowerCase())
                || this.name.toLowerCase().contains(query.toLowerCase())
    }

    // used for user's avatar
    val avatar: String?
        get() = avatarFileId

    // get user name
    val name: String
        get() {
            // Prefers fullName; otherwise joins both parts with a space, so firstname "Ana" alone
            // gives "Ana " with a trailing space.
            return when {
                fullName != null -> fullName ?: ""
                firstname != null || lastname != null -> "${firstname ?: ""} ${lastname ?: ""}"
                else -> ""
            }
        }

    // get user's initials (first character of first name + first character of last name)
    val shortName: String
        get() = ("${firstname?.getOrElse(0) { ' ' } ?: ' '}".plus("${lastname?.getOrElse(0) { ' ' } ?: ' '}")).toUpperCase()

    /**
     * A zero id is treated as unset, so userId is returned instead.
     */
    fun validId(): Long {
        return if (id == 0L) userId else id
    }


    /**
     * Only ids are compared; a null argument passes the type check but yields false because its id
     * is null.
     */
    override fun equals(other: Any?): Boolean {
        return (other is User?) && (id == other?.id)
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    companion object {
        // Constant in case a user does not have a favorite project
        const val PROJECT_ID_NONE = 0
    }
}
