/*
 * Logs a throwable's message under the DOCUMENT_PRESENTER tag.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import android.util.Log

/**
 * Logs the error message.
 */
internal object DocumentPresenterGetUserInfoErrorLogger : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // A null message is logged as "null".
        Log.d("DOCUMENT_PRESENTER", it.message.toString())
    }
}
