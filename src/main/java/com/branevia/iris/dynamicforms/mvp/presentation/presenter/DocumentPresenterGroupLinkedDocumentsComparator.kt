package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm

import java.util.Comparator

/**
 * Orders Document Forms before any other items; items of the same kind compare as equal.
 */
class DocumentPresenterGroupLinkedDocumentsComparator<T> : Comparator<T> {
    /**
     * Forms map to false, and false compares below true, so forms sort before everything else.
     */
    override fun compare(o1: T, o2: T) = compareValues(o1 !is DocumentForm, o2 !is DocumentForm)
}
