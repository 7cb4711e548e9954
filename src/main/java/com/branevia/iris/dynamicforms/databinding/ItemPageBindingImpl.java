/*
 * Writes a PageWrapper's name into the row's TextView. setItem marks bit 0x1 and invalidateAll
 * marks bit 0x2, and each then requests a rebind. executeBindings clears the flags and sets the
 * text if either bit was set.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds a PageWrapper to the row. Its name goes into the name TextView, and a null item
 * clears that text.
 */
public class ItemPageBindingImpl extends ItemPageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because both views are found by tag, not by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root ConstraintLayout at 0 and the name TextView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags on both views are cleared once their references are stored.
        this.name.setTag(null);
        setRootTag(root);
        // mDirtyFlags is declared at the bottom of the class, but its initializer runs before this
        // constructor body, so the 0x2 set here is not overwritten.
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
        // 11 is the item variable id, the same id InstanceHistoryItemBindingImpl uses for its
        // item.
        if (11 == variableId) {
            setItem((com.branevia.iris.dynamicforms.mvp.data.wrapper.PageWrapper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.branevia.iris.dynamicforms.mvp.data.wrapper.PageWrapper Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers that the item property (id 11) changed.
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
            // Clearing under the lock keeps a concurrent setItem's bit for the following pass.
            mDirtyFlags = 0;
        }
        com.branevia.iris.dynamicforms.mvp.data.wrapper.PageWrapper Item = mItem;
        java.lang.String nameItemName = null;

        // Example: after invalidateAll with no item, dirtyFlags is 0x2, and 0x2 & 0x3 is non-zero.
        // The item is null, so the read is skipped and nameItemName stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Item != null) {
                    // read Item.name
                    nameItemName = Item.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on the same mask as the read, so the text is written only when a new value may
            // have been read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, nameItemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
