package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm

import java.util.Comparator

/**
 * Compares two document forms by their update time.
 */
class DocumentPresenterSynchronizeLocalDocumentComparator<T> : Comparator<T> {
    /**
     * Both items must be DocumentForm or the cast throws; earlier updatedOn sorts first.
     */
    override fun compare(o1: T, o2: T) = compareValues((o1 as DocumentForm).updatedOn, (o2 as DocumentForm).updatedOn)
}
