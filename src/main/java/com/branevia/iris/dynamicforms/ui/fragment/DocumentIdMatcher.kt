/*
 * Predicate that matches any DocumentForm whose documentId equals the documentId of the form
 * passed at construction.
 */
package com.branevia.iris.dynamicforms.ui.fragment

import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm

internal class DocumentIdMatcher(private val document: DocumentForm) :
    Function1<DocumentForm, Boolean> {
    override fun invoke(it: DocumentForm): Boolean {
        return it.documentId == document.documentId
    }
}
