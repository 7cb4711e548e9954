/*
 * Declares the task-list row binding, which holds ten views and a TaskItemWrapper item. The views
 * cover the assignee, task id, title, update time, workflow color and state, plus an open icon.
 * All inflate and bind factories target item_tasklist. The overloads without a component pass
 * DataBindingUtil's default one on to the deprecated overloads, which do the work. The concrete
 * subclass supplies setItem and the view updates.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branevia.iris.dynamicforms.R;
import com.branevia.iris.dynamicforms.mvp.data.pojo.tasks.TaskItemWrapper;

public abstract class ItemTasklistBinding extends ViewDataBinding {
  /**
   * open, assigneeIcon and assigneeShort are found and exposed here, but the subclass's binding
   * pass never writes them.
   */
  @NonNull
  public final CardView assigneeIcon;

  @NonNull
  public final TextView assigneeName;

  @NonNull
  public final TextView assigneeShort;

  @NonNull
  public final ImageView open;

  @NonNull
  public final TextView taskId;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView updated;

  @NonNull
  public final View workflowColor;

  @NonNull
  public final ImageView workflowStateColor;

  @NonNull
  public final TextView workflowStateName;

  /**
   * Read by getItem and may be null.
   */
  @Bindable
  protected TaskItemWrapper mItem;

  /**
   * The argument order must match the order in which the subclass constructor casts its binding
   * slots.
   */
  protected ItemTasklistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView assigneeIcon, TextView assigneeName, TextView assigneeShort, ImageView open,
      TextView taskId, TextView title, TextView updated, View workflowColor,
      ImageView workflowStateColor, TextView workflowStateName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assigneeIcon = assigneeIcon;
    this.assigneeName = assigneeName;
    this.assigneeShort = assigneeShort;
    this.open = open;
    this.taskId = taskId;
    this.title = title;
    this.updated = updated;
    this.workflowColor = workflowColor;
    this.workflowStateColor = workflowStateColor;
    this.workflowStateName = workflowStateName;
  }

  public abstract void setItem(@Nullable TaskItemWrapper item);

  @Nullable
  public TaskItemWrapper getItem() {
    return mItem;
  }

  /**
   * root supplies layout parameters; attachToRoot decides whether the row is added to it.
   */
  @NonNull
  public static ItemTasklistBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTasklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTasklistBinding>inflateInternal(inflater, R.layout.item_tasklist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTasklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTasklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the row is not attached to anything.
    return ViewDataBinding.<ItemTasklistBinding>inflateInternal(inflater, R.layout.item_tasklist, null, false, component);
  }

  @NonNull
  public static ItemTasklistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTasklistBinding bind(@NonNull View view, @Nullable Object component) {
    // Obtains the binding for view as the item_tasklist layout and narrows it to this type.
    return (ItemTasklistBinding)bind(component, view, R.layout.item_tasklist);
  }
}
