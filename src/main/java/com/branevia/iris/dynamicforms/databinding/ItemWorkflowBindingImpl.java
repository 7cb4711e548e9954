/*
 * Keeps the name text and the image tint in step with a WorkflowState item. setItem stores the
 * item, sets a dirty bit and requests a rebind. executeBindings later takes and clears the bits,
 * reads the item's colour int and name, and writes both views. mDirtyFlags is shared by the setter
 * and the binding pass, so every access to it goes through synchronized(this).
 */
package com.branevia.iris.dynamicforms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a workflow state's name into the name TextView and tints the color image with its color.
 */
public class ItemWorkflowBindingImpl extends ItemWorkflowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemWorkflowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout at 0, the color image at 1 and the name text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemWorkflowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        this.color.setTag(null);
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass writes the views even if setItem is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is the full-rebind bit, and assigning it also
                // replaces the starting all-ones value.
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
        // Only the item variable is known; any other id returns false and leaves mItem unchanged.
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
            // Bit 0x1 marks the item as changed; the views are written only when executeBindings
            // runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are read and zeroed under the same lock, so a setItem during this pass sets
            // a fresh bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        int colorItemColorInt = 0;
        java.lang.String nameItemName = null;
        com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowState item = mItem;

        // The mask 0x3 covers both the item bit and the full-rebind bit. After the constructor and
        // one setItem the flags are 0x2 | 0x1 = 0x3, so the item is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the defaults stay: colour 0 and null text.
                if (item != null) {
                    // read item.colorInt
                    colorItemColorInt = item.getColorInt();
                    // read item.name
                    nameItemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are written together, so clearing the item resets the tint to 0 and the
            // text to null.
            com.branevia.iris.dynamicforms.utils.BindingsUtils.setColorTint(this.color, colorItemColorInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, nameItemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
