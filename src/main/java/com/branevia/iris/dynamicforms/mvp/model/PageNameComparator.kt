/*
 * Orders PageWrapper items by name using compareValues, which ranks a null name before any
 * non-null name.
 */
package com.branevia.iris.dynamicforms.mvp.model

import com.branevia.iris.dynamicforms.mvp.data.wrapper.PageWrapper

class PageNameComparator : Comparator<PageWrapper> {

  override fun compare(p0: PageWrapper, p1: PageWrapper): Int {
    return compareValues(p0.name, p1.name)
  }
}
