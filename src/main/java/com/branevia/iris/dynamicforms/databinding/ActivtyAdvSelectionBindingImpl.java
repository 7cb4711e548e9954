/*
 * Binds the advanced-selection screen layout, which has a root RelativeLayout, a toolbar and a
 * RecyclerView, and holds the AdvancedSelectionActivity as its "view" variable. The public
 * constructor runs mapBindings over the inflated view to fill a three-slot array. It hands the
 * typed slots to the parent constructor, then marks everything dirty so that a first binding pass
 * is scheduled. The variable is only stored and no expression reads it, so a binding pass does
 * nothing but clear the dirty flags.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branevia.iris.dynamicforms.R;

public class ActivtyAdvSelectionBindingImpl extends ActivtyAdvSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The toolbar id goes to slot 1 and the list id to slot 2. Slot 0 is always the root,
        // which is why mapBindings is asked for three slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.list, 2);
    }

    /**
     * Bit 0x2 means "rebind everything". Starting at -1 sets every bit, so hasPendingBindings
     * reports true until the first executeBindings runs.
     */
    private long mDirtyFlags = -1L;
    public ActivtyAdvSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                          @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }
    private ActivtyAdvSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Clears the root's layout tag so that setRootTag can store this binding on the view
        // instead.
        this.rootView.setTag(null);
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
            // Any set bit, whether it is the initial -1 or the 0x2 from invalidateAll, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the generated id of the "view" binding variable
        if (21 == variableId) {
            setView((com.branevia.iris.dynamicforms.ui.property.AdvancedSelectionActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.branevia.iris.dynamicforms.ui.property.AdvancedSelectionActivity View) {
        // Stores the activity without setting a dirty bit or requesting a rebind; executeBindings
        // never reads it.
        this.mView = View;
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
