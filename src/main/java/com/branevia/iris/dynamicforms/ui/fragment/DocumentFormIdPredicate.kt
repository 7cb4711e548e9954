/*
 * A predicate that matches a DocumentForm whose documentId equals the id given at construction.
 */
package com.branevia.iris.dynamicforms.ui.fragment

import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm

internal class DocumentFormIdPredicate(private val documentId: String): (DocumentForm) -> Boolean {
    override fun invoke(it: DocumentForm): Boolean {
        return it.documentId == documentId
    }
}
