package com.branevia.iris.dynamicforms.mvp.data

import androidx.recyclerview.widget.DiffUtil
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.InlineRow

/**
 * Tells RecyclerView's DiffUtil how two InlineRow lists differ. Rows match by id, and a matched
 * row counts as unchanged only when its preview text, new-row flag and field count are all equal.
 * A null list is treated as an empty one.
 */
class InlineRowsDiffUtilCallback internal constructor(
        var oldList: List<InlineRow>?,
        var newList: List<InlineRow>?
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldList?.size ?: 0;
    }

    override fun getNewListSize(): Int {
        return newList?.size ?: 0;
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList?.get(oldItemPosition)?.id == newList?.get(newItemPosition)?.id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Compares previewData by its toString text, case-sensitively because ignoreCase is false.
        // Two null previews count as equal, since String?.equals returns true when both sides are
        // null.
        return oldList?.get(oldItemPosition)?.previewData?.toString().equals(newList?.get(newItemPosition)?.previewData?.toString(), false) &&
                oldList?.get(oldItemPosition)?.isNewRow == newList?.get(newItemPosition)?.isNewRow &&
                oldList?.get(oldItemPosition)?.fieldCount==newList?.get(newItemPosition)?.fieldCount
    }

    /**
     * The default implementation returns null, so changed rows get a full rebind with no partial
     * payload.
     */
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        return super.getChangePayload(oldItemPosition, newItemPosition)
    }

}
