/*
 * Copies a TaskItemWrapper into the task-list row. The assignee name, task id, title, update time
 * and state name go in as text. The priority color becomes the workflowColor view's background,
 * and the workflow state color tints the state icon. setItem stores the item and sets dirty bit
 * 0x1, while invalidateAll resets the flags to 0x2; both ask for a rebind. executeBindings swaps
 * the flags for zero under the lock. When a bit in 0x3 is set, it reads seven values from the item
 * and writes them all, using null text and color 0 for a null item.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branevia.iris.dynamicforms.R;

public class ItemTasklistBindingImpl extends ItemTasklistBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.open, 8);
        sViewsWithIds.put(R.id.assigneeIcon, 9);
        sViewsWithIds.put(R.id.assigneeShort, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemTasklistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 is the root, 1 to 7 are the views with expressions, and 8 to 10 are the
        // id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemTasklistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order; for example,
        // assigneeIcon comes first but sits in slot 9.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Only the tagged slots 0 to 7 have their tags cleared; the id-only views keep theirs.
        this.assigneeName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.taskId.setTag(null);
        this.title.setTag(null);
        this.updated.setTag(null);
        this.workflowColor.setTag(null);
        this.workflowStateColor.setTag(null);
        this.workflowStateName.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 so the first pass runs and pushes the null-item defaults.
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
            setItem((com.branevia.iris.dynamicforms.mvp.data.pojo.tasks.TaskItemWrapper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.branevia.iris.dynamicforms.mvp.data.pojo.tasks.TaskItemWrapper Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORing keeps a pending 0x2 invalidation while adding the item bit.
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
        java.lang.String javaLangStringItemAssigneeName = null;
        java.lang.String javaLangStringItemUpdatedOn = null;
        java.lang.String javaLangStringItemTitle = null;
        // Both color defaults stay 0 when item is null.
        int javaLangIntItemWorkflowStateColor = 0;
        int javaLangIntItemPriorityColor = 0;
        com.branevia.iris.dynamicforms.mvp.data.pojo.tasks.TaskItemWrapper item = mItem;
        java.lang.String javaLangStringItemWorkflowStateName = null;
        java.lang.String javaLangStringItemTaskId = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // All seven getters run together whenever either flag bit is set, even if only one
                // value changed.
                if (item != null) {
                    // read item.assigneeName
                    javaLangStringItemAssigneeName = item.getAssigneeName();
                    // read item.workflowStateColor
                    javaLangIntItemWorkflowStateColor = item.getWorkflowStateColor();
                    // read item.workflowStateName
                    javaLangStringItemWorkflowStateName = item.getWorkflowStateName();
                    // read item.updatedOn
                    javaLangStringItemUpdatedOn = item.getUpdatedOn();
                    // read item.title
                    javaLangStringItemTitle = item.getTitle();
                    // read item.taskId
                    javaLangStringItemTaskId = item.getTaskId();
                    // read item.priorityColor
                    javaLangIntItemPriorityColor = item.getPriorityColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.assigneeName, javaLangStringItemAssigneeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskId, javaLangStringItemTaskId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, javaLangStringItemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updated, javaLangStringItemUpdatedOn);
            // The workflowColor view is filled from getPriorityColor, not from the state color;
            // for a null item, color 0 yields a transparent ColorDrawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.workflowColor, androidx.databinding.adapters.Converters.convertColorToDrawable(javaLangIntItemPriorityColor));
            // The state icon is tinted by passing the raw color int to BindingsUtils.setColorTint.
            com.branevia.iris.dynamicforms.utils.BindingsUtils.setColorTint(this.workflowStateColor, javaLangIntItemWorkflowStateColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workflowStateName, javaLangStringItemWorkflowStateName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
