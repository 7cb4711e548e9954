/*
 * Prints the stack trace of an Rx error and nothing more; no listener is told.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import io.reactivex.functions.Consumer

internal object LinkedDocumentsErrorLogger : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        error.printStackTrace()
    }
}
