/*
 * Keeps the flag ImageView and name TextView of item_country together with the CountryWrapper they
 * show. The static methods inflate or wrap that layout through ViewDataBinding, and setItem,
 * implemented by the subclass, hands it the item.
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
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.CountryWrapper;

/**
 * Holds the flag image and name TextView of item_country together with its CountryWrapper item.
 */
public abstract class ItemCountryBinding extends ViewDataBinding {
  /**
   * Found by id rather than by binding tag, and nothing in the subclass's binding pass writes to
   * it.
   */
  @NonNull
  public final ImageView flagImage;

  /**
   * Receives the country name on each binding pass.
   */
  @NonNull
  public final TextView name;

  /**
   * Null until setItem; getItem gives it back unchanged.
   */
  @Bindable
  protected CountryWrapper mItem;

  protected ItemCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView flagImage, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flagImage = flagImage;
    this.name = name;
  }

  public abstract void setItem(@Nullable CountryWrapper item);

  @Nullable
  public CountryWrapper getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflating under root with attachToRoot false gives the row the parent's layout parameters
    // without adding it to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCountryBinding>inflateInternal(inflater, R.layout.item_country, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent here, so the returned row is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCountryBinding>inflateInternal(inflater, R.layout.item_country, null, false, component);
  }

  @NonNull
  public static ItemCountryBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from item_country.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCountryBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class by layout id, so the cast matches what it
    // returns.
    return (ItemCountryBinding)bind(component, view, R.layout.item_country);
  }
}
