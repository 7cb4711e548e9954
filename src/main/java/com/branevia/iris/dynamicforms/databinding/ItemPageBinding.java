/*
 * Abstract binding for the item_page layout. Its static inflate and bind methods turn a
 * LayoutInflater or an existing view into a binding through ViewDataBinding, and a concrete
 * subclass supplies setItem.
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
import com.branevia.iris.dynamicforms.mvp.data.wrapper.PageWrapper;

/**
 * Holds the single name TextView of item_page together with its PageWrapper item.
 */
public abstract class ItemPageBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @Bindable
  protected PageWrapper mItem;

  protected ItemPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name) {
    // _localFieldCount is the number of observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
  }

  /**
   * The implementation stores the item and schedules a rebind of the name text.
   */
  public abstract void setItem(@Nullable PageWrapper item);

  @Nullable
  public PageWrapper getItem() {
    // Null until setItem is first called with a value.
    return mItem;
  }

  @NonNull
  public static ItemPageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemPageBinding>inflateInternal(inflater, R.layout.item_page, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is not attached and gets no layout parameters from a parent.
    return ViewDataBinding.<ItemPageBinding>inflateInternal(inflater, R.layout.item_page, null, false, component);
  }

  @NonNull
  public static ItemPageBinding bind(@NonNull View view) {
    // view must be the root of a layout inflated from item_page, or the cast to this type
    // fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPageBinding)bind(component, view, R.layout.item_page);
  }
}
