/*
 * Exposes the three views of item_pinned_filter as public final fields and keeps the bound
 * PinnedFilter in mItem, which only the subclass's setItem writes. Instances come from the static
 * inflate and bind methods. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, and that twin hands
 * R.layout.item_pinned_filter to ViewDataBinding, so the object returned is the subclass mapped to
 * that layout.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branevia.iris.dynamicforms.R;
import com.branevia.iris.dynamicforms.mvp.data.PinnedFilter;

/**
 * Views of item_pinned_filter (a pinned filter chip above the document list) and its PinnedFilter
 * item.
 */
public abstract class ItemPinnedFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView filterName;

  @NonNull
  public final AppCompatImageView pinIcon;

  @NonNull
  public final CardView pinnedFilterItem;

  @Bindable
  protected PinnedFilter mItem;

  /**
   * The views arrive already cast from the subclass's binding array. _localFieldCount is 0 from
   * ItemPinnedFilterBindingImpl, which observes no fields.
   */
  protected ItemPinnedFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView filterName, AppCompatImageView pinIcon, CardView pinnedFilterItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterName = filterName;
    this.pinIcon = pinIcon;
    this.pinnedFilterItem = pinnedFilterItem;
  }

  /**
   * Implementations store the item, mark it dirty and request a rebind. The chip's text changes on
   * the next executeBindings pass, not when this returns.
   */
  public abstract void setItem(@Nullable PinnedFilter item);

  /**
   * Returns the last value passed to setItem, or null before any call.
   */
  @Nullable
  public PinnedFilter getItem() {
    return mItem;
  }

  /**
   * root may be null. The chip is then inflated with no parent to take layout params from, and
   * attachToRoot has nothing to attach to.
   */
  @NonNull
  public static ItemPinnedFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPinnedFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPinnedFilterBinding>inflateInternal(inflater, R.layout.item_pinned_filter, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null parent and attachToRoot false.
   */
  @NonNull
  public static ItemPinnedFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPinnedFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPinnedFilterBinding>inflateInternal(inflater, R.layout.item_pinned_filter, null, false, component);
  }

  /**
   * view must be the root of an item_pinned_filter layout, or the cast in the two-argument bind
   * fails.
   */
  public static ItemPinnedFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPinnedFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPinnedFilterBinding)bind(component, view, R.layout.item_pinned_filter);
  }
}
