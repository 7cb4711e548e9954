/*
 * Binds one Filter to a card row. It sets the star image from the filter's favourite flag, sends
 * clicks, long clicks and star taps to the PathFilterClickListener, then passes the filter to data
 * binding and makes the binding apply at once. The listeners are reassigned on every bind, so a
 * recycled holder always reports the filter it currently shows.
 */
package com.branevia.iris.dynamicforms.ui.adapter

import android.content.res.Resources
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.mvp.data.Filter
import com.branevia.iris.dynamicforms.ui.common.PathFilterClickListener
import com.branevia.iris.dynamicforms.utils.extension.Injector
import com.branevia.iris.dynamicforms.utils.helper.ResourcesHelper

class PathFilterViewHolder(private val binding: ViewDataBinding, private var clickListenerPath: PathFilterClickListener, var resources: Resources) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set by bind, so reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var filter : Filter
    val res : ResourcesHelper by lazy {
        Injector().resourcesHelper
    }

    private val root : CardView = itemView.findViewById(R.id.root)
    private val selectableContainer: ConstraintLayout = itemView.findViewById(R.id.selectableContainer)
    private val starImageContainer : LinearLayout = itemView.findViewById(R.id.favoriteImageContainer)
    private val starImage: ImageView = itemView.findViewById(R.id.favoriteImageView)

    fun bind(filter: Filter?){

        // bind needs a non-null filter; passing null throws a NullPointerException here.
        this.filter = filter!!
        starImage.background =  res.getDrawable(if(filter.isFavorite) R.drawable.ic_star_filled else R.drawable.ic_star_empty)

        // Returning true consumes the long press, so the ordinary click listener does not also
        // fire.
        itemView.setOnLongClickListener {
            clickListenerPath.onLongClick(it, filter)
            true
        }

        itemView.setOnClickListener{
            clickListenerPath.onFilterClick(filter)
        }
        // The star container has its own listener, so a tap on it goes to onStarClick instead of
        // onFilterClick.
        starImageContainer.setOnClickListener {
            clickListenerPath.onStarClick(filter)
        }

        // Data binding variable id of the filter
        binding.setVariable(11, filter)

        // Applies the pending binding right away, so a recycled row shows this filter in the
        // current frame instead of the next one.
        binding.executePendingBindings()
    }
}
