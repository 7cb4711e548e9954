/*
 * Sends a locally stored PIN to the server once the network becomes available. The constructor
 * registers a network observer. Each unhandled "available" event loads the last stored user and,
 * if its PIN is not yet synchronized, sends PIN and password through the PIN model. On success the
 * user is marked synchronized and saved.
 */
package com.branevia.iris.dynamicforms.mvp.model

import com.branevia.iris.dynamicforms.utils.NetworkUtils
import com.branevia.iris.dynamicforms.utils.extension.defaultSubscribe

import io.reactivex.android.schedulers.AndroidSchedulers

class SyncModel constructor(
    val api: RestAPI,
    val networkUtils: NetworkUtils,
    private val pinCodeModel: PinCodeModel,
    val defaultDatabaseModel: DefaultDatabaseModel
) {
    init {
        // observeForever has no lifecycle owner, so this observer stays registered for as long as
        // it is not removed explicitly.
        networkUtils.isNetworkAvailable().observeForever {
            it.contentIfNotHandled?.also {
                if (it) syncPinIfNeeded()
            }
        }
    }

    private fun syncPinIfNeeded() {
        val user = defaultDatabaseModel.findLastUser()
        if (user != null && !user.isPinSynchronized) {
            val pinCode = user.pinCode
            val password = user.password
            // If either value is null nothing is sent and the flag stays false, so the check runs
            // again on the next "available" event.
            if (pinCode != null && password != null) {
                pinCodeModel.setPinCode(pinCode, password)
                    .observeOn(AndroidSchedulers.mainThread())
                    .defaultSubscribe(onSuccess = {
                        user.isPinSynchronized = true
                        defaultDatabaseModel.saveUser(user)
                    })
            }
        }
    }
}
