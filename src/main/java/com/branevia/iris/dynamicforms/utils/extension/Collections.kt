/*
 * Mutating list helpers: toggle adds an item or removes its first occurrence, and mapInPlace
 * replaces only elements whose mapped result is a different instance.
 */
package com.branevia.iris.dynamicforms.utils.extension

fun <T> MutableList<T>.toggle(item: T) {
    if (contains(item)) remove(item) else add(item)
}

inline fun <T> MutableList<T>.mapInPlace(mutator: (T) -> T) {
    val iterator = this.listIterator()
    while (iterator.hasNext()) {
        val oldValue = iterator.next()
        val newValue = mutator(oldValue)
        if (newValue !== oldValue) {
            iterator.set(newValue)
        }
    }
}
