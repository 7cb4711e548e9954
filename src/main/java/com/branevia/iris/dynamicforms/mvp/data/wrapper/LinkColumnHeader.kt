/*
 * Single-string holder; instances with equal header text compare equal.
 */
package com.branevia.iris.dynamicforms.mvp.data.wrapper

data class LinkColumnHeader(
        val header: String
)
