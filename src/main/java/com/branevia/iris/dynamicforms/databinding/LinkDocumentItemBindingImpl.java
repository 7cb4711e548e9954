/*
 * Fills link_document_item from a DocumentForm. mapBindings collects the three tagged views, and
 * setItem stores the form, sets a dirty bit and requests a rebind. executeBindings later reads
 * isChecked and meta().getName() and writes them into the checkbox and the text. Every read and
 * write of mDirtyFlags is inside synchronized(this), so a setter and the binding pass never
 * interleave on it.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm;

/**
 * Keeps checkboxLink and textDocName in step with mItem: the box shows the form's checked flag
 * and the text its meta name. A null item gives an unchecked box and no text.
 */
public class LinkDocumentItemBindingImpl extends LinkDocumentItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public LinkDocumentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the name text at 1 and the checkbox at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LinkDocumentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super call passes the slots in its own parameter order, not in slot order.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags mapBindings used to find these views.
        this.checkboxLink.setTag(null);
        this.rootView.setTag(null);
        this.textDocName.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass writes the views with their defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; assigning it also replaces the starting all-ones
                // value.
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
        // 11: item
        if (11 == variableId) {
            setItem((DocumentForm) variable);
        }
        else {
            // Any other id is reported as not set and leaves the form unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable DocumentForm Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the form as changed; the views update only when executeBindings runs.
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
            // The bits are taken and zeroed under one lock, so a setItem during this pass keeps
            // its bit for the next pass.
            mDirtyFlags = 0;
        }
        DocumentForm item = mItem;
        java.lang.String itemMetaName = null;
        boolean itemIsChecked = false;
        com.branevia.iris.dynamicforms.mvp.data.pojo.documents.MetaJson itemMeta = null;

        // True when the form bit 0x1 or the full-rebind bit 0x2 is set; right after construction
        // the flags are 0x2.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.isChecked()
                    itemIsChecked = item.isChecked();
                    // read item.meta()
                    itemMeta = item.meta();
                }

                // This is checked apart from item, so a form whose meta() is null still shows its
                // checked state, with null text.
                if (itemMeta != null) {
                    // read item.meta().getName()
                    itemMetaName = itemMeta.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are always written together, so clearing the form unchecks the box as
            // well as blanking the text.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxLink, itemIsChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDocName, itemMetaName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
