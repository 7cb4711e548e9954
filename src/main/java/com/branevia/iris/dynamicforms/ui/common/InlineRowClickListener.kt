package com.branevia.iris.dynamicforms.ui.common

/**
 * An interface used to detect when an important event occurs regarding the row.
 */
interface InlineRowClickListener {
  /**
   * Called when the row is clicked intentionally.
   *
   * @param id the id of the item clicked.
   * @param pos the position of the clicked item.
   * @param isNewRow the boolean stating whether the clicked item is a new row.
   */
  fun onRowClick(id: String, pos: Int, isNewRow: Boolean)

  /**
   * Called when an option of the row is clicked.
   *
   * @param menuItemId the id of the clicked option.
   * @param rowId the id of the row.
   * @param position the position of the row.
   */
  fun onOptionClick(menuItemId: Int, rowId: String, position: Int): Boolean
}
