/*
 * Error callback that prints the given Throwable's stack trace and does nothing else.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

internal object DocumentKeyErrorPrinter : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        it.printStackTrace()
    }

}
