/*
 * Binds a ProjectWrapper item to a row whose root is a ConstraintLayout and whose one bound view
 * is the name TextView, which shows the item's project name. setItem stores the item, sets dirty
 * bit 0x1 and requests a rebind, while invalidateAll replaces the flags with 0x2. executeBindings
 * takes the flags and zeroes them under the instance lock. If either bit is set, it reads the name
 * and writes it to the view. The flags are the only state shared between callers that set values
 * and the pass that applies them.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemProjectBindingImpl extends ItemProjectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemProjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a two-slot array: slot 0 is the root ConstraintLayout
        // and slot 1 is the name TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemProjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the binding markers the layout placed on these views once they
        // have been found.
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first binding pass runs even though
        // no item has been set yet.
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
        // Only id 11 maps to item; any other id leaves the binding unchanged and returns false.
        if (11 == variableId) {
            setItem((com.branevia.iris.dynamicforms.mvp.data.wrapper.ProjectWrapper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.branevia.iris.dynamicforms.mvp.data.wrapper.ProjectWrapper Item) {
        this.mItem = Item;
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringItemProjectName0 = null;
        com.branevia.iris.dynamicforms.mvp.data.wrapper.ProjectWrapper item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the text stays null, so the view is cleared instead of keeping
                // a previous row's name.
                if (item != null) {
                    // read item.projectName
                    javaLangStringItemProjectName0 = item.getProjectName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, javaLangStringItemProjectName0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
