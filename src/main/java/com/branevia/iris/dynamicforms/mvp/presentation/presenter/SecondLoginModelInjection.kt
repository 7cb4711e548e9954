/*
 * Supplies the same login model property as LoginModelInjection, from a new Injector.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.utils.extension.Injector

class SecondLoginModelInjection : () -> Any {
    override fun invoke(): Any = Injector().loginModel
}
