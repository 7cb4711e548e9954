/*
 * Binds one TemplateProjectCombination to a row's three text views, showing its page, project and
 * template names. setItem or setVariable stores the item, sets a dirty bit and asks for a rebind.
 * executeBindings later takes and clears the dirty bits under the object lock and copies the three
 * getter values into the views. The bits in mDirtyFlags are the only state shared by the setters,
 * invalidateAll, hasPendingBindings and executeBindings.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branevia.iris.dynamicforms.R;
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.TemplateProjectCombination;

public class LinkingFormRvRowBindingImpl extends LinkingFormRvRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression get fixed slots in the six-slot array:
        // arrowRight goes to slot 4 and divider to slot 5. The root is at 0 and the three bound
        // text views are at 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arrowRight, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public LinkingFormRvRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LinkingFormRvRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is tracked, which agrees with setItem never
        // calling updateRegistration.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears each bound view's tag once mapBindings has located it.
        this.mboundView0.setTag(null);
        this.pageName.setTag(null);
        this.projectName.setTag(null);
        this.templateName.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every bit and narrows the flags to 0x2, so the
        // first executeBindings still refreshes all three texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; nothing is lost
                // because executeBindings tests both bits together with 0x3.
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
            setItem((TemplateProjectCombination) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable TemplateProjectCombination Item) {
        this.mItem = Item;
        synchronized(this) {
            // Marks the item bit, so the rebind below refreshes the row even when the same item is
            // set again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags in one locked step, so a setItem that runs during the
            // view updates sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTemplateName = null;
        java.lang.String itemProjectName = null;
        java.lang.String itemPageName = null;
        com.branevia.iris.dynamicforms.mvp.data.pojo.other.TemplateProjectCombination item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the three strings stay null, and the views are given null text.
                if (item != null) {
                    // read item.templateName
                    itemTemplateName = item.getTemplateName();
                    // read item.projectName
                    itemProjectName = item.getProjectName();
                    // read item.pageName
                    itemPageName = item.getPageName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pageName, itemPageName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectName, itemProjectName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.templateName, itemTemplateName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
