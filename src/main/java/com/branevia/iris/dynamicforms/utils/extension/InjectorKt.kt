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

/**
 * The injected dependency of the property's type, taken from the Injector's field of that type.
 */
inline fun <reified T> lazyInject(): Lazy<T> = lazyInject { injector -> injector.fieldOfType(T::class.java) }

fun <T> Any.fieldOfType(type: Class<T>): T = javaClass.declaredFields
    .first { type.isAssignableFrom(it.type) }
    .let { field ->
        field.isAccessible = true
        type.cast(field.get(this))
    }
