/*
 * Fills a document row from a document-form item. It shows a name and version taken from one
 * metadata object, a workflow state name and colour taken from another, an update time, a text
 * colour and a checked flag for a radio button. Construction maps the inflated tree into a
 * ten-slot array, passes seven slots to the parent as its public views, keeps three unnamed text
 * and frame views, and forces a first rebind. setItem and invalidateAll only raise dirty bits and
 * schedule a rebind. executeBindings then snapshots and clears the mask under a lock, reads every
 * value through a chain of null checks and writes all the view properties in one block.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.branevia.iris.dynamicforms.R;

public class LinkingDocRvRowBindingImpl extends LinkingDocRvRowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardLinkDocument, 7);
        sViewsWithIds.put(R.id.linkContainer, 8);
        sViewsWithIds.put(R.id.linkMainView, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public LinkingDocRvRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the root frame, 1 to 6 are views that carry binding expressions, and 7
        // to 9 come from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LinkingDocRvRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Tags are cleared on the seven views found through binding markers, slots 0 to 6; slots 7
        // to 9 are left as they are.
        this.linkDocumentName.setTag(null);
        this.linkSingleSelectRadioBtn.setTag(null);
        this.linkTopView.setTag(null);
        this.linkUpdatedOn.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone is enough for the 0x3 test in executeBindings to refresh every view.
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
        // 11: binding variable id of "item"
        if (11 == variableId) {
            setItem((com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0 marks the item; the views change only when executeBindings runs later.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and no field change arrives
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting together under the lock means a concurrent setItem either
            // falls into this snapshot or sets a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value starts at a default (null text, colours 0, unchecked) and keeps it when any
        // link in its chain is null.
        java.lang.String itemMetaVersion = null;
        int itemWorkflowStateTextColor = 0;
        java.lang.String itemUpdateOnFormatted = null;
        java.lang.String itemWorkflowStateName = null;
        int itemWorkflowStateColorInt = 0;
        boolean itemIsChecked = false;
        java.lang.String itemMetaName = null;
        com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm item = mItem;
        com.branevia.iris.dynamicforms.mvp.data.pojo.documents.MetaJson itemMeta = null;
        com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Meta itemDataMeta = null;
        com.branevia.iris.dynamicforms.mvp.data.pojo.documents.ShortWorkflowState itemDataMetaWorkflowState = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // meta() and getMeta() are separate accessors of different types: the first supplies
            // the name and version, the second the workflow state.
            if (item != null) {
                // read item.updateOnFormatted()
                itemUpdateOnFormatted = item.updateOnFormatted();
                // read item.isChecked()
                itemIsChecked = item.isChecked();
                // read item.meta()
                itemMeta = item.meta();
                // read item.getMeta()
                itemDataMeta = item.getMeta();
                // read item.workflowStateTextColor()
                itemWorkflowStateTextColor = item.workflowStateTextColor();
            }


            if (itemMeta != null) {
                // read item.meta().getVersion()
                itemMetaVersion = itemMeta.getVersion();
                // read item.meta().getName()
                itemMetaName = itemMeta.getName();
            }


            if (itemDataMeta != null) {
                // read item.getMeta().getWorkflowState()
                itemDataMetaWorkflowState = itemDataMeta.getWorkflowState();
            }


            // Example: an item whose getMeta() is null leaves the state name null and the colour
            // 0, so the top view gets a ColorDrawable of 0, while the name, version and date are
            // still filled in.
            if (itemDataMetaWorkflowState != null) {
                // read item.getMeta().getWorkflowState().getName()
                itemWorkflowStateName = itemDataMetaWorkflowState.getName();
                // read item.getMeta().getWorkflowState().getColorInt()
                itemWorkflowStateColorInt = itemDataMetaWorkflowState.getColorInt();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkDocumentName, itemMetaName);
            // The same checked flag goes to the standard checked adapter and then to
            // BindingsUtils.setSelectedRadioButton.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.linkSingleSelectRadioBtn, itemIsChecked);
            com.branevia.iris.dynamicforms.utils.BindingsUtils.setSelectedRadioButton(this.linkSingleSelectRadioBtn, (itemIsChecked) ? true : false);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.linkTopView, androidx.databinding.adapters.Converters.convertColorToDrawable(itemWorkflowStateColorInt));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkUpdatedOn, itemUpdateOnFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemWorkflowStateName);
            // mboundView2 shows the workflow state name in the colour from
            // workflowStateTextColor(), which stays 0 when the item is null.
            this.mboundView2.setTextColor(itemWorkflowStateTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemMetaVersion);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
