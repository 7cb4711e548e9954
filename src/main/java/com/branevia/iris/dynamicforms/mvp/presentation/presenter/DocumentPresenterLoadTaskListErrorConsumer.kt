/*
 * Reports a task list loading error to a ResultListener by passing on the throwable's localized
 * message.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.mvp.model.ResultListener

import io.reactivex.functions.Consumer

/**
 * Handles error by sending error message to [result].
 */
internal class DocumentPresenterLoadTaskListErrorConsumer<T : Any>(private val result: ResultListener<T>) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        // The exception itself is not forwarded.
        result.onError(e.localizedMessage)
    }
}
