/*
 * Concrete binding for activity_create_document. Its constructor maps ten views from the inflated
 * tree in one pass: nine go to the parent's public fields and the root RelativeLayout goes to a
 * private field. It then tags the root and queues a first bind. setVariable routes two ids to
 * setPresenter and setView. Those setters only store their values, and executeBindings only clears
 * the dirty bits, because no view property is bound to either variable. mDirtyFlags is shared by
 * invalidateAll, hasPendingBindings and executeBindings under synchronized(this).
 */
package com.branevia.iris.dynamicforms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branevia.iris.dynamicforms.R;

public class ActivityCreateDocumentBindingImpl extends ActivityCreateDocumentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Assigns slots 1 to 9 in layout order, with slot 0 reserved for the root. For example,
        // R.id.calculate maps to bindings[9] and R.id.formStructure to bindings[8].
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.workflowLinearView, 4);
        sViewsWithIds.put(R.id.workflowView, 5);
        sViewsWithIds.put(R.id.workflowState, 6);
        sViewsWithIds.put(R.id.changeState, 7);
        sViewsWithIds.put(R.id.formStructure, 8);
        sViewsWithIds.put(R.id.calculate, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityCreateDocumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus nine ids. Index 9 would be out of range with anything smaller.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCreateDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 since no observable is watched. The casts follow the parent
        // constructor's parameter order, not slot order, so bindings[9] comes first.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (com.branevia.iris.dynamicforms.ui.property.form.FormStructureView) bindings[8]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.ScrollView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[5]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then attaches this binding to
        // root for reuse by later bind calls.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called after all fields are set, so the queued rebind never sees a half-built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is the bit with no variable, since bits 0 and 1 belong to view and
                // presenter. Setting only it is enough to make hasPendingBindings true.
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
        // Id 13 is routed to setPresenter and id 21 to setView. Any other id returns false and
        // leaves both variables untouched.
        if (13 == variableId) {
            setPresenter((com.branevia.iris.dynamicforms.mvp.presentation.presenter.CreateDocumentPresenter) variable);
        }
        else if (21 == variableId) {
            setView((com.branevia.iris.dynamicforms.ui.activity.CreateDocumentActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.branevia.iris.dynamicforms.mvp.presentation.presenter.CreateDocumentPresenter Presenter) {
        // Only stores the presenter; bit 1 is not raised and no rebind is requested.
        this.mPresenter = Presenter;
    }

    public void setView(@Nullable com.branevia.iris.dynamicforms.ui.activity.CreateDocumentActivity View) {
        // Only stores the activity; bit 0 is not raised either.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field was registered, so there is no change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The whole rebind is this reset; the stored variables are not pushed into any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
