/*
 * Shows the header of a LinkColumnHeader in the sectionMaxCount TextView. setItem stores the
 * value, sets dirty bit 0x1 under the lock and requests a rebind, while invalidateAll sets bit 0x2
 * instead. executeBindings copies and clears the bits, then reads item.getHeader() and sets the
 * text when either bit is present. A null item gives null text rather than an exception.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ColumnHeaderItemBindingImpl extends ColumnHeaderItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ColumnHeaderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ColumnHeaderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0, so no observable fields are watched, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.rootViewSection.setTag(null);
        this.sectionMaxCount.setTag(null);
        setRootTag(root);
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
        // Only id 11, the item variable, is accepted. A value of any other type throws
        // ClassCastException at the cast.
        if (11 == variableId) {
            setItem((com.branevia.iris.dynamicforms.mvp.data.wrapper.LinkColumnHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.branevia.iris.dynamicforms.mvp.data.wrapper.LinkColumnHeader Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.branevia.iris.dynamicforms.mvp.data.wrapper.LinkColumnHeader item = mItem;
        // Stays null when item is null, so setText is handed null instead of a header.
        java.lang.String itemGetHeader = null;

        // Mask 0x3 covers both the item bit and the invalidate bit. For example, dirtyFlags 0x2
        // left by the constructor still reads the header.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                    // read item.getHeader()
                    itemGetHeader = item.getHeader();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sectionMaxCount, itemGetHeader);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
