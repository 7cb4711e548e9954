/*
 * Handles clicks inside a pinned-filter row. A click on the map pin toggles the filter through the
 * presenter. A click on the options icon opens a popup menu with delete and edit.
 */
package com.branevia.iris.dynamicforms.ui.fragment

import android.view.Gravity
import android.view.View
import android.widget.PopupMenu
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.mvp.data.PinnedFilter
import com.branevia.iris.dynamicforms.mvp.model.SnackbarTimerListener
import com.branevia.iris.dynamicforms.ui.common.BaseActivity
import com.branevia.iris.dynamicforms.ui.common.BaseAdapter

class PinnedFilterItemClickListener(
    private val fragment: DocumentListFragment
) : BaseAdapter.OnItemClickListener<PinnedFilter> {
    override fun onItemClick(pinnedFilter: PinnedFilter, clickedView: View) {
        when {
            // Clicks on any other view in the row are ignored.
            clickedView.id == R.id.pin_filter_map -> {
                fragment.presenter.togglePinnedFilter(pinnedFilter.id)
            }
            clickedView.id == R.id.filter_item_options -> {
                // The menu is anchored to the clicked options icon and aligned to its end edge.
                val optionsMenu = PopupMenu(
                    clickedView.context,
                    clickedView,
                    Gravity.END
                )
                optionsMenu.inflate(R.menu.pinned_filter_menu_popup)
                optionsMenu.setOnMenuItemClickListener { item ->
                    when (item.itemId) {
                        // The filter is not removed at once: a snackbar with a 5-unit timer is
                        // shown first, and removal runs only in onTimeDone.
                        R.id.deleteFilter -> {
                            (fragment.activity as BaseActivity<*>).
                            showUndoSnackBarWithTimer(
                                fragment.binding.rootView,
                                BaseActivity.SnackBarColor.DESTRUCTURED,
                                fragment.resources.getString(R.string.deleting),
                                5L,
                                object : SnackbarTimerListener {
                                    override fun onTimeDone() {
                                        // After removal, both filter adapters are refreshed and
                                        // pinned filters are requested again, so the saved list
                                        // and the pinned list show the change.
                                        fragment.presenter.removeFilterById(pinnedFilter.id)
                                        fragment.allSavedFiltersAdapter?.notifyDataSetChanged()
                                        fragment.pinnedFiltersAdapter?.notifyDataSetChanged()
                                        fragment.requestPinnedFilters()
                                    }
                                }
                            )
                            // Returning true marks the menu click as handled.
                            true
                        }
                        R.id.editFilter -> {
                            fragment.showEditFilterDialog(pinnedFilter)
                            true
                        }
                        else -> false
                    }
                }
                optionsMenu.show()
            }
        }
    }
}
