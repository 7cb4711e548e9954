/*
 * Stores and reads sign-in history and known instances in Realm, using the configuration passed to
 * the constructor. updateLastAuthorizationUser merges a User and its credentials into an
 * AuthorizationHistory record whose combined key is the instance id and the user id. The find
 * methods return copies taken out of Realm, most of them sorted with the newest login first.
 * findLastUser supplies the current user for logout and for listing the other users of the same
 * instance. The lookups wrapped in try return null on any exception, while removal logs the error
 * and rethrows it.
 */
package com.branevia.iris.dynamicforms.mvp.model

import com.branevia.iris.dynamicforms.mvp.data.AuthWrapper
import com.branevia.iris.dynamicforms.mvp.data.pojo.auth.AuthorizationHistory
import com.branevia.iris.dynamicforms.mvp.data.pojo.auth.User
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.IrisInstance
import com.branevia.iris.dynamicforms.utils.ConfigRepository
import com.branevia.iris.dynamicforms.utils.extension.Injector
import com.branevia.iris.dynamicforms.utils.extension.detach
import com.branevia.iris.dynamicforms.utils.extension.logger
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.Sort
import java.util.Date

class DefaultDatabaseModel(private val realmConfiguration: RealmConfiguration) {

    /**
     * Every method below gets its Realm through this call, which asks Realm for an instance built
     * from the stored configuration.
     */
    private fun getRealm(): Realm = Realm.getInstance(realmConfiguration)

    /**
     * Resolved on first use, so the Injector is only consulted when a method needs the instance
     * URL.
     */
    val configRepository: ConfigRepository by lazy { Injector().configRepository }
    val loginModel: LoginModel by lazy { Injector().loginModel }

    fun updateLastAuthorizationUser(
        instanceId: String,
        user: User,
        authWrapper: AuthWrapper,
        immediateLoginEnabled: Boolean,
        isSSO: Boolean = false
    ) {
        // Reuses the existing record when one exists, so fields not set below, such as avatarData,
        // carry over. For example, instance "a1" and user 7 give the key "a1-7". Otherwise a new
        // record is started.
        val history = findUserByKey(instanceId + "-" + user.id) ?: AuthorizationHistory()

        history.id = user.id
        history.email = user.email
        history.username = user.username
        history.avatarFileId = user.avatarFileId
        history.loginDateTime = Date()
        history.token = user.accessToken
        history.isSSO = isSSO

        history.instanceUrl = configRepository.url
        history.instanceId = instanceId
        // Key shared with findUserByKey / removeUserFromAuthorizationHistory
        history.combinedKey = instanceId + "-" + history.id

        // A blank password leaves any stored password in place, so a login without one does not
        // erase it.
        if (authWrapper.password.isNotBlank())
            history.password = authWrapper.password

        history.immediateLoginEnabled = immediateLoginEnabled
        // Drops cached avatar data when the user has no avatar file, so an old image is not kept
        // for that user.
        if (user.avatarFileId.isNullOrBlank()) history.avatarData = null

        history.firstName = user.firstname
        history.lastName = user.lastname

        // Writes the record, replacing any stored object that has the same primary key.
        getRealm().executeTransaction { it.copyToRealmOrUpdate(history) }
    }

    fun updateAuthorizationUser(user: AuthorizationHistory) {
        getRealm().executeTransaction { it.copyToRealmOrUpdate(user) }
    }

    fun logoutCurrentUser() {
        // The record with the latest login is taken as the current user. When there is no history,
        // nothing is written.
        val current = findLastUser()
        if (current != null) {
            // The record and its credentials are kept; only the immediate-login flag is cleared.
            current.immediateLoginEnabled = false
            getRealm().executeTransaction { it.copyToRealmOrUpdate(current) }
        }
    }

    fun saveIrisInstance(irisInstance: IrisInstance) {
        getRealm().executeTransaction { it.copyToRealmOrUpdate(irisInstance) }
    }

