/*
 * Supplies a lazy value by creating a new Injector and returning its resourcesHelper.
 */
package com.branevia.iris.dynamicforms.ui.fragment

import com.branevia.iris.dynamicforms.utils.extension.Injector

class LazyResourcesHelperInitializer: () -> Any? {
    override fun invoke(): Any? { return Injector().resourcesHelper }
}
