/*
 * Error callback that drops any throwable, without logging it or telling the view.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

object FilterPresenterPageByCodeError : (Throwable) -> Unit {
    // errors are ignored
    override fun invoke(it: Throwable) {
    }
}
