/*
 * Orders documents newest first by passing updatedOn to compareValues in swapped order. Since
 * compareValues ranks null lowest, documents without a date sort last.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm

import java.util.Comparator

import kotlin.comparisons.compareValues

internal class UpdatedOnDescendingComparator : Comparator<DocumentForm> {
    override fun compare(o1: DocumentForm, o2: DocumentForm): Int {
        return compareValues(o2.updatedOn, o1.updatedOn)
    }
}
