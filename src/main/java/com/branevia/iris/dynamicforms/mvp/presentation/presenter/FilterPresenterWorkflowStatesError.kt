/*
 * Plain Kotlin error callback that gives the throwable's localized message to the given
 * ResultListener's onError.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.mvp.model.ResultListener

class FilterPresenterWorkflowStatesError constructor(private val result: ResultListener<*>) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) = result.onError(it.localizedMessage)
}
