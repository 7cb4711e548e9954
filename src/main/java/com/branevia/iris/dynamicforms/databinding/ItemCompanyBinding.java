/*
 * Holds the name TextView of the item_company layout and the Company shown in it. inflate creates
 * the layout and bind wraps an existing one, both through ViewDataBinding, which returns the
 * subclass that implements setItem.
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
import com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Company;

/**
 * Holds the name TextView of item_company together with its Company item.
 */
public abstract class ItemCompanyBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass found, and never replaced.
   */
  @NonNull
  public final TextView name;

  /**
   * Null before the first setItem; getItem simply returns it.
   */
  @Bindable
  protected Company mItem;

  protected ItemCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
  }

  /**
   * ItemCompanyBindingImpl stores the company and schedules a rebind instead of writing to the
   * view at once.
   */
  public abstract void setItem(@Nullable Company item);

  @Nullable
  public Company getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A root with attachToRoot false gives the row the parent's layout parameters without adding
    // it to that parent, which is what list adapters need.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCompanyBinding>inflateInternal(inflater, R.layout.item_company, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is null unless the app registered one with DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCompanyBinding>inflateInternal(inflater, R.layout.item_company, null, false, component);
  }

  @NonNull
  public static ItemCompanyBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_company rather than inflating another.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCompanyBinding)bind(component, view, R.layout.item_company);
  }
}
