/*
 * Fills the sync-documents fields from a five-slot array that mapBindings builds from the root and
 * the ids in sViewsWithIds, then marks the binding dirty once. A binding pass only clears
 * mDirtyFlags. hasPendingBindings is true from construction or from invalidateAll until that pass
 * runs.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds no variables and no expressions. It only finds the views by id.
 */
public class ActivitySyncDocumentsBindingImpl extends ActivitySyncDocumentsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root. The four ids take slots 1 to 4, the same indices the private
        // constructor casts, so renumbering only one side hands a field the wrong view.
        sViewsWithIds.put(com.branevia.iris.dynamicforms.R.id.toolbar, 1);
        sViewsWithIds.put(com.branevia.iris.dynamicforms.R.id.progressBar, 2);
        sViewsWithIds.put(com.branevia.iris.dynamicforms.R.id.stubLayout, 3);
        sViewsWithIds.put(com.branevia.iris.dynamicforms.R.id.unsyncDocuments, 4);
    }

    public ActivitySyncDocumentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySyncDocumentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 becomes rootCoordinatorLayout, so no separate root field is kept. The
        // 0 means no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Clears the root's tag before setRootTag stores this binding on it.
        this.rootCoordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in the mapping below. It replaces the all-ones start value.
                mDirtyFlags = 0x1L;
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
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so every change report is refused.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
