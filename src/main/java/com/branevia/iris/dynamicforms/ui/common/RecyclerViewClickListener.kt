package com.branevia.iris.dynamicforms.ui.common

import android.view.View

/**
 * An interface used to detect when an important event occurs regarding the RecyclerView.
 */
interface RecyclerViewClickListener {
  /**
   * Called when the RecyclerView itemView is clicked intentionally.
   *
   * @param view the View which detected the click.
   * @param pos the position of the clicked item.
   */
  fun onClick(view: View?, pos: Int)
}
