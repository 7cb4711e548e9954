/*
 * Orders DocumentItem entries by trimmed form name, ascending, so a missing form or name sorts
 * first; a non-DocumentItem throws ClassCastException.
 */
package com.branevia.iris.dynamicforms.ui.fragment

import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentItem
import kotlin.comparisons.compareValues

class NameAscendingComparator<T> : Comparator<T> {
    override fun compare(item1: T, item2: T) =
        compareValues((item1 as DocumentItem).documentForm?.meta()?.name?.trim(), (item2 as DocumentItem).documentForm?.meta()?.name?.trim())
}
