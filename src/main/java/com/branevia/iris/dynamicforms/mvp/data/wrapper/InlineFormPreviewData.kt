/*
 * Immutable three-string holder; equality and hashing cover all three fields.
 */
package com.branevia.iris.dynamicforms.mvp.data.wrapper

data class InlineFormPreviewData(
        val type: String,
        val alias: String,
        val name: String
)
