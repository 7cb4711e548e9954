/*
 * Abstract binding for layout column_item that holds one LinkColumnItem variable, item, and
 * exposes its RelativeLayout section root and a TextView field named sectionMaxCount. Instances
 * come from the static inflate overloads, which all end in ViewDataBinding.inflateInternal with
 * R.layout.column_item, or from bind on an existing view. Only the getter is implemented here;
 * setItem is abstract, so marking the change and requesting a rebind happen in the subclass.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branevia.iris.dynamicforms.R;
import com.branevia.iris.dynamicforms.mvp.data.wrapper.LinkColumnItem;

public abstract class ColumnItemBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected LinkColumnItem mItem;

  // views
  @NonNull
  public final RelativeLayout rootViewSection;

  @NonNull
  public final TextView sectionMaxCount;

  @Nullable
  public LinkColumnItem getItem() {
      return mItem;
  }

  public abstract void setItem(@Nullable LinkColumnItem item);

  protected ColumnItemBinding(@Nullable Object bindingComponent, android.view.View root_, int localFieldCount
    , RelativeLayout rootViewSection
    , TextView sectionMaxCount
  ) {
    super(bindingComponent, root_, localFieldCount);
    this.rootViewSection = rootViewSection;
    this.sectionMaxCount = sectionMaxCount;
  }

  // inflate

  @NonNull
  public static ColumnItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ColumnItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
      return (ColumnItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.column_item, null, false, bindingComponent);
  }
  @NonNull
  public static ColumnItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ColumnItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the new view is added to root; with false, root at most supplies
    // layout params and the view stays detached.
    return ((ColumnItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.column_item, root, attachToRoot, bindingComponent));
  }

  public static ColumnItemBinding bind(@NonNull android.view.View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ColumnItemBinding bind(@NonNull android.view.View view,
      @Nullable Object bindingComponent) {
    // Delegates to the inherited static bind with this layout id and casts the returned binding to
    // this type.
    return (ColumnItemBinding)bind(bindingComponent, view, R.layout.column_item);
  }
}
