/*
 * Keeps an in-memory list of users that is loaded from the local database, and syncs that database
 * with the REST API page by page. synchronizeUsers saves each fetched page and then calls
 * actualizeModelData, which replaces the list asynchronously on the main thread.
 */
package com.branevia.iris.dynamicforms.mvp.model

import com.branevia.iris.dynamicforms.mvp.data.pojo.auth.User
import com.branevia.iris.dynamicforms.utils.FilterUtils
import com.branevia.iris.dynamicforms.utils.extension.RealmInjector
import com.branevia.iris.dynamicforms.utils.extension.await
import com.branevia.iris.dynamicforms.utils.extension.defaultSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.realm.RealmList
import kotlinx.coroutines.coroutineScope
import java.util.Date

class UsersModel(val api: RestAPI) {
    private val databaseModel: DatabaseModel by lazy { RealmInjector().databaseModel }

    /**
     * Stays empty until the first database load succeeds, then is replaced whole.
     */
    var users: List<User> = emptyList()

    fun actualizeModelData() {
        databaseModel.callableUsers()
            .observeOn(AndroidSchedulers.mainThread())
            .defaultSubscribe(
                onSuccess = {
                    users = it
                }
            )
    }

    fun getUserById(id: Long?): User? {
        return users.firstOrNull { it.id == id }
    }

    suspend fun synchronizeUsers() = coroutineScope {
        val lastSyncDate = databaseModel.lastUsersSyncDate()
        val currentSyncDate = Date()

        // Null when no earlier sync exists, so every user is fetched.
        val filter = lastSyncDate?.let { FilterUtils.betweenFilter(it, currentSyncDate, "updatedOn") }
        val batchSize = 300L
        var batchOffset = 0L

        // Fetch users page by page until an empty page comes back
        do {
            // A null body counts as an empty page and ends the loop; with 650 users, offsets 0,
            // 300, 600 and 900 are requested.
            val users: RealmList<User> = api.getUsers(filter, batchSize, batchOffset).await().body() ?: RealmList()
            databaseModel.updateUsers(users)
            batchOffset += batchSize
        } while (users.isNotEmpty())

        // Returns before the reload completes, since the subscription is asynchronous.
        actualizeModelData()
    }

    fun updateUser(user: User) = api.updateUser(user.id, user)
}
