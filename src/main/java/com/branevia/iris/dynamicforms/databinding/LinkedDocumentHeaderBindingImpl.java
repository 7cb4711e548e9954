/*
 * Concrete header binding: both views are located by binding tags. A wrapper change sets a dirty
 * bit and requests a rebind, and executeBindings later copies the wrapper's header name into the
 * section title. Flag 0x1 marks a new item and 0x2 a full refresh, and either one runs the same
 * update path. The flags are swapped out under the object's lock, so a change made during a pass
 * keeps its bit for the next one.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branevia.iris.dynamicforms.mvp.presentation.presenter.DocumentPresenter;

public class LinkedDocumentHeaderBindingImpl extends LinkedDocumentHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id; the root and the title both carry binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public LinkedDocumentHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root layout at 0 and the title at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LinkedDocumentHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // The root layout from slot 0 is kept privately, only so its binding tag can be cleared.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears both binding tags now that the views are mapped.
        this.mboundView0.setTag(null);
        this.sectionHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The refresh bit alone is enough, because executeBindings tests the item bit and
                // the refresh bit with one mask.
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
        // Id 11 is the item. Other ids return false.
        if (11 == variableId) {
            setItem((com.branevia.iris.dynamicforms.mvp.presentation.presenter.DocumentPresenter.LinksTypeWrapper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable DocumentPresenter.LinksTypeWrapper Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of the new item before scheduling the rebind.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear together, so a later setItem leaves its bit for the following
            // pass.
            mDirtyFlags = 0;
        }
        com.branevia.iris.dynamicforms.mvp.presentation.presenter.DocumentPresenter.LinksTypeWrapper item = mItem;
        java.lang.String itemHeaderName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null wrapper leaves the name null. For example, setItem(null) sets flag 0x1,
                // and the next pass gives the title null text.
                if (item != null) {
                    // read item.getHeaderName()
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
