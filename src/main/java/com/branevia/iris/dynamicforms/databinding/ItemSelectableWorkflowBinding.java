/*
 * Declares the binding type for the selectable workflow-state row, holding its four views and a
 * WorkflowState item. It offers static inflate and bind factories that all target the
 * item_selectable_workflow layout. The one- and two-argument factories fill in DataBindingUtil's
 * default component and pass to the matching deprecated overload, which does the work through
 * inflateInternal or the base bind. setItem is left to the concrete subclass, which also turns the
 * item into view state.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branevia.iris.dynamicforms.R;
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowState;

public abstract class ItemSelectableWorkflowBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final View workflowStateBar;

  @NonNull
  public final CardView workflowStateCard;

  /**
   * Marked bindable; the subclass writes it in setItem and reads it in its binding pass, and
   * getItem returns it as is, possibly null.
   */
  @Bindable
  protected WorkflowState mItem;

  /**
   * The views arrive already found by the subclass; the local field count tells the base class how
   * many observable fields it tracks.
   */
  protected ItemSelectableWorkflowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, RadioButton radioButton, View workflowStateBar, CardView workflowStateCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.radioButton = radioButton;
    this.workflowStateBar = workflowStateBar;
    this.workflowStateCard = workflowStateCard;
  }

  public abstract void setItem(@Nullable WorkflowState item);

  @Nullable
  public WorkflowState getItem() {
    return mItem;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the row is not added to it.
   */
  @NonNull
  public static ItemSelectableWorkflowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectableWorkflowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectableWorkflowBinding>inflateInternal(inflater, R.layout.item_selectable_workflow, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectableWorkflowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectableWorkflowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is inflated unattached and the caller must add it to a
    // container.
    return ViewDataBinding.<ItemSelectableWorkflowBinding>inflateInternal(inflater, R.layout.item_selectable_workflow, null, false, component);
  }

  @NonNull
  public static ItemSelectableWorkflowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectableWorkflowBinding bind(@NonNull View view, @Nullable Object component) {
    // Obtains the binding for view as the item_selectable_workflow layout and narrows it to this
    // type.
    return (ItemSelectableWorkflowBinding)bind(component, view, R.layout.item_selectable_workflow);
  }
}
