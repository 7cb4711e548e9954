/*
 * ItemTouchHelper callback that supports swiping rows while moving only an inner foreground view
 * instead of the whole row. Each drawing hook looks up view_foreground inside the row's
 * data-binding root and hands it to the default UI util. Whatever lies behind that view stays
 * still and is uncovered as the foreground slides. A completed swipe is reported to the listener
 * with the row's adapter position.
 */
package com.branevia.iris.dynamicforms.ui.common;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.github.nitrico.lastadapter.Holder;
import com.branevia.iris.dynamicforms.R;

public class RecyclerItemTouchHelper extends ItemTouchHelper.SimpleCallback {
    private RecyclerItemTouchHelperListener listener;

    public RecyclerItemTouchHelper(int dragDirs, int swipeDirs, RecyclerItemTouchHelperListener listener) {
        super(dragDirs, swipeDirs);
        this.listener = listener;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Returning false refuses every drop target, so no reordering happens even if drag
        // directions are passed in.
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // Removing or restoring the row afterwards is left entirely to the listener.
        listener.onSwiped(viewHolder, direction, viewHolder.getAdapterPosition());
    }

    @Override
    public int convertToAbsoluteDirection(int flags, int layoutDirection) {
        // Delegates unchanged to the superclass.
        return super.convertToAbsoluteDirection(flags, layoutDirection);
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // viewHolder is null when a gesture ends and the state returns to idle, so nothing is
        // looked up then.
        if (viewHolder != null) {
            // Each hook casts to LastAdapter's Holder. Rows must therefore come from that library
            // and their layout must contain view_foreground.
            View viewTop = ((Holder) viewHolder).getBinding().getRoot().findViewById(R.id.view_foreground);

            getDefaultUIUtil().onSelected(viewTop);
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        View viewTop = ((Holder) viewHolder).getBinding().getRoot().findViewById(R.id.view_foreground);
        // Resets the foreground's translation once the gesture ends or is cancelled.
        getDefaultUIUtil().clearView(viewTop);
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        View viewTop = ((Holder) viewHolder).getBinding().getRoot().findViewById(R.id.view_foreground);
        // Only the foreground is translated by dX and dY, which leaves the rest of the row in
        // place.
        getDefaultUIUtil().onDraw(c, recyclerView, viewTop, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public void onChildDrawOver(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        View viewTop = ((Holder) viewHolder).getBinding().getRoot().findViewById(R.id.view_foreground);
        getDefaultUIUtil().onDrawOver(c, recyclerView, viewTop, dX, dY, actionState, isCurrentlyActive);
    }

    public interface RecyclerItemTouchHelperListener {
        void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position);
    }
}
