/*
 * Filters offline documents by a case-insensitive match of the search text against each meta name.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm
import io.reactivex.functions.BiFunction

internal object DocumentSearchFilter : BiFunction<String, List<DocumentForm>, List<DocumentForm>> {
    override fun apply(filter: String, offlineSearch: List<DocumentForm>): List<DocumentForm> {
        // Blank text keeps every document; otherwise the untrimmed text is matched, and documents
        // with null names drop out.
        return if (filter.trim().isNotEmpty()) offlineSearch.filter { it.meta().name?.contains(filter, true) == true }
        else offlineSearch
    }
}
