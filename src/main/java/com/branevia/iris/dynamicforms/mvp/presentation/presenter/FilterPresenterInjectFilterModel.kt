/*
 * Supplier that returns filterModel from a new Injector on every call.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.utils.extension.Injector

class FilterPresenterInjectFilterModel : () -> Any? {
    override fun invoke(): Any? = Injector().filterModel
}
