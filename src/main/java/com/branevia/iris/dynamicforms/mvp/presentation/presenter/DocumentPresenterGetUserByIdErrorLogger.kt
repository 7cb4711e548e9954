package com.branevia.iris.dynamicforms.mvp.presentation.presenter

/**
 * Prints the error stack trace to the standard error stream.
 */
internal object DocumentPresenterGetUserByIdErrorLogger : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // Only the stack trace is printed; no listener or view is told.
        it.printStackTrace()
    }
}
