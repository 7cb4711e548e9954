// Stand-in for LastAdapter (com.github.nitrico.lastadapter), not served by the registry: the view
// holder of a data-binding row.
package com.github.nitrico.lastadapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A row of a [LastAdapter]; its item view is the binding's root.
 */
class Holder<B : ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)
