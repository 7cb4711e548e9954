/*
 * Holds the views of the string_adapter_row layout, a divider, an IconTextView and a row TextView,
 * together with a bindable String item. A subclass implements setItem and decides which views the
 * item is written to. Callers get an instance from an inflate overload or from bind on an existing
 * view, then set the item. Overloads without a component pass DataBindingUtil's default component
 * to the deprecated variants.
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
import com.branevia.iris.dynamicforms.ui.view.IconTextView;

public abstract class StringAdapterRowBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final IconTextView file;

  @NonNull
  public final TextView rowText;

  /**
   * Last string passed to setItem; null is allowed.
   */
  @Bindable
  protected String mItem;

  /**
   * The subclass supplies these views after mapping the layout. They are final, so the binding
   * keeps the same view objects for its whole life.
   */
  protected StringAdapterRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, IconTextView file, TextView rowText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.file = file;
    this.rowText = rowText;
  }

  /**
   * Implementations store the string, mark it dirty and schedule a rebind.
   */
  public abstract void setItem(@Nullable String Item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  /**
   * With attachToRoot true the row is added to root; with false root only supplies layout
   * parameters.
   */
  @NonNull
  public static StringAdapterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StringAdapterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates string_adapter_row and returns the binding created for its root.
    return ViewDataBinding.<StringAdapterRowBinding>inflateInternal(inflater, R.layout.string_adapter_row, root, attachToRoot, component);
  }

  @NonNull
  public static StringAdapterRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StringAdapterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must attach the row itself.
    return ViewDataBinding.<StringAdapterRowBinding>inflateInternal(inflater, R.layout.string_adapter_row, null, false, component);
  }

  public static StringAdapterRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StringAdapterRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from string_adapter_row.
    return (StringAdapterRowBinding)bind(component, view, R.layout.string_adapter_row);
  }
}
