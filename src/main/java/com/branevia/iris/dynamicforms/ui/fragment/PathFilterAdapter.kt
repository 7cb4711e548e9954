/*
 * Recycler adapter that shows Realm Filter rows with the same favorite_path_filter_row layout and
 * holder as the favourites list. The documents collection goes to RealmRecyclerViewAdapter, whose
 * autoUpdate and updateOnModification flags decide whether Realm changes refresh the rows. Holders
 * share one PathFilterClickListener and the fragment's resources.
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

class PathFilterAdapter(
    private val fragment: DocumentListFragment,
    private val listener: PathFilterClickListener,
    documents: OrderedRealmCollection<Filter>, autoUpdate: Boolean,
    updateOnModification: Boolean
) : RealmRecyclerViewAdapter<Filter, PathFilterViewHolder>(
    documents,
    autoUpdate,
    updateOnModification
) {

    /**
     * The row view is inflated unattached, because RecyclerView attaches holder views itself.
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

    /**
     * The holder receives the Filter at this position and fills the row from it.
     */
    override fun onBindViewHolder(holderPath: PathFilterViewHolder, position: Int) {
        holderPath.bind(getItem(position))
    }
}
