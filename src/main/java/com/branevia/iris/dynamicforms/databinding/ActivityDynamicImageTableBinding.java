/*
 * Declares the binding type for the activity_dynamic_image_table layout, holding its table
 * container, root layout and toolbar along with view and presenter variables whose setters a
 * subclass supplies. The static inflate and bind methods create an instance through
 * ViewDataBinding.inflateInternal or bind, always with that layout id. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.branevia.iris.dynamicforms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.branevia.iris.dynamicforms.R;
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.DynamicImageTablePresenter;
import com.branevia.iris.dynamicforms.ui.activity.DynamicImageTableActivity;

public abstract class ActivityDynamicImageTableBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat dynamicImageTable;

  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Subclasses assign these in setView and setPresenter; the getters return whatever was last set,
   * which may be null.
   */
  @Bindable
  protected DynamicImageTableActivity mView;

  @Bindable
  protected DynamicImageTablePresenter mPresenter;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The view references are
   * final and are set only here.
   */
  protected ActivityDynamicImageTableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat dynamicImageTable, LinearLayoutCompat root,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dynamicImageTable = dynamicImageTable;
    this.root = root;
    this.toolbar = toolbar;
  }

  public abstract void setView(@Nullable DynamicImageTableActivity view);

  @Nullable
  public DynamicImageTableActivity getView() {
    return mView;
  }

  public abstract void setPresenter(@Nullable DynamicImageTablePresenter presenter);

  @Nullable
  public DynamicImageTablePresenter getPresenter() {
    return mPresenter;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root; with false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static ActivityDynamicImageTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicImageTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDynamicImageTableBinding>inflateInternal(inflater, R.layout.activity_dynamic_image_table, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, as the overload below passes null and false.
   */
  @NonNull
  public static ActivityDynamicImageTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicImageTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDynamicImageTableBinding>inflateInternal(inflater, R.layout.activity_dynamic_image_table, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, tying it to activity_dynamic_image_table by passing
   * that layout id along.
   */
  @NonNull
  public static ActivityDynamicImageTableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDynamicImageTableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the binding created for this layout to be an
    // ActivityDynamicImageTableBinding.
    return (ActivityDynamicImageTableBinding)bind(component, view, R.layout.activity_dynamic_image_table);
  }
}