    /**
     * Returns a list of copies of all stored instances, or null if the query throws.
     */
    fun getIrisInstances(): List<IrisInstance>? = try {
        getRealm().where(IrisInstance::class.java)
            .findAll().let { getRealm().copyFromRealm(it) }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    /**
     * Sorting newest first makes findFirst the latest login. On an empty table the !! throws, and
     * the catch turns that into null.
     */
    fun findLastUser(): AuthorizationHistory? = try {
        getRealm().where(AuthorizationHistory::class.java)
            .sort("loginDateTime", Sort.DESCENDING)
            .findFirst()!!.let { getRealm().copyFromRealm(it).detach() }
    } catch (e: Exception) {
        null
    }

    fun findAuthUsers(): List<AuthorizationHistory>? = try {
        getRealm().where(AuthorizationHistory::class.java)
            .sort("loginDateTime", Sort.DESCENDING)
            .findAll().let {
                getRealm().copyFromRealm(it)
            }
    } catch (e: Exception) {
        null
    }

    /**
     * Selects records from the last user's instance, excluding that user's own id, newest first.
     * Returns null when there is no last user.
     */
    fun fetchOtherUsersWithinInstance(): List<AuthorizationHistory>? =
        try {
            val lastUser = findLastUser()
            if (lastUser != null) {
                getRealm().where(AuthorizationHistory::class.java)
                    .equalTo("instanceId", lastUser.instanceId)
                    .notEqualTo("id", lastUser.id)
                    .sort("loginDateTime", Sort.DESCENDING)
                    .findAll()?.let {
                        getRealm().copyFromRealm(it)
                    }
            } else null
        } catch (e: Exception) {
            null
        }

    /**
     * A key with no match deletes nothing. Any Realm error is logged and rethrown as
     * IllegalArgumentException.
     */
    fun removeUserFromAuthorizationHistory(key: String) {
        try {
            getRealm().executeTransaction {
                it.where(AuthorizationHistory::class.java)
                    .equalTo("combinedKey", key)
                    .findFirst()?.apply {
                        deleteFromRealm()
                    }
            }
        } catch (e: Exception) {
            logger(e.localizedMessage)
            throw IllegalArgumentException(e.localizedMessage)
        }
    }

    /**
     * Uses the same !! and catch pattern as findLastUser, so a key with no match yields null.
     */
    fun findUserByKey(key: String): AuthorizationHistory? = try {
        getRealm().where(AuthorizationHistory::class.java)
            .equalTo("combinedKey", key)
            .findFirst()!!.let { getRealm().copyFromRealm(it) }
    } catch (e: Exception) {
        null
    }

    fun saveUser(authorizationHistory: AuthorizationHistory) {
        getRealm().executeTransaction { it.copyToRealmOrUpdate(authorizationHistory) }
    }

    /**
     * Matches on user id and the current instance URL rather than on the combined key. The field
     * is assigned inside the transaction, so the change to the managed object is saved. When
     * nothing matches, nothing changes.
     */
    fun saveAvatarImage(user: User, imageData: String) {
        getRealm().executeTransaction {
            it.where(AuthorizationHistory::class.java)
                .equalTo("id", user.id)
                .equalTo("instanceUrl", configRepository.url)
                .findFirst()
                .apply {
                    this?.avatarData = imageData
                }
        }
    }

    /**
     * Returns a detached record only when the instance id and user id match and isPasswordCorrect
     * accepts the password. Otherwise it returns null, and query exceptions are not caught.
     */
    fun authenticateOfflineWithPassword(
        instanceId: String,
        userId: Long,
        password: String
    ): AuthorizationHistory? {
        val result = getRealm().where(AuthorizationHistory::class.java)
            .equalTo("instanceId", instanceId)
            .equalTo("id", userId)
            .findFirst()

        return if (result != null && result.isPasswordCorrect(password)) {
            result.detach()
        } else null
    }

    /**
     * Does the same lookup with no password check: any matching record is returned detached,
     * otherwise null.
     */
    fun authenticateOfflineWithoutPassword(
        instanceId: String,
        userId: Long
    ): AuthorizationHistory? {
        val history = getRealm().where(AuthorizationHistory::class.java)
            .equalTo("instanceId", instanceId)
            .equalTo("id", userId)
            .findFirst()

        return if (history != null) {
            history.detach()
        } else null
    }

}
