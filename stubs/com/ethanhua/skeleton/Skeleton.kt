// Stand-in for Skeleton (com.ethanhua.skeleton), not served by the registry: entry point that binds
// a placeholder to a RecyclerView.
package com.ethanhua.skeleton

import androidx.recyclerview.widget.RecyclerView

object Skeleton {
    @JvmStatic
    fun bind(recyclerView: RecyclerView): RecyclerViewSkeletonScreen.Builder = RecyclerViewSkeletonScreen.Builder(recyclerView)
}
