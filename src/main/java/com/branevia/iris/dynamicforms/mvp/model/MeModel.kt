package com.branevia.iris.dynamicforms.mvp.model

import com.branevia.iris.dynamicforms.mvp.data.pojo.auth.User
import com.branevia.iris.dynamicforms.utils.extension.RealmInjector
import com.branevia.iris.dynamicforms.utils.extension.asRetrofitBody
import com.branevia.iris.dynamicforms.utils.extension.lazyInject
import io.reactivex.Single

/**
 * The signed-in user, read from the server ("security/users/me") or from the local copy.
 */
class MeModel {

    private val api: RestAPI by lazyInject()
    private val loginModel: LoginModel by lazyInject()

    val databaseModel: DatabaseModel by lazy {
        RealmInjector().databaseModel
    }

    /**
     * With useLocalCopy, the stored user with the signed-in id is returned when there is one;
     * otherwise, and always without it, the user is requested from the server.
     */
    fun getMe(useLocalCopy: Boolean): Single<User> {
        if (useLocalCopy) {
            databaseModel.getUserById(loginModel.userId.get())?.let { return Single.just(it) }
        }
        // Single.create defers the request until subscription.
        return Single.create<Unit> { it.onSuccess(Unit) }
            .flatMap { api.getMe() }
            .asRetrofitBody()
    }
}
