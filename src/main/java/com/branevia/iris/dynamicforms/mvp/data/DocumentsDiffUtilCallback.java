/*
 * Tells RecyclerView's DiffUtil how two DocumentForm lists differ. Items match by document id, and
 * a matched pair counts as unchanged when both meta versions are equal.
 */
package com.branevia.iris.dynamicforms.mvp.data;

import androidx.recyclerview.widget.DiffUtil;

import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm;

import java.util.List;

public class DocumentsDiffUtilCallback extends DiffUtil.Callback {

    private final List<DocumentForm> oldList;
    private final List<DocumentForm> newList;

    public DocumentsDiffUtilCallback(List<DocumentForm> oldList, List<DocumentForm> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        DocumentForm oldItem = oldList.get(oldItemPosition);
        DocumentForm newItem = newList.get(newItemPosition);
        // Calls equals on the old item's id, so a null document id there throws.
        return oldItem.getDocumentId().equals(newItem.getDocumentId());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        DocumentForm oldItem = oldList.get(oldItemPosition);
        DocumentForm newItem = newList.get(newItemPosition);
        // DiffUtil asks this only for pairs already matched by id, and a differing version makes
        // it report the item as changed.
        return oldItem.getMeta().meta().getVersion().equals(newItem.getMeta().meta().getVersion());
    }
}
