/*
 * Declares the binding for a task row that has a single name TextView and a Task item. Its
 * factories inflate or bind the item_task layout. The short inflate and bind overloads supply
 * DataBindingUtil's default component and defer to the deprecated ones, which call inflateInternal
 * or the base bind. The concrete subclass implements setItem and copies the task into the view.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branevia.iris.dynamicforms.R;
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.Task;

public abstract class ItemTaskBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  /**
   * Written through setItem and read by getItem; null means no task is bound.
   */
  @Bindable
  protected Task mItem;

  protected ItemTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
  }

  public abstract void setItem(@Nullable Task item);

  @Nullable
  public Task getItem() {
    return mItem;
  }

  /**
   * root supplies layout parameters; attachToRoot decides whether the row is added to it.
   */
  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskBinding>inflateInternal(inflater, R.layout.item_task, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTaskBinding>inflateInternal(inflater, R.layout.item_task, null, false, component);
  }

  @NonNull
  public static ItemTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // Obtains the binding for view as the item_task layout and narrows it to this type.
    return (ItemTaskBinding)bind(component, view, R.layout.item_task);
  }
}
