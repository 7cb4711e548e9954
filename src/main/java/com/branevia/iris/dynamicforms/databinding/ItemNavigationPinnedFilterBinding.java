/*
 * Holds the filter name TextView, the two icon views of item_navigation_pinned_filter, and the
 * PinnedFilter they show. The static methods inflate the layout or wrap an existing view through
 * ViewDataBinding, which returns the subclass that implements setItem.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branevia.iris.dynamicforms.R;
import com.branevia.iris.dynamicforms.mvp.data.PinnedFilter;

/**
 * Views of item_navigation_pinned_filter (a saved filter in the document list's end drawer) and
 * its PinnedFilter item.
 */
public abstract class ItemNavigationPinnedFilterBinding extends ViewDataBinding {
  /**
   * Receives the filter name on each binding pass.
   */
  @NonNull
  public final TextView filterName;

  /**
   * moreIcon and pinIcon are filled from binding slots 3 and 2 by the subclass, and its binding
   * pass never writes to them.
   */
  @NonNull
  public final AppCompatImageView moreIcon;

  @NonNull
  public final AppCompatImageView pinIcon;

  /**
   * Null until setItem; getItem returns the last value passed in.
   */
  @Bindable
  protected PinnedFilter mItem;

  /**
   * The view parameters come in name order (filterName, moreIcon, pinIcon), which differs from
   * their slot order in the subclass; swapping arguments there would mix up the two icons.
   */
  protected ItemNavigationPinnedFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView filterName, AppCompatImageView moreIcon, AppCompatImageView pinIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterName = filterName;
    this.moreIcon = moreIcon;
    this.pinIcon = pinIcon;
  }

  public abstract void setItem(@Nullable PinnedFilter item);

  @Nullable
  public PinnedFilter getItem() {
    return mItem;
  }

  @NonNull
  public static ItemNavigationPinnedFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, with attachToRoot true, becomes the row's parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNavigationPinnedFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNavigationPinnedFilterBinding>inflateInternal(inflater, R.layout.item_navigation_pinned_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNavigationPinnedFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNavigationPinnedFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNavigationPinnedFilterBinding>inflateInternal(inflater, R.layout.item_navigation_pinned_filter, null, false, component);
  }

  public static ItemNavigationPinnedFilterBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_navigation_pinned_filter, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNavigationPinnedFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNavigationPinnedFilterBinding)bind(component, view, R.layout.item_navigation_pinned_filter);
  }
}
