/*
 * A RecyclerView that shows items but does not scroll, fling or take taps itself when touched.
 */
package com.branevia.iris.dynamicforms.ui.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class UntouchableRecyclerView extends RecyclerView{
    public UntouchableRecyclerView(@NonNull Context context) {
        super(context);
    }

    public UntouchableRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public UntouchableRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returning false without calling super skips RecyclerView's own touch handling and reports
     * the event as not consumed.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
