/*
 * Supplies the login model on demand: each invoke builds a new Injector and returns loginModel.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.utils.extension.Injector

internal class LoginModelInjector : Function0<Any?> {
    override fun invoke(): Any? {
        return Injector().loginModel
    }

}
