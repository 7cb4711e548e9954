/*
 * Concrete binding for the adv_item row. It maps the root LinearLayout, the name TextView and the
 * CheckBox into three slots and passes the two typed views to the parent. It accepts an
 * AdvSelectionStruct as "item" but binds nothing from it. Dirty flags therefore only track whether
 * a pass has run since construction or invalidateAll.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branevia.iris.dynamicforms.R;

public class AdvItemBindingImpl extends AdvItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // name goes to slot 1 and check_box to slot 2, with slot 0 reserved for the root.
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.check_box, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;
    public AdvItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                              @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }
    private AdvItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root LinearLayout is kept here because the abstract class exposes only the checkbox
        // and the name.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only the invalidate-all bit makes hasPendingBindings true until the
                // scheduled pass clears it.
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
        // Any variable id other than the item's makes this return false, so a caller setting
        // variables by id can tell this layout lacks it.
        boolean variableSet = true;
        // 11 is the generated id of the "item" binding variable
        if (11 == variableId) {
            setItem((com.branevia.iris.dynamicforms.ui.property.AdvSelectionStruct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.branevia.iris.dynamicforms.ui.property.AdvSelectionStruct Item) {
        // Stores the item only: no dirty bit is set and no rebind is requested, so the views are
        // not touched.
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass just resets the flags.
            mDirtyFlags = 0;
        }
    }
}
