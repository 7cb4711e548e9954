/*
 * Supplier that returns networkUtils from a new Injector on every call.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.utils.extension.Injector

class FilterPresenterInjectNetworkUtils : () -> Any? {
    override fun invoke(): Any? = Injector().networkUtils
}
