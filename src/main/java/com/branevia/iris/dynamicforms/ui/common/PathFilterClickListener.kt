package com.branevia.iris.dynamicforms.ui.common

import android.view.View
import com.branevia.iris.dynamicforms.mvp.data.Filter

/**
 * An interface used to listen to Path Filter clicks
 */
interface PathFilterClickListener {
  /**
   * Notifies the underlying class when a Path Filter has been clicked.
   */
  fun onFilterClick(filter: Filter)

  /**
   * Notifies the underlying class when a path filter has been long clicked by the user.
   */
  fun onLongClick(view: View?, filter: Filter)

  /**
   * Notifies the underlying class when the star of a Path Filter is clicked.
   */
  fun onStarClick(filter: Filter)
}
