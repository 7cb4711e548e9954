/*
 * Fetches the config repository on demand: each invoke builds a new Injector and returns its
 * configRepository as an untyped value.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.utils.extension.Injector

internal class ConfigRepositoryInjector13 : Function0<Any?> {
    override fun invoke(): Any? {
        return Injector().configRepository
    }

}
