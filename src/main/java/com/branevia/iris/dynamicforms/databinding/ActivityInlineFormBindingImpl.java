/*
 * Builds the inline form screen's binding from an inflated view. The public constructor maps the
 * tree into six slots. The private constructor then passes the five id-matched views to the
 * superclass, keeps the root RelativeLayout privately and calls invalidateAll to schedule a pass.
 * No expression is bound, so executeBindings only clears the dirty flags, and setView just records
 * the activity for getView.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branevia.iris.dynamicforms.R;

public class ActivityInlineFormBindingImpl extends ActivityInlineFormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids fill slots 1 to 5, leaving 0 for the root. The progress bar field is filled from
        // R.id.synchronizingProgressBar in slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.synchronizingProgressBar, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.formStructure, 4);
        sViewsWithIds.put(R.id.readonlyView, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityInlineFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityInlineFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order. For example, the form
        // structure comes from slot 4 and the toolbar from slot 1.
        super(bindingComponent, root, 0
            , (com.branevia.iris.dynamicforms.ui.property.form.FormStructureView) bindings[4]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ScrollView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag now that mapBindings has used it, before setRootTag stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2L, which keeps hasPendingBindings true until the next executeBindings
                // runs.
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
        // Routes id 21 to setView with a cast and returns false for every other id.
        if (21 == variableId) {
            setView((com.branevia.iris.dynamicforms.ui.property.inlineProperty.InlinePropertyActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.branevia.iris.dynamicforms.ui.property.inlineProperty.InlinePropertyActivity View) {
        // Stores the reference and nothing more. No dirty bit is set and no rebind is requested,
        // because no binding pass reads the activity.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroes the flags under the same lock that invalidateAll uses, so hasPendingBindings
        // reads a settled value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
