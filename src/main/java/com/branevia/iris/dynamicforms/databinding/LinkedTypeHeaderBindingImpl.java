/*
 * Binds a header object's name into one text view under a relative-layout root. The public
 * constructor maps the inflated tree into a two-slot array. It hands slot 1 to the parent as the
 * header text view, keeps slot 0 as the root, and then forces a first rebind. Setting the item or
 * invalidating only raises bits in a shared dirty mask. A later executeBindings pass snapshots and
 * clears that mask under a lock and pushes the name into the text view.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LinkedTypeHeaderBindingImpl extends LinkedTypeHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LinkedTypeHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root layout and index 1 the header text view; no view is
        // looked up by id, so both the include list and the id table are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LinkedTypeHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags drops the markers the mapping pass used to find these views.
        this.mboundView0.setTag(null);
        this.sectionHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, so a pending item bit is replaced by bit 1;
                // either bit passes the 0x3 test in executeBindings, so the views are still
                // refreshed.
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
        // 11: binding variable id of "item"
        if (11 == variableId) {
            setItem((com.branevia.iris.dynamicforms.mvp.presentation.presenter.DocumentPresenter.InternalTypeHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.branevia.iris.dynamicforms.mvp.presentation.presenter.DocumentPresenter.InternalTypeHeader Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORing keeps a pending invalidate bit, for example 0x2 | 0x1 gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and nothing can change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the same lock as the setters, so a setItem arriving
            // mid-pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemHeaderName = null;
        com.branevia.iris.dynamicforms.mvp.presentation.presenter.DocumentPresenter.InternalTypeHeader item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null item the name stays null, and null is what reaches the text view.
            if (item != null) {
                // read item.headerName
                itemHeaderName = item.getHeaderName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sectionHeader, itemHeaderName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
