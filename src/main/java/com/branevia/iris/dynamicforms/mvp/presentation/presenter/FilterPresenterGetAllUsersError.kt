/*
 * Error callback that only prints the throwable's stack trace.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

object FilterPresenterGetAllUsersError : (Throwable) -> Unit {
    override fun invoke(it: Throwable) = it.printStackTrace()
}
