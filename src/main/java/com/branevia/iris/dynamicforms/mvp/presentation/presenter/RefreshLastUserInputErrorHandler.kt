/*
 * Error callback for the last-user-input refresh; it drops the throwable.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

internal object RefreshLastUserInputErrorHandler : (Throwable) -> Unit {

    override fun invoke(it: Throwable) { /* silently fail */ }
}
