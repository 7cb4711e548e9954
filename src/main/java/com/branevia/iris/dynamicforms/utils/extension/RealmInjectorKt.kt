@file:JvmName("RealmInjectorKt")

package com.branevia.iris.dynamicforms.utils.extension

import kotlin.Lazy

/**
 * Function to abstract the `lazy` logic
 * of the RealmInjector class.
 * */

fun <T> lazyRealmInject(block: (RealmInjector) -> T): Lazy<T> = lazy {
    // Built on first access, so realmComponent must be ready by then.
    block(RealmInjector())
}

inline fun <reified T> lazyRealmInject(): Lazy<T> = lazyRealmInject { injector -> injector.fieldOfType(T::class.java) }
