@file:JvmName("InjectorKt")

package com.branevia.iris.dynamicforms.utils.extension

import kotlin.Lazy

/**
 * Function to abstract the `lazy` logic
 * of the Injector class.
 * */

fun <T> lazyInject(block: (Injector) -> T): Lazy<T> = lazy {
    // A fresh Injector is built on first access, not at declaration, so coreComponent must exist
    // by then.
    block(Injector())
}
