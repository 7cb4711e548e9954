/*
 * Declares the abstract binding for layout column_header_item, with one LinkColumnHeader variable,
 * item, and two views: a RelativeLayout section root and a TextView field named sectionMaxCount.
 * Every static inflate overload reaches ViewDataBinding.inflateInternal with that layout, and bind
 * attaches to a view that was already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). getItem only returns the protected field, while writing
 * item and scheduling the view update are left to the subclass through the abstract setItem.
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
import com.branevia.iris.dynamicforms.mvp.data.wrapper.LinkColumnHeader;

public abstract class ColumnHeaderItemBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected LinkColumnHeader mItem;

  // views
  @NonNull
  public final RelativeLayout rootViewSection;

  @NonNull
  public final TextView sectionMaxCount;

  @Nullable
  public LinkColumnHeader getItem() {
      return mItem;
  }

  public abstract void setItem(@Nullable LinkColumnHeader item);

  /**
   * localFieldCount is forwarded unchanged to ViewDataBinding. Both views are stored as given in
   * final fields, so they stay fixed for the life of the binding.
   */
  protected ColumnHeaderItemBinding(@Nullable Object bindingComponent, android.view.View root_, int localFieldCount
    , RelativeLayout rootViewSection
    , TextView sectionMaxCount
  ) {
    super(bindingComponent, root_, localFieldCount);
    this.rootViewSection = rootViewSection;
    this.sectionMaxCount = sectionMaxCount;
  }

  // inflate

  @NonNull
  public static ColumnHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ColumnHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
      // Passes a null parent and attachToRoot false, so the inflated view comes back without being
      // added to any ViewGroup.
      return (ColumnHeaderItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.column_header_item, null, false, bindingComponent);
  }
  @NonNull
  public static ColumnHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ColumnHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ((ColumnHeaderItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.column_header_item, root, attachToRoot, bindingComponent));
  }

  public static ColumnHeaderItemBinding bind(@NonNull android.view.View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ColumnHeaderItemBinding bind(@NonNull android.view.View view,
      @Nullable Object bindingComponent) {
    return (ColumnHeaderItemBinding)bind(bindingComponent, view, R.layout.column_header_item);
  }
}
