/*
 * Wraps one non-null value of any type; equality uses its equals.
 */
package com.branevia.iris.dynamicforms.mvp.data.wrapper

data class LinkColumnItem(
        val data: Any
)
