/*
 * Lets an item report whether it matches a search query string.
 */
package com.branevia.iris.dynamicforms.ui.common

interface StringFilterable {
    fun filter(query: String): Boolean
}
