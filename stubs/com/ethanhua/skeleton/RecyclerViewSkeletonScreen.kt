// Stand-in for Skeleton (com.ethanhua.skeleton), not served by the registry: while shown, the
// RecyclerView lists placeholder rows of a layout instead of its real adapter. Plain rows: no
// shimmer is drawn.
package com.ethanhua.skeleton

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

class RecyclerViewSkeletonScreen private constructor(
    private val recyclerView: RecyclerView,
    private val actualAdapter: RecyclerView.Adapter<*>?,
    private val skeletonAdapter: SkeletonAdapter,
    private val frozen: Boolean
) : SkeletonScreen {

    override fun show() {
        recyclerView.adapter = skeletonAdapter
        if (frozen) recyclerView.suppressLayout(true)
    }

    /**
     * Puts the real adapter back.
     */
    override fun hide() {
        recyclerView.suppressLayout(false)
        recyclerView.adapter = actualAdapter
    }

    class Builder(private val recyclerView: RecyclerView) {
        private var actualAdapter: RecyclerView.Adapter<*>? = null
        private var count = 10
        private var frozen = true
        @LayoutRes
        private var layout = 0

        /**
         * The adapter that [hide] restores.
         */
        fun adapter(adapter: RecyclerView.Adapter<*>?): Builder = apply { actualAdapter = adapter }

        /**
         * Number of placeholder rows.
         */
        fun count(count: Int): Builder = apply { this.count = count }

        /**
         * Whether the list's layout is held still while the placeholder shows.
         */
        fun frozen(frozen: Boolean): Builder = apply { this.frozen = frozen }

        /**
         * The placeholder row layout.
         */
        fun load(@LayoutRes layout: Int): Builder = apply { this.layout = layout }

        // shimmer, angle and duration style the shimmer animation, which this stand-in does not draw.
        fun shimmer(shimmer: Boolean): Builder = this

        fun angle(angle: Int): Builder = this

        fun duration(duration: Int): Builder = this

        fun show(): RecyclerViewSkeletonScreen =
            RecyclerViewSkeletonScreen(recyclerView, actualAdapter, SkeletonAdapter(layout, count), frozen).also { it.show() }
    }

    private class SkeletonAdapter(@LayoutRes private val layout: Int, private val count: Int) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int = count

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
    }
}
