/*
 * Reports an Rx error to a listener of any type using its localized message, which may be null.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.mvp.model.ResultListener
import io.reactivex.functions.Consumer

internal class DepartmentsErrorConsumer(
        private val result: ResultListener<*>
) : Consumer<Throwable> {
    override fun accept(err: Throwable) = result.onError(err.localizedMessage)
}
