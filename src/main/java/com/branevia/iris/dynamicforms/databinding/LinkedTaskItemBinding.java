/*
 * Exposes the twelve views of the linked_task_item layout as public fields and keeps the
 * TaskItemWrapper they display. Eight of them are filled from the item: the assignee icon and
 * name, the priority colour strip, the task id, the description, the update time, and the workflow
 * state colour and name. The other four, viewForeground, viewBackground, removeView and unlink,
 * take no item data. Every inflate and bind overload passes R.layout.linked_task_item to
 * ViewDataBinding, which builds the subclass that implements setItem.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branevia.iris.dynamicforms.R;
import com.branevia.iris.dynamicforms.mvp.data.pojo.tasks.TaskItemWrapper;

public abstract class LinkedTaskItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView assigneeIcon;

  @NonNull
  public final TextView assigneeName;

  /**
   * Typed as a plain View because only its background is set, to a colour taken from the item.
   */
  @NonNull
  public final View priorityColor;

  @NonNull
  public final FrameLayout removeView;

  @NonNull
  public final TextView taskDescription;

  @NonNull
  public final TextView taskId;

  @NonNull
  public final AppCompatImageView unlink;

  @NonNull
  public final TextView updatedOn;

  @NonNull
  public final LinearLayout viewBackground;

  @NonNull
  public final RelativeLayout viewForeground;

  /**
   * An ImageView whose image tint carries the workflow state colour, applied only on API 21 and
   * later.
   */
  @NonNull
  public final ImageView workflowStateColor;

  @NonNull
  public final TextView workflowStateName;

  /**
   * Null until setItem runs; with a null item the subclass blanks the texts and uses colour 0 for
   * both colour views.
   */
  @Bindable
  protected TaskItemWrapper mItem;

  /**
   * Views arrive in field order, as the subclass located them from its slot array.
   */
  protected LinkedTaskItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView assigneeIcon, TextView assigneeName, View priorityColor, FrameLayout removeView,
      TextView taskDescription, TextView taskId, AppCompatImageView unlink, TextView updatedOn,
      LinearLayout viewBackground, RelativeLayout viewForeground, ImageView workflowStateColor,
      TextView workflowStateName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assigneeIcon = assigneeIcon;
    this.assigneeName = assigneeName;
    this.priorityColor = priorityColor;
    this.removeView = removeView;
    this.taskDescription = taskDescription;
    this.taskId = taskId;
    this.unlink = unlink;
    this.updatedOn = updatedOn;
    this.viewBackground = viewBackground;
    this.viewForeground = viewForeground;
    this.workflowStateColor = workflowStateColor;
    this.workflowStateName = workflowStateName;
  }

  /**
   * The implementation stores the item, sets its dirty bit and requests a rebind.
   */
  public abstract void setItem(@Nullable TaskItemWrapper item);

  @Nullable
  public TaskItemWrapper getItem() {
    return mItem;
  }

  @NonNull
  public static LinkedTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true adds the inflated row to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LinkedTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LinkedTaskItemBinding>inflateInternal(inflater, R.layout.linked_task_item, root, attachToRoot, component);
  }

  @NonNull
  public static LinkedTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LinkedTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach getRoot() itself, and the XML root's
    // layout params are not applied against a container.
    return ViewDataBinding.<LinkedTaskItemBinding>inflateInternal(inflater, R.layout.linked_task_item, null, false, component);
  }

  public static LinkedTaskItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static LinkedTaskItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a linked_task_item layout.
    return (LinkedTaskItemBinding)bind(component, view, R.layout.linked_task_item);
  }
}
