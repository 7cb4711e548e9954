/*
 * Fills the selectable workflow-state card from a WorkflowState. It sets the name text and the
 * radio button's checked state, and paints one color on both the inner LinearLayout and the state
 * bar. setItem stores the item and sets dirty bit 0x1, and invalidateAll resets the flags to 0x2;
 * each then requests a rebind. executeBindings takes and clears the flags under the lock. It reads
 * all three values from the item only when a bit in 0x3 is set, then pushes them to the views in
 * the same pass.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSelectableWorkflowBindingImpl extends ItemSelectableWorkflowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ItemSelectableWorkflowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the CardView root, 1 the LinearLayout, 2 the state bar, 3 the name and
        // 4 the radio button; none are found by id because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSelectableWorkflowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.view.View) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        // The LinearLayout has no public field; it is held here so executeBindings can color it.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.name.setTag(null);
        this.radioButton.setTag(null);
        this.workflowStateBar.setTag(null);
        this.workflowStateCard.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 so the first pass runs before any item is set.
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
            setItem((com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowState Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORing into the flags, rather than replacing them, keeps a pending full invalidation
            // (0x2) intact.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when item is null: color 0, a null name and
        // unchecked.
        int javaLangIntItemColorInt = 0;
        java.lang.String javaLangStringItemName = null;
        boolean itemIsChecked = false;
        com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowState item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.checked
                    itemIsChecked = item.isChecked();
                    // read item.name
                    javaLangStringItemName = item.getName();
                    // read item.colorInt
                    javaLangIntItemColorInt = item.colorInt();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // convertColorToDrawable wraps the int in a ColorDrawable; for a null item the value 0
            // gives a fully transparent background on both colored views.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(javaLangIntItemColorInt));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, javaLangStringItemName);
            // An item whose isChecked() is true ticks the radio button; binding null afterwards
            // unticks it, because itemIsChecked falls back to false.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, itemIsChecked);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.workflowStateBar, androidx.databinding.adapters.Converters.convertColorToDrawable(javaLangIntItemColorInt));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
