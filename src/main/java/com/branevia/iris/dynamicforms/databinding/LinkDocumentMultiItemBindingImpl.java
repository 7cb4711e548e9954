/*
 * Concrete binding for the document row: it finds the row's views once, then keeps a bit set of
 * pending changes, so setting the item only marks work and the view updates run later in
 * executeBindings. Flag 0x1 marks a new item and 0x2 a full refresh, and both lead to the same
 * path, which reads the checked state and the meta name from the item and writes them into the
 * check box and name view. Flags are read and cleared under the object's lock, so a setItem that
 * arrives during a pass sets its bit again and requests another rebind.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branevia.iris.dynamicforms.R;
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm;

public class LinkDocumentMultiItemBindingImpl extends LinkDocumentMultiItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the file icon is looked up by id, into slot 3. The root, name and check box carry
        // binding tags and fill slots 0, 1 and 2.
        sViewsWithIds.put(R.id.file, 3);
    }

    public LinkDocumentMultiItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots (root, name, check box, icon), in the order the private constructor casts
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LinkDocumentMultiItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.branevia.iris.dynamicforms.ui.view.IconTextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the binding tags that were used to find these views, now that they are mapped.
        this.checkBox.setTag(null);
        this.documentName.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        // Starts with the 0x2 flag, so the first pass writes both views even if no item is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because executeBindings tests the item bit and the
                // refresh bit with one mask.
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
        // Variable id 11 is the item. Any other id returns false, so the caller knows this layout
        // does not take it.
        if (11 == variableId) {
            setItem((com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable DocumentForm Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that the item changed before the rebind is scheduled.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is zero), so a field change
        // never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together, so a change arriving after this point leaves its
            // own flag for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm item = mItem;
        java.lang.String itemMetaName = null;
        boolean itemIsChecked = false;
        com.branevia.iris.dynamicforms.mvp.data.pojo.documents.MetaJson itemMeta = null;

        // Mask 0x3 covers both the item bit and the refresh bit. For example, flags of 0x2 right
        // after construction, with the item still null, leave the box unchecked and the text null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.isChecked()
                    itemIsChecked = item.isChecked();
                    // read item.meta()
                    itemMeta = item.meta();
                }


                // If meta() returns null, the name stays null and the text view is given null.
                if (itemMeta != null) {
                    // read item.meta().getName()
                    itemMetaName = itemMeta.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, itemIsChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentName, itemMetaName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
