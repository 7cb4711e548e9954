/*
 * Copies a DocumentForm into the linked_document_item views. The item's formatted update text, its
 * meta name and its workflow state name go into three text views, and the workflow state colour
 * becomes the background of workflowStateView. setItem and invalidateAll record pending work as
 * bits in mDirtyFlags and call requestRebind. executeBindings later takes and clears that mask
 * under the object lock and re-reads the whole item when either bit is set. Nothing inside the
 * item is observed, so later edits to a DocumentForm appear only after setItem or invalidateAll
 * runs again.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branevia.iris.dynamicforms.R;

public class LinkedDocumentItemBindingImpl extends LinkedDocumentItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have IDs but no bound expressions get fixed slots 5 to 8 in the array that
        // mapBindings fills; slots 0 to 4 hold the root and the four views that receive values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_foreground, 5);
        sViewsWithIds.put(R.id.view_background, 6);
        sViewsWithIds.put(R.id.removeView, 7);
        sViewsWithIds.put(R.id.unlink, 8);
    }

    public LinkedDocumentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array, one slot per view this binding keeps, and the private
        // constructor then hands those slots to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LinkedDocumentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            );
        // Clears the tags mapBindings used to find the bound views; setRootTag then ties the root
        // view to this binding.
        this.botAView.setTag(null);
        this.bottomBView.setTag(null);
        this.rootView.setTag(null);
        this.topAView.setTag(null);
        this.workflowStateView.setTag(null);
        setRootTag(root);
        // Forces a first bind before any item is set, so the text views start empty and
        // workflowStateView gets a transparent colour.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh and replaces any pending bits; executeBindings
                // treats it like an item change because both bits fall under the mask 0x3.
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
            setItem((com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed, and the OR keeps a pending full-refresh bit. For
            // example, invalidateAll leaves 0x2, a following setItem makes it 0x3, and a single
            // executeBindings pass handles both.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property id 11 are told before the rebind is requested; setVariable routes
        // the same id to this method.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered (local field count 0), so no
        // field callback can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setItem that races with this pass sets a fresh
        // bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemMetaWorkflowStateName = null;
        com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm item = mItem;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemUpdateOnFormatted = null;
        com.branevia.iris.dynamicforms.mvp.data.pojo.documents.MetaJson itemMeta = null;
        java.lang.String itemMetaName = null;
        com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Meta itemMetaData = null;
        int itemMetaWorkflowStateColor = 0;
        com.branevia.iris.dynamicforms.mvp.data.pojo.documents.ShortWorkflowState itemMetaWorkflowState = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Each read is null-guarded: a null item, meta() or getMeta() leaves the dependent
                // values at null or 0 instead of throwing.
                if (item != null) {
                    // read item.updateOnFormatted
                    androidxDatabindingViewDataBindingSafeUnboxItemUpdateOnFormatted = item.updateOnFormatted();
                    // read item.meta()
                    itemMeta = item.meta();
                    // read item.getMeta()
                    itemMetaData = item.getMeta();
                }


                if (itemMeta != null) {
                    // read item.meta().name
                    itemMetaName = itemMeta.getName();
                }
                if (itemMetaData != null) {
                    // read item.getMeta().workflowState
                    itemMetaWorkflowState = itemMetaData.getWorkflowState();
                }
                // Without a workflow state the name stays null and the colour stays 0, so
                // bottomBView shows no text and the background is transparent.
                if (itemMetaWorkflowState != null) {
                    // read item.getMeta().workflowState.name
                    itemMetaWorkflowStateName = itemMetaWorkflowState.getName();
                    // read item.getMeta().workflowState.colorInt
                    itemMetaWorkflowStateColor = itemMetaWorkflowState.getColorInt();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.botAView, androidxDatabindingViewDataBindingSafeUnboxItemUpdateOnFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bottomBView, itemMetaWorkflowStateName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topAView, itemMetaName);
            // The colour int is wrapped in a ColorDrawable, and 0 is fully transparent.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.workflowStateView, androidx.databinding.adapters.Converters.convertColorToDrawable(itemMetaWorkflowStateColor));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
