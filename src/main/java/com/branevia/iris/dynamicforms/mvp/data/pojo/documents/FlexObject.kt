/*
 * Contract for objects that look up one of their properties by name; the result may be null.
 */
package com.branevia.iris.dynamicforms.mvp.data.pojo.documents

interface FlexObject {
    fun getFlexProperty(name: String): Any?
}
