/*
 * Fills a linked_task_item row from a TaskItemWrapper. Five text views take strings from the item,
 * assigneeIcon is loaded through BindingsUtils.loadAvatar, the priority colour becomes a
 * background and the workflow state colour becomes an image tint. setItem and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings takes and clears the mask under the
 * lock, then reads every getter once and writes all views when bit 0x1 or 0x2 is set. The wrapper
 * itself is not observed, so edits to it show only after setItem or invalidateAll.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branevia.iris.dynamicforms.R;

public class LinkedTaskItemBindingImpl extends LinkedTaskItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The four structural views get slots 9 to 12 by ID; slots 0 to 8 hold the root and the
        // eight views that receive item data, found through their tags.
        sViewsWithIds.put(R.id.view_foreground, 9);
        sViewsWithIds.put(R.id.view_background, 10);
        sViewsWithIds.put(R.id.removeView, 11);
        sViewsWithIds.put(R.id.unlink, 12);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LinkedTaskItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root plus the twelve views the base class exposes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LinkedTaskItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[1]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags used to locate these views; setRootTag below then ties the root to this
        // binding.
        this.assigneeIcon.setTag(null);
        this.assigneeName.setTag(null);
        // The root FrameLayout is kept here because the base class has no field for it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priorityColor.setTag(null);
        this.taskDescription.setTag(null);
        this.taskId.setTag(null);
        this.updatedOn.setTag(null);
        this.workflowStateColor.setTag(null);
        this.workflowStateName.setTag(null);
        setRootTag(root);
        // First pass with no item set: empty texts, a null avatar passed to loadAvatar, and colour
        // 0 for both colour views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with the full-refresh bit; dropping a pending 0x1 loses
                // nothing, because 0x2 alone passes the 0x3 test.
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
        // Id 11 is the only variable accepted; the cast throws ClassCastException if the value is
        // not a TaskItemWrapper.
        if (11 == variableId) {
            setItem((com.branevia.iris.dynamicforms.mvp.data.pojo.tasks.TaskItemWrapper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.branevia.iris.dynamicforms.mvp.data.pojo.tasks.TaskItemWrapper Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps a pending 0x2. For example, 0x2 followed by setItem gives 0x3, which
            // one pass handles.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field callbacks never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy then zero under the lock, so a setItem made while views are being updated sets
            // a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int item_workflowStateColor = 0;
        java.lang.String item_assigneeName = null;
        com.branevia.iris.dynamicforms.mvp.data.pojo.tasks.TaskItemWrapper item = mItem;
        java.lang.String item_assigneeAvatar = null;
        int item_priorityColor = 0;
        java.lang.String item_workflowStateName = null;
        java.lang.String item_updatedOn = null;
        java.lang.String item_taskId = null;
        java.lang.String item_title = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // All eight getters run together when item is non-null; a null item keeps the
                // strings null and both colours 0.
                if (item != null) {
                    // read item.assigneeName
                    item_assigneeName = item.getAssigneeName();
                    // read item.workflowStateColor
                    item_workflowStateColor = item.getWorkflowStateColor();
                    // read item.workflowStateName
                    item_workflowStateName = item.getWorkflowStateName();
                    // read item.updatedOn
                    item_updatedOn = item.getUpdatedOn();
                    // read item.title
                    item_title = item.getTitle();
                    // read item.assigneeAvatar
                    item_assigneeAvatar = item.getAssigneeAvatar();
                    // read item.taskId
                    item_taskId = item.getTaskId();
                    // read item.priorityColor
                    item_priorityColor = item.getPriorityColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // loadAvatar receives the raw avatar string, which is null when no item is set.
            com.branevia.iris.dynamicforms.utils.BindingsUtils.loadAvatar(this.assigneeIcon, item_assigneeAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.assigneeName, item_assigneeName);
            // The colour int becomes a ColorDrawable background, and 0 is transparent.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.priorityColor, androidx.databinding.adapters.Converters.convertColorToDrawable(item_priorityColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskDescription, item_title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskId, item_taskId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updatedOn, item_updatedOn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workflowStateName, item_workflowStateName);
            // setImageTintList exists only from API 21, so on older devices the tint stays as the
            // layout set it.
            if(getBuildSdkInt() >= 21) {
                this.workflowStateColor.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(item_workflowStateColor));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
