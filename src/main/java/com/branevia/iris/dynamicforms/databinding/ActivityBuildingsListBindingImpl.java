/*
 * Concrete binding for activity_buildings_list. The constructor walks the inflated tree once with
 * mapBindings, casts each found view into the parent's final fields, tags the root and queues a
 * first bind. The single variable, a TaskListActivity passed through setView or setVariable, is
 * only stored, because no view property reads it. As a result executeBindings does nothing but
 * clear the dirty bits. mDirtyFlags is the state shared by invalidateAll, hasPendingBindings and
 * executeBindings, and each of them touches it under the binding's own lock.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branevia.iris.dynamicforms.R;

public class ActivityBuildingsListBindingImpl extends ActivityBuildingsListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 belongs to
        // the root, so the ids take slots 1 to 6; for example, R.id.scrollFAB lands in
        // bindings[5].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.paginationView, 4);
        sViewsWithIds.put(R.id.scrollFAB, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
    }

    public ActivityBuildingsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array length: the root plus six ids. A smaller count would leave no slot for
        // index 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityBuildingsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is watched. A cast that does not
        // match the widget type in the layout throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Clears the root's plain tag once mapBindings has used it. setRootTag then links this
        // binding to root, so a later bind on the same view finds it.
        this.rootView.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind is queued only after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, the bit with no variable in the flag map below. Any nonzero
                // value makes hasPendingBindings report true.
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
        // 21 is the only id this binding accepts, and it is routed to setView. Any other id
        // returns false and changes nothing.
        if (21 == variableId) {
            setView((com.branevia.iris.dynamicforms.ui.activity.property.TaskListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.branevia.iris.dynamicforms.ui.activity.property.TaskListActivity View) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, which matches
        // executeBindings never reading mView.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so a change is never reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bits is the whole rebind. After it, hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
