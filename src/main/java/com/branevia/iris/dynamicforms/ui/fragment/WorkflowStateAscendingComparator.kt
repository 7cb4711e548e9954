/*
 * Orders DocumentItem entries by workflowStateName, ascending, with a null name sorting before any
 * name.
 */
package com.branevia.iris.dynamicforms.ui.fragment

import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentItem
import kotlin.comparisons.compareValues

class WorkflowStateAscendingComparator<T> : Comparator<T> {
    override fun compare(item1: T, item2: T) =
        compareValues((item1 as DocumentItem).workflowStateName, (item2 as DocumentItem).workflowStateName)
}
