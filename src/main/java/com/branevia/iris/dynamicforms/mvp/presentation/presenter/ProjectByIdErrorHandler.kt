/*
 * Error callback for the project lookup; the throwable is dropped and no listener is notified.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

internal object ProjectByIdErrorHandler : (Throwable) -> Unit {

    override fun invoke(it: Throwable) { /* silently fail */ }
}
