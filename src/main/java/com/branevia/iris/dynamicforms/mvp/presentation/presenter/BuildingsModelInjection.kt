/*
 * Supplies the buildings model from a new Injector each time it is invoked.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.utils.extension.Injector

class BuildingsModelInjection : () -> Any {
    override fun invoke(): Any = Injector().buildingsModel
}
