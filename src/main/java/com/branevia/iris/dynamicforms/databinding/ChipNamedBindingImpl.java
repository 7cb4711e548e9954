/*
 * Binds a named chip by writing the item's object name into the chip TextView, while the remove
 * ImageView is only exposed as a handle. setItem stores the Named value, sets dirty bit 0x1,
 * notifies observers of property 11 and requests a rebind. executeBindings copies and clears the
 * flags under the lock. It sets the text when bit 0x1 or the invalidate-all bit 0x2 was set.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branevia.iris.dynamicforms.R;

public class ChipNamedBindingImpl extends ChipNamedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only remove is found by id, in slot 2. The chip in slot 1 is located through its layout
        // tag.
        sViewsWithIds.put(R.id.remove, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    private long mDirtyFlags = -1L;
    public ChipNamedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }
    private ChipNamedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the tag that mapBindings used to find the chip.
        this.chip.setTag(null);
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
        boolean variableSet = true;
        // 11 is the generated id of the "item" binding variable
        if (11 == variableId) {
            setItem((com.branevia.iris.dynamicforms.mvp.data.Named) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.branevia.iris.dynamicforms.mvp.data.Named Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORing keeps a pending 0x2, so a full pass is not narrowed to the item alone.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear that property 11, the item, changed.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags together means a setItem during the pass sets a new
            // bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.branevia.iris.dynamicforms.mvp.data.Named Item = mItem;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemObjectName = null;

        // After setItem the flags are 0x1 and 0x1 & 0x3 = 1, so the text refreshes; after the
        // constructor's invalidateAll they are 0x2, with the same result. A null item gives null
        // text.
        if ((dirtyFlags & 0x3L) != 0) {
                // read Item.objectName
                androidxDatabindingViewDataBindingSafeUnboxItemObjectName = (Item != null) ? Item.getObjectName() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chip, androidxDatabindingViewDataBindingSafeUnboxItemObjectName);
        }
    }
}
