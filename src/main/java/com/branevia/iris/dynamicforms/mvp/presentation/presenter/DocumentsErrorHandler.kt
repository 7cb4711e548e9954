/*
 * Forwards a throwable's message, possibly null, to onError of a listener of any result type.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.mvp.model.ResultListener

internal class DocumentsErrorHandler(
        private val callback: ResultListener<*>
): (Throwable) -> Unit {
    override fun invoke(it: Throwable) = callback.onError(it.message)
}
