/*
 * Recycler adapter that shows Realm Filter rows using the favorite_path_filter_row layout. The
 * rows come from the filters collection given to RealmRecyclerViewAdapter, and its autoUpdate and
 * updateOnModification flags decide whether Realm changes refresh the list. Each view holder gets
 * the shared PathFilterClickListener and the fragment's resources. Binding hands the Filter at
 * that position to the holder.
 */
package com.branevia.iris.dynamicforms.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.mvp.data.Filter
import com.branevia.iris.dynamicforms.ui.adapter.PathFilterViewHolder
import com.branevia.iris.dynamicforms.ui.common.PathFilterClickListener
import io.realm.OrderedRealmCollection
import io.realm.RealmRecyclerViewAdapter
import io.realm.RealmResults

class FavoritePathFilterAdapter(
    private val fragment: DocumentListFragment,
    private val listener: PathFilterClickListener,
    private val favoritePathFiltersList: RealmResults<Filter>,
    filters: OrderedRealmCollection<Filter>, autoUpdate: Boolean,
    updateOnModification: Boolean
) : RealmRecyclerViewAdapter<Filter, PathFilterViewHolder>(
    filters,
    autoUpdate,
    updateOnModification
) {

    /**
     * Each holder gets its own inflated binding. It is not attached to the parent, because
     * RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PathFilterViewHolder {
        val favoritePathFilterRowBinding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), R.layout.favorite_path_filter_row, parent, false
        )
        return PathFilterViewHolder(
            favoritePathFilterRowBinding,
            listener,
            fragment.resources
        )
    }

    override fun onBindViewHolder(holderPath: PathFilterViewHolder, position: Int) {
        holderPath.bind(getItem(position))
    }
}
