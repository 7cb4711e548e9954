/*
 * Base type for the favorite path filter row: it holds the six views as final fields plus the
 * current Filter item, and its static inflate and bind methods create or attach a binding for
 * R.layout.favorite_path_filter_row. The overloads without a component argument forward to those
 * that take one, passing DataBindingUtil's default component, so all creation runs through
 * ViewDataBinding.inflateInternal or bind. The subclass implements setItem by storing into mItem
 * and scheduling a rebind, so getItem and the views stay in step.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branevia.iris.dynamicforms.R;
import com.branevia.iris.dynamicforms.mvp.data.Filter;

public abstract class FavoritePathFilterRowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout favoriteImageContainer;
  @NonNull
  public final ImageView favoriteImageView;
  @NonNull
  public final TextView pageAndTemplateTv;
  @NonNull
  public final TextView projectNameTv;
  @NonNull
  public final CardView root;
  @NonNull
  public final ConstraintLayout selectableContainer;
  /**
   * The item returned by getItem; it is null until setItem is called.
   */
  @Bindable
  protected Filter mItem;
  /**
   * Views arrive already resolved from the layout. The local field count tells the base class how
   * many observable fields to track.
   */
  protected FavoritePathFilterRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout favoriteImageContainer, ImageView favoriteImageView, TextView pageAndTemplateTv,
      TextView projectNameTv, CardView root, ConstraintLayout selectableContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favoriteImageContainer = favoriteImageContainer;
    this.favoriteImageView = favoriteImageView;
    this.pageAndTemplateTv = pageAndTemplateTv;
    this.projectNameTv = projectNameTv;
    this.root = root;
    this.selectableContainer = selectableContainer;
  }

  public abstract void setItem(@Nullable Filter Item);

  @Nullable
  public Filter getItem() {
    return mItem;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the row is not added to
   * it, as list adapters expect.
   */
  @NonNull
  public static FavoritePathFilterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoritePathFilterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FavoritePathFilterRowBinding>inflateInternal(inflater, R.layout.favorite_path_filter_row, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row gets no layout parameters from one.
   */
  @NonNull
  public static FavoritePathFilterRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoritePathFilterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FavoritePathFilterRowBinding>inflateInternal(inflater, R.layout.favorite_path_filter_row, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout instead of inflating a new one.
   */
  public static FavoritePathFilterRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FavoritePathFilterRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (FavoritePathFilterRowBinding)bind(component, view, R.layout.favorite_path_filter_row);
  }
}
