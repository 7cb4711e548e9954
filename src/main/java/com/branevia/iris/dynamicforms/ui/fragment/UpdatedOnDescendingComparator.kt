/*
 * Orders DocumentItem entries by their form's updatedOn, highest first, by swapping the arguments;
 * a missing form or updatedOn sorts last.
 */
package com.branevia.iris.dynamicforms.ui.fragment

import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentItem
import kotlin.comparisons.compareValues

class UpdatedOnDescendingComparator<T> : Comparator<T> {
    override fun compare(item1: T, item2: T) =
        compareValues((item2 as DocumentItem).documentForm?.updatedOn, (item1 as DocumentItem).documentForm?.updatedOn)
}
