/*
 * Orders DocumentItem entries by their form's updatedOn, lowest first; a missing form or updatedOn
 * sorts before all others.
 */
package com.branevia.iris.dynamicforms.ui.fragment

import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentItem
import kotlin.comparisons.compareValues

class UpdatedOnAscendingComparator<T> : Comparator<T> {
    override fun compare(item1: T, item2: T) =
        compareValues((item1 as DocumentItem).documentForm?.updatedOn, (item2 as DocumentItem).documentForm?.updatedOn)
}
