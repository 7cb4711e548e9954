/*
 * Forwards an RxJava stream error to a ResultListener as the throwable's localized message.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.mvp.model.ResultListener

import io.reactivex.functions.Consumer

/**
 * Handles error by sending exception message to [result].
 */
internal class DocumentPresenterGetTasksByIdsErrorConsumer<T : Any>(private val result: ResultListener<T>) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        // The stack trace is not passed on.
        result.onError(e.localizedMessage)
    }
}
