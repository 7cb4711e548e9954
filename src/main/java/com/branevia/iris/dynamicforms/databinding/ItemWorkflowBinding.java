/*
 * Gives typed access to the image and text views of the item_workflow layout and to its single
 * bindable WorkflowState. Each inflate overload hands the layout id to
 * ViewDataBinding.inflateInternal, and bind wraps a view that already holds that layout. The
 * subclass implements setItem and the rebinding that moves the item's values into the views.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branevia.iris.dynamicforms.R;
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowState;

/**
 * Holds the color image and name TextView of item_workflow together with its WorkflowState item.
 */
public abstract class ItemWorkflowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView color;

  @NonNull
  public final TextView name;

  @Bindable
  protected WorkflowState mItem;

  protected ItemWorkflowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView color, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.color = color;
    this.name = name;
  }

  /**
   * Implementations store the item, mark it dirty and schedule a rebind instead of writing the
   * views at once.
   */
  public abstract void setItem(@Nullable WorkflowState item);

  @Nullable
  public WorkflowState getItem() {
    return mItem;
  }

  @NonNull
  public static ItemWorkflowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which stays null unless one has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkflowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ItemWorkflowBinding>inflateInternal(inflater, R.layout.item_workflow, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorkflowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkflowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the root unattached and without parent layout params.
    return ViewDataBinding.<ItemWorkflowBinding>inflateInternal(inflater, R.layout.item_workflow, null, false, component);
  }

  @NonNull
  public static ItemWorkflowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkflowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_workflow layout; the cast holds because bind
    // returns the binding created for that layout id.
    return (ItemWorkflowBinding)bind(component, view, R.layout.item_workflow);
  }
}
