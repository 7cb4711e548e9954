/*
 * Supplies a lazy value by creating a new Injector and returning its networkUtils.
 */
package com.branevia.iris.dynamicforms.ui.fragment

import com.branevia.iris.dynamicforms.utils.extension.Injector

class LazyNetworkUtilsInitializer: () -> Any? {
    override fun invoke(): Any? { return Injector().networkUtils }
}
