/*
 * Error callback that only prints the stack trace and changes no state.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

internal object FilterDocumentsErrorPrinter : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        it.printStackTrace()
    }
}
