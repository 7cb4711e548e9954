/*
 * A predicate that matches a DocumentItem by the id of its attached form; an item with no
 * documentForm never matches.
 */
package com.branevia.iris.dynamicforms.ui.fragment

import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentItem

internal class DocumentItemIdPredicate(private val documentId: String): (DocumentItem) -> Boolean {
    override fun invoke(it: DocumentItem): Boolean {
        return it.documentForm?.documentId == documentId
    }
}
