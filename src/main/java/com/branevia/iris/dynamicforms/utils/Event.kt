package com.branevia.iris.dynamicforms.utils

/**
 * A value published through LiveData that is handled once: the first read of
 * contentIfNotHandled returns it, later reads return null.
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    val contentIfNotHandled: T?
        get() = if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }

    fun peekContent(): T = content
}
