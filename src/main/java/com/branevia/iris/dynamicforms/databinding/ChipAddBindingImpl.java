/*
 * Concrete binding for chip_add. It maps the root FrameLayout and the chip ImageView into two
 * slots, then marks all bindings dirty so that one pass is scheduled. The Unit item is accepted
 * and stored, but nothing reads it. A binding pass only clears the flags, so hasPendingBindings
 * becomes false once that pass has run.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branevia.iris.dynamicforms.R;

import kotlin.Unit;

public class ChipAddBindingImpl extends ChipAddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // chip goes to slot 1 and the root takes slot 0, which is why mapBindings is asked for two
        // slots.
        sViewsWithIds.put(R.id.chip, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    private long mDirtyFlags = -1L;
    public ChipAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                              @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }
    private ChipAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (android.widget.ImageView) bindings[1]
            );
        // The root FrameLayout is kept here because the abstract class exposes only the chip.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other variable id makes this return false, telling the caller the layout has no such
        // variable.
        boolean variableSet = true;
        // 11 is the generated id of the "item" binding variable
        if (11 == variableId) {
            setItem((Unit) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Unit Item) {
        // Stores the item only, without setting a dirty bit or requesting a rebind.
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
