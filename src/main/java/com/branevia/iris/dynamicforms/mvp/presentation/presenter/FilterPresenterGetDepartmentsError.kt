/*
 * RxJava error consumer that passes the throwable's localized message to the given
 * ResultListener's onError.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.mvp.model.ResultListener

import io.reactivex.functions.Consumer

class FilterPresenterGetDepartmentsError constructor(private val result: ResultListener<*>) : Consumer<Throwable> {
    override fun accept(e: Throwable) = result.onError(e.localizedMessage)
}
