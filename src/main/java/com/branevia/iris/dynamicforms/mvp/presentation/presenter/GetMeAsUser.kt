/*
 * Fetches the current user through a new MeModel and hands either the user or the error's message,
 * which may be null, to the listener.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.mvp.data.pojo.auth.User
import com.branevia.iris.dynamicforms.mvp.model.MeModel
import com.branevia.iris.dynamicforms.mvp.model.ResultListener

fun DocumentPresenter.getMeAsUser(result: ResultListener<User>) {
    MeModel().getMe(false)
        .subscribe({
            result.onSuccess(it)
        }, {
            result.onError(it.message)
        })
}
