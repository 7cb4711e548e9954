/*
 * Supplier that returns pageModel from a new Injector on every call.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.utils.extension.Injector

class FilterPresenterInjectPageModel : () -> Any? {
    override fun invoke(): Any? = Injector().pageModel
}
