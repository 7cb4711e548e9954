/*
 * Orders DocumentItem entries by trimmed form name, descending, by swapping the arguments, so a
 * missing form or name sorts last.
 */
package com.branevia.iris.dynamicforms.ui.fragment

import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentItem
import kotlin.comparisons.compareValues

class NameDescendingComparator<T> : Comparator<T> {
    override fun compare(item1: T, item2: T) =
        compareValues((item2 as DocumentItem).documentForm?.meta()?.name?.trim(), (item1 as DocumentItem).documentForm?.meta()?.name?.trim())
}
