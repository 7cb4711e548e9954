/*
 * Concrete binding for the expanded form document table layout. It maps six views by id plus the
 * root into a seven-slot array and hands them to the base constructor. The view and presenter
 * variables are stored but feed no expression, so executeBindings has no views to update and
 * simply clears the dirty mask, and neither setter asks for a rebind.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branevia.iris.dynamicforms.R;

public class ActivityExpandedFormDocumentTableBindingImpl extends ActivityExpandedFormDocumentTableBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids fill slots 1 to 6, and slot 0 is the root RelativeLayout. The constructor casts
        // must use the same indices, and the count passed to mapBindings must stay at 7.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tableName, 2);
        sViewsWithIds.put(R.id.showHidden, 3);
        sViewsWithIds.put(R.id.verticalTableScrollView, 4);
        sViewsWithIds.put(R.id.expandedTableView, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
    }
    /**
     * The value -1 keeps every bit set until the first pass, so hasPendingBindings is true from
     * construction.
     */
    private long mDirtyFlags = -1L;

    public ActivityExpandedFormDocumentTableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The seven slots cover indices 0 to 6, the highest index that sViewsWithIds uses plus the
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityExpandedFormDocumentTableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.branevia.iris.dynamicforms.ui.customView.FormDocumentTableView) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            );
        // Only the root has its tag cleared, since every other view here is found by id.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any previous bits; requestRebind then schedules the
                // pass that clears them.
                mDirtyFlags = 0x4L;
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
        // Ids 13 and 21 are the presenter and the view; any other id is rejected with false.
        if (13 == variableId) {
            setPresenter((com.branevia.iris.dynamicforms.mvp.presentation.presenter.LinkDocumentPresenter) variable);
        }
        else if (21 == variableId) {
            setView((com.branevia.iris.dynamicforms.ui.activity.property.ExpandedFormDocumentTableActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(@Nullable com.branevia.iris.dynamicforms.mvp.presentation.presenter.LinkDocumentPresenter Presenter) {
        this.mPresenter = Presenter;
    }

    public void setView(@Nullable com.branevia.iris.dynamicforms.ui.activity.property.ExpandedFormDocumentTableActivity View) {
        // The activity is stored with no dirty bit, as nothing in the layout reads it.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all this pass does, which makes hasPendingBindings false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
}
