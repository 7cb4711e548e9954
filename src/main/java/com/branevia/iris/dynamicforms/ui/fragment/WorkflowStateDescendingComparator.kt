/*
 * Orders DocumentItem entries by workflowStateName, descending, by swapping the arguments, so a
 * null name sorts last.
 */
package com.branevia.iris.dynamicforms.ui.fragment

import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentItem
import kotlin.comparisons.compareValues

class WorkflowStateDescendingComparator<T> : Comparator<T> {
    override fun compare(item1: T, item2: T) =
        compareValues((item2 as DocumentItem).workflowStateName, (item1 as DocumentItem).workflowStateName)
}
