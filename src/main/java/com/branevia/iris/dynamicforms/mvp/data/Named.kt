package com.branevia.iris.dynamicforms.mvp.data

/**
 * Implemented by types that expose a nullable name through getObjectName.
 */
interface Named {
    fun getObjectName(): String?
}
