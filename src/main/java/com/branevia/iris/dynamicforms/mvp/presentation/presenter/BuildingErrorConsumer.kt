/*
 * Receives an Rx error and reports it to the result listener as its message text, which may be
 * null.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.mvp.model.ResultListener
import io.reactivex.functions.Consumer

internal class BuildingErrorConsumer(
        private val result: ResultListener<*>
) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        result.onError(error.message)
    }
}
