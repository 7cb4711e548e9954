/*
 * Supplier that returns configRepository from a new Injector on every call.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.utils.extension.Injector

class FilterPresenterInjectConfigRepository : () -> Any? {
    override fun invoke(): Any? = Injector().configRepository
}
