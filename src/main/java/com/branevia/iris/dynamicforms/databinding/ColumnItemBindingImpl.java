/*
 * Puts the text form of a LinkColumnItem's data into the sectionMaxCount TextView. A change to
 * item sets bit 0x1 and invalidateAll sets bit 0x2, both under the object's lock, and each then
 * requests a rebind. executeBindings takes and clears the bits, reads item.getData(), calls
 * toString() on it, and updates the text whenever either bit was set.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ColumnItemBindingImpl extends ColumnItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ColumnItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: bindings[0] is the RelativeLayout root and bindings[1] is the
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ColumnItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.rootViewSection.setTag(null);
        this.sectionMaxCount.setTag(null);
        setRootTag(root);
        // Runs last so the first pass, with bit 0x2 set, writes the text; mItem is still null at
        // this point, so that text is null.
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
        // True while any dirty bit remains, that is, between a setItem or invalidateAll and the
        // next executeBindings.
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
        if (11 == variableId) {
            setItem((com.branevia.iris.dynamicforms.mvp.data.wrapper.LinkColumnItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.branevia.iris.dynamicforms.mvp.data.wrapper.LinkColumnItem Item) {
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
        com.branevia.iris.dynamicforms.mvp.data.wrapper.LinkColumnItem item = mItem;
        // Both locals start null and are filled only when item and its data are non-null. A
        // missing item or null data therefore passes null to setText.
        java.lang.String itemGetDataToString1 = null;
        java.lang.Object itemGetData1 = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (item   != null) {
                    // read item.getData()
                    itemGetData1 = item.getData();
            }


            // Example: if getData() returns the Integer 5, toString() gives "5" and that string is
            // shown.
            if((itemGetData1) != (null)) {
                    // read item.getData().toString()
                    itemGetDataToString1 = itemGetData1.toString();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sectionMaxCount, itemGetDataToString1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
