/*
 * Generic base adapter that inflates one layout for every row, keeps a replaceable item list, and
 * turns row taps into item callbacks. Subclasses provide only holder creation from a view and the
 * binding of an item. The adapter is the click listener for every row and finds the tapped item
 * through the view tag set during binding.
 */
package com.branevia.iris.dynamicforms.ui.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class SimpleAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> implements View.OnClickListener {
    public interface OnItemClickListener<T> {
        void onItemClicked(T item);
    }

    private final int layout;
    private List<T> items;
    private OnItemClickListener<T> onItemClickListener;

    public SimpleAdapter(int layout) {
        this.layout = layout;
    }

    /**
     * Stores the given list reference and redraws all rows. A null list is accepted and shows no
     * rows.
     */
    public void update(List<T> templates) {
        this.items = templates;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(layout, parent, false);
        // Forwards to the subclass overload with the inflated view, so subclasses never deal with
        // the parent or the layout id.
        return onCreateViewHolder(view);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        T item = items.get(position);
        onBindViewHolder(holder, item, position);
        // The tag is the only link back to the item in onClick. It is reset on every bind because
        // recycled views receive new items.
        holder.itemView.setTag(item);
        holder.itemView.setOnClickListener(this);
    }

    public T getItemAt(int i) {
        // Before the first update, items is null and this throws a NullPointerException.
        return items.get(i);
    }

    protected abstract void onBindViewHolder(VH holder, T item, int position);

    protected abstract VH onCreateViewHolder(View view);

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onClick(View view) {
        if (onItemClickListener != null) {
            // The unchecked cast relies on the tag set in onBindViewHolder always holding a T.
            onItemClickListener.onItemClicked((T) view.getTag());
        }
    }

}
