/*
 * Supplies the user list for a user search screen, taken from the REST API when online and from
 * the local database otherwise, and optionally narrowed to one filter id. Each network result is
 * written to the database before it is passed on, and every result is sorted by name. The
 * constructor calls the inherited load() at once, and users picked on the screen are saved back
 * through the database model.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.mvp.data.pojo.auth.User
import com.branevia.iris.dynamicforms.mvp.model.DatabaseModel
import com.branevia.iris.dynamicforms.mvp.model.RestAPI
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.common.SearchPresenter
import com.branevia.iris.dynamicforms.utils.NetworkUtils
import com.branevia.iris.dynamicforms.utils.extension.Injector
import com.branevia.iris.dynamicforms.utils.extension.RealmInjector
import com.branevia.iris.dynamicforms.utils.extension.asRetrofitBody
import io.reactivex.Single
import io.realm.RealmList
import moxy.InjectViewState

@InjectViewState
class UserSearchPresenter(val filterId: Long?) : SearchPresenter<User, UserSearchView>() {

    val api: RestAPI by lazy {
        Injector().api
    }
    val databaseModel: DatabaseModel by lazy {
        RealmInjector().databaseModel
    }
    private val networkUtils: NetworkUtils by lazy {
        Injector().networkUtils
    }

    /**
     * filterId is a constructor property, so it is already set when load() runs here; the lazy
     * dependencies are resolved on first use.
     */
    init {
        load()
    }

    fun saveSelectedUser(user: User) {
        databaseModel.updateUser(user)
    }

    fun saveMultipleSelectedUsers(users: RealmList<User>) {
        databaseModel.updateUsers(users)
    }

    override fun initData() {}

    override fun itemsObservable(): Single<List<User>> {
        // Online state is checked when this method builds the Single, not when the Single is
        // subscribed.
        val observableWithFilter = when {
            // Null and 0 both mean no filter: filterId 0 loads all users, while filterId 7 loads
            // only the users returned for 7.
            filterId == null || filterId == 0L ->  when {
                networkUtils.isOnline() -> api.getUsers().asRetrofitBody().map {
                    databaseModel.updateUsers(it)
                    it
                }
                else -> databaseModel.callableUsers()
            }
            else -> when {
                networkUtils.isOnline() -> api.getUsersByFilter(filterId).asRetrofitBody().map {
                    // Each user gets filterId in its userGroupIds, added only if absent, before
                    // the list is cached.
                    it.forEach { user ->
                        user.userGroupIds.let {
                            if (!it.contains(filterId)) {
                                it.add(filterId)
                            }
                        }
                    }
                    databaseModel.updateUsers(it)
                    it
                }
                else -> databaseModel.callableUsersByFilter(filterId)
            }
        }

        return observableWithFilter
                .map {
                    // sortedBy returns a new list ordered by name and keeps users with equal names
                    // in their incoming order.
                    it.sortedBy { user ->
                        user.name
                    }
                }
    }
}
