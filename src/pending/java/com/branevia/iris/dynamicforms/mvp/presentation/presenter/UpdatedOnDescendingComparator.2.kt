package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm
import kotlin.comparisons.compareValues

class UpdatedOnDescendingComparator : Comparator<DocumentForm> {
    /**
     * Swapping the arguments gives newest-first order, and a null updatedOn sorts last.
     */
    override fun compare(o1: DocumentForm, o2: DocumentForm) = compareValues(o2.updatedOn, o1.updatedOn)
}
